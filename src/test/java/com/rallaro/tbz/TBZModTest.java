/*
 * Checks that constructing the mod fills the shared enchantment registry with 37 entries in the
 * tbz namespace, each an instance of the class its id names, and registers a server config whose
 * spec is TBZServerConfig.SPEC.
 */
package com.rallaro.tbz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.rallaro.tbz.config.TBZServerConfig;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

class TBZModTest {

    @Test
    void constructingRegistersTheEnchantmentsAndTheServerConfig() {
        // The constructor alone must do all registration, because the assertions below read only
        // the static registry and the static loading context it writes into.
        new TBZMod();

        List<ResourceLocation> ids = ForgeRegistries.ENCHANTMENTS.getKeys().stream()
                .filter(id -> id.m_135827_().equals("tbz")).toList();
        assertEquals(37, ids.size());
        for (ResourceLocation id : ids) {
            StringBuilder className = new StringBuilder();
            for (String word : id.toString().substring("tbz:".length()).split("_")) {
                // Each underscore-separated path word is capitalized and joined, so tbz:outlaw
                // gives Outlaw and the expected simple class name OutlawEnchantment.
                className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(className + "Enchantment", ForgeRegistries.ENCHANTMENTS.getValue(id).getClass().getSimpleName());
        }
        // The spec is compared by identity, so the config must be registered with exactly
        // TBZServerConfig.SPEC, and as SERVER.
        assertTrue(ModLoadingContext.get().getConfigs().stream()
                .anyMatch(config -> config.getType() == ModConfig.Type.SERVER && config.getSpec() == TBZServerConfig.SPEC));
    }
}
