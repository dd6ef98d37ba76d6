/*
 * Sets up the mod when constructed: fills one DeferredRegister under the tbz namespace with 37 gun
 * enchantments, attaches it to the mod event bus, then registers the server config spec. Each
 * entry pairs a registry name with a constructor reference. register wraps that pair in a
 * supplier, so the enchantment objects are built later, when the registry event fires, each with
 * COMMON rarity, the WEAPON category and the main-hand slot. The names used here are the same
 * strings TBZServerConfig uses for its sections, so an enchantment and its settings share one id.
 */
package com.rallaro.tbz;

import com.rallaro.tbz.config.TBZServerConfig;
import com.rallaro.tbz.enchantment.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The class Forge constructs to start the mod: registers the gun enchantments and the server config.
 */
@Mod(TBZMod.MODID)
public class TBZMod {
    /**
     * Namespace of every enchantment id registered here. GunEnchantmentHelper counts an
     * enchantment toward the per-gun cap only when its registry namespace equals this string, so
     * changing it changes both the ids and what the cap counts.
     */
    public static final String MODID = "tbz";

    public TBZMod() {
        // Entries added to this register land in ForgeRegistries.ENCHANTMENTS under MODID, so the
        // first one below becomes tbz:cooling_baubles.
        DeferredRegister<Enchantment> enchantments = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MODID);
        // Each name becomes the path of the id. It must match a section name in TBZServerConfig
        // and the text a weapon-type rule puts before '=': "outlaw" is configured as
        // outlaw.max_level and ruled as "tbz:outlaw=...". Thirty-seven names follow, the upper
        // bound of general.max_tbz_enchantments_per_gun.
        register(enchantments, "cooling_baubles", CoolingBaublesEnchantment::new);
        register(enchantments, "creeping_attrition", CreepingAttritionEnchantment::new);
        register(enchantments, "destabilizing_rounds", DestabilizingRoundsEnchantment::new);
        register(enchantments, "dragonfly", DragonflyEnchantment::new);
        register(enchantments, "explosive_light", ExplosiveLightEnchantment::new);
        register(enchantments, "explosive_payload", ExplosivePayloadEnchantment::new);
        register(enchantments, "eye_of_storm_eye", EyeOfStormEyeEnchantment::new);
        register(enchantments, "firefly", FireflyEnchantment::new);
        register(enchantments, "firing_line", FiringLineEnchantment::new);
        register(enchantments, "firmly_planted", FirmlyPlantedEnchantment::new);
        register(enchantments, "fourth_time_the_charm", FourthTimeTheCharmEnchantment::new);
        register(enchantments, "full_stop", FullStopEnchantment::new);
        register(enchantments, "gutshot_straight", GutshotStraightEnchantment::new);
        register(enchantments, "heal_clip", HealClipEnchantment::new);
        register(enchantments, "incandescent", IncandescentEnchantment::new);
        register(enchantments, "master_of_arms", MasterOfArmsEnchantment::new);
        register(enchantments, "meganeura", MeganeuraEnchantment::new);
        register(enchantments, "mulligan", MulliganEnchantment::new);
        register(enchantments, "one_for_all", OneForAllEnchantment::new);
        register(enchantments, "onslaught", OnslaughtEnchantment::new);
        register(enchantments, "outlaw", OutlawEnchantment::new);
        register(enchantments, "personal_assistant", PersonalAssistantEnchantment::new);
        register(enchantments, "precision_instrument", PrecisionInstrumentEnchantment::new);
        register(enchantments, "primevals_torment", PrimevalsTormentEnchantment::new);
        register(enchantments, "protective_weave", ProtectiveWeaveEnchantment::new);
        register(enchantments, "reconstruction", ReconstructionEnchantment::new);
        register(enchantments, "reign_havoc", ReignHavocEnchantment::new);
        register(enchantments, "reversal_of_fortune", ReversalOfFortuneEnchantment::new);
        register(enchantments, "rewind_rounds", RewindRoundsEnchantment::new);
        register(enchantments, "rimestealer", RimestealerEnchantment::new);
        register(enchantments, "rolling_storm", RollingStormEnchantment::new);
        register(enchantments, "touch_of_malice", TouchOfMaliceEnchantment::new);
        register(enchantments, "trickle_charge", TrickleChargeEnchantment::new);
        register(enchantments, "triple_tap", TripleTapEnchantment::new);
        register(enchantments, "vexadecimal", VexadecimalEnchantment::new);
        register(enchantments, "wellspring", WellspringEnchantment::new);
        register(enchantments, "withering_gaze", WitheringGazeEnchantment::new);
        // Hooks the register onto the mod event bus. Without this call none of the suppliers run
        // and no tbz enchantment reaches the game's registry.
        enchantments.register(FMLJavaModLoadingContext.get().getModEventBus());

        // Registers SPEC as this mod's SERVER config; TBZExample's loader finds it by that type
        // when it attaches a parsed .toml.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, TBZServerConfig.SPEC);
    }

    /**
     * Builds an id in this mod's namespace: id("outlaw") gives tbz:outlaw, the same text a
     * weapon-type rule starts with before '='.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation(MODID, path);
    }

    /**
     * Wraps the factory in a supplier so the constructor runs only when the register asks for it.
     * Each call builds a new slot array, so no two enchantments share one. Every enchantment gets
     * the same rarity, category and slots, so any difference between them lies in their own
     * classes.
     */
    private static void register(DeferredRegister<Enchantment> enchantments, String name, EnchantmentFactory factory) {
        enchantments.register(name, () -> factory.create(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON,
                new EquipmentSlot[]{EquipmentSlot.MAINHAND}));
    }

    /**
     * Matches the three-argument constructor of each enchantment class, which is what lets the
     * constructor references above be passed to register.
     */
    private interface EnchantmentFactory {
        Enchantment create(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots);
    }
}
