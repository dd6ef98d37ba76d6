/*
 * Runs the mod's enchantments against a config the tests edit directly. startMod constructs TBZMod
 * once and collects every tbz enchantment from the registry by its bare path, and before each test
 * a new in-memory config is attached to SPEC. Tests then set keys on that config and query the
 * enchantments at once, checking that costs, max levels, weapon-type rules and the cap follow the
 * config at the moment of the call. Guns are built by registering a TaCZ index of a given type and
 * wrapping its id in a GunItem.
 */
package com.rallaro.tbz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.rallaro.tbz.config.TBZServerConfig;
import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.item.GunItem;
import com.tacz.guns.resource.index.CommonGunIndex;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.ForgeRegistries;

/** The rules of the 37 enchantments, through the instances TBZMod registers. */
class GunEnchantmentTest {
    /**
     * Filled once for all tests and only read afterwards.
     */
    private static Map<String, Enchantment> enchantments;
    private CommentedConfig config;

    @BeforeAll
    static void startMod() {
        new TBZMod();
        // Keeps only ids in the tbz namespace and cuts the prefix, so a key such as "outlaw"
        // doubles as the config section name.
        enchantments = ForgeRegistries.ENCHANTMENTS.getKeys().stream().filter(id -> id.m_135827_().equals("tbz"))
                .collect(Collectors.toMap(id -> id.toString().substring("tbz:".length()), ForgeRegistries.ENCHANTMENTS::getValue));
    }

    @BeforeEach
    void loadEmptyConfig() {
        // A fresh empty config before every test, so keys one test sets do not carry into the
        // next.
        config = CommentedConfig.inMemory();
        TBZServerConfig.SPEC.setConfig(config);
    }

    /**
     * Registers an index of the given type under test:<type>_gun before building the stack, so the
     * weapon-type rule can look up its type; a gun without an index has no type.
     */
    private static ItemStack gun(String type) {
        ResourceLocation gunId = new ResourceLocation("test", type + "_gun");
        TimelessAPI.registerGunIndex(gunId, new CommonGunIndex(type));
        return new ItemStack(new GunItem(gunId));
    }

    @Test
    void costsAndMaxLevelFollowTheirOwnConfigValuesOnEveryCall() {
        // Two rounds set different values for the same enchantments; if a value were cached after
        // its first read, round 1 would still see round 0's numbers.
        for (int round = 0; round < 2; round++) {
            int i = 0;
            for (Map.Entry<String, Enchantment> entry : enchantments.entrySet()) {
                String id = entry.getKey();
                // The first enchantment gets base 3, step 1, span 20 and max level 2 in round 0,
                // then base 53, span 21 and max level 3 in round 1. i makes each enchantment's
                // numbers differ, and every value stays inside its config range.
                int base = 3 + i + 50 * round, step = 1 + i, span = 20 + 2 * i + round, maxLevel = 2 + (i + round) % 4;
                config.set(id + ".base_enchantability", base);
                config.set(id + ".level_enchantability", step);
                config.set(id + ".enchantability_span", span);
                config.set(id + ".max_level", maxLevel);
                Enchantment enchantment = entry.getValue();
                assertEquals(maxLevel, enchantment.m_6586_(), id);
                for (int level = 1; level <= maxLevel; level++) {
                    // meganeura has no level step, so its min cost is the base at every level; the
                    // others rise by step per level, e.g. base 3 and step 1 give 3, 4, 5.
                    int min = base + (id.equals("meganeura") ? 0 : (level - 1) * step);
                    assertEquals(min, enchantment.m_6183_(level), id + " min cost at " + level);
                    assertEquals(min + span, enchantment.m_6175_(level), id + " max cost at " + level);
                }
                i++;
            }
        }
    }

    @Test
    void onlyGunsAreAcceptedAndBooksOnlyThroughIsAllowedOnBooks() {
        ItemStack gun = gun("rifle");
        ItemStack book = new ItemStack(new Item());
        enchantments.forEach((id, enchantment) -> {
            // The empty stack and a plain item are refused by both checks while isAllowedOnBooks
            // stays true, so books reach the table only through that flag.
            assertFalse(enchantment.m_6081_(ItemStack.f_41583_), id);
            assertFalse(enchantment.canApplyAtEnchantingTable(ItemStack.f_41583_), id);
            assertFalse(enchantment.m_6081_(book), id);
            assertFalse(enchantment.canApplyAtEnchantingTable(book), id);
            assertTrue(enchantment.isAllowedOnBooks(), id);
            // With no rules set and nothing on it, an indexed rifle passes both checks.
            assertTrue(enchantment.m_6081_(gun), id);
            assertTrue(enchantment.canApplyAtEnchantingTable(gun), id);
        });
    }

    @Test
    void weaponTypeRuleLetsOnlyTheListedTypesThrough() {
        ItemStack pistol = gun("pistol"), rifle = gun("rifle"), smg = gun("smg");
        // No index is registered for this id, so its type is null and no listed type can match it.
        ItemStack unindexed = new ItemStack(new GunItem(new ResourceLocation("test", "unknown_gun")));
        // The spaces around '=' and ',' check that entries are read with spaces removed.
        config.set("general.weapon_type_rules", enchantments.keySet().stream().map(id -> "tbz:" + id + " = pistol, rifle").toList());
        enchantments.forEach((id, enchantment) -> {
            assertTrue(enchantment.m_6081_(pistol), id);
            assertTrue(enchantment.m_6081_(rifle), id);
            assertFalse(enchantment.m_6081_(smg), id);
            assertFalse(enchantment.m_6081_(unindexed), id);
        });

        // Replaces the whole list: now only outlaw has a rule, so firefly, with none, goes on any
        // gun, even the unindexed one, while outlaw is limited to smg.
        config.set("general.weapon_type_rules", List.of("tbz:outlaw=smg"));
        assertTrue(enchantments.get("outlaw").m_6081_(smg));
        assertFalse(enchantments.get("outlaw").m_6081_(rifle));
        assertTrue(enchantments.get("firefly").m_6081_(rifle));
        assertTrue(enchantments.get("firefly").m_6081_(unindexed));
    }

    @Test
    void capCountsOnlyThisModsEnchantmentsAndAllowsUpgrades() {
        // An enchantment from another namespace, to show the cap ignores it.
        Enchantment other = new Enchantment(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON,
                new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
        };
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("othermod", "sharp"), other);
        // With a cap of 2, full holds two tbz enchantments and sits at the cap, while withOther
        // holds one tbz and one othermod enchantment, so its count is 1 and any tbz enchantment
        // still fits.
        config.set("general.max_tbz_enchantments_per_gun", 2);

        ItemStack full = gun("rifle");
        full.m_41663_(enchantments.get("outlaw"), 1);
        full.m_41663_(enchantments.get("firefly"), 2);
        ItemStack withOther = gun("rifle");
        withOther.m_41663_(enchantments.get("outlaw"), 1);
        withOther.m_41663_(other, 3);
        enchantments.forEach((id, enchantment) -> {
            // At the cap, only a higher level of an enchantment the gun already holds goes on.
            assertEquals(id.equals("outlaw") || id.equals("firefly"), enchantment.m_6081_(full), id);
            assertTrue(enchantment.m_6081_(withOther), id);
        });
    }
}
