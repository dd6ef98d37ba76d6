/*
 * Runs the TBZExample command-line entry with a gun id, a number and a server TOML file written
 * for the test, captures what it prints, and checks that it prints one line per enchantment, with
 * values taken from that file.
 */
package com.rallaro.tbz.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TBZExampleTest {

    @Test
    void printsOneLinePerEnchantmentFromTheLoadedConfig(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("tbz-server.toml");
        // Sets outlaw's base enchantability to 40 and max level to 2, and adds a rule giving
        // tbz:firefly the pistol type; the expected lines below depend on these values.
        Files.writeString(file, "[outlaw]\nbase_enchantability = 40\nmax_level = 2\n"
                + "[general]\nweapon_type_rules = [\"tbz:firefly=pistol\"]\n");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Output is redirected so main's prints land in the buffer; the finally restores the real
        // stream even if main throws.
        System.setOut(new PrintStream(out, true));
        try {
            TBZExample.main(new String[]{"gun:rifle", "45", file.toString()});
        } finally {
            System.setOut(stdout);
        }

        List<String> lines = out.toString().lines().toList();
        assertEquals(37, lines.size());
        // The expected outlaw line shows the configured max of 2, and its cost ranges start at the
        // configured 40, rise 10 per level and span 20, giving [40,60] then [50,70].
        assertTrue(lines.contains("tbz:outlaw max=2 costs=[40,60][50,70] anvil=true table=true offers=1"), out.toString());
        // Firefly keeps five levels, but with only a pistol rule while the argument names a rifle,
        // both anvil and table are expected to refuse it.
        assertTrue(lines.contains("tbz:firefly max=5 costs=[10,35][20,45][30,55][40,65][50,75] anvil=false table=false offers=none"));
    }
}
