/*
 * Declares every server-side setting for the tbz enchantments on one shared ForgeConfigSpec
 * builder. There are two general rules, then, for each of the 37 enchantments, a base cost, a
 * per-level cost step, a cost span and a max level; meganeura has no step. The fields are static
 * and initialize top to bottom, so each define call adds its path to BUILDER in declaration order,
 * and SPEC, built last, holds them all; TBZMod registers SPEC as the SERVER config. The private
 * helpers give each kind of value the same key suffix and range in every section.
 */
package com.rallaro.tbz.config;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The server config (tbz-server.toml): one section per enchantment, named by its id, and a
 * general section for the rules in GunEnchantmentHelper. Values are read on every get().
 */
public class TBZServerConfig {
    /**
     * Shared by every define below and by build(). It must be declared before them, since static
     * fields initialize in text order and a field declared above it would see null.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Every enchantment starts with five levels unless its own max_level is set.
     */
    private static final int DEFAULT_MAX_LEVEL = 5;

    /**
     * Bounds the tbz enchantments one gun may hold, as counted by GunEnchantmentHelper. The top of
     * the range, 37, is the number of enchantments TBZMod registers, so the highest setting never
     * blocks anything. At 0, no tbz enchantment can go onto a gun that holds none, while one
     * already held can still be raised.
     */
    public static final ForgeConfigSpec.IntValue MAX_TBZ_ENCHANTMENTS_PER_GUN = BUILDER
            .comment("How many tbz enchantments one gun may hold")
            .defineInRange("general.max_tbz_enchantments_per_gun", 3, 0, 37);
    /**
     * Each entry reads "namespace:path=type,type". GunEnchantmentHelper drops all spaces, so
     * "tbz:outlaw = pistol, rifle" works, and only the first entry starting with an id counts;
     * later entries for the same id are ignored. The validator accepts any string, so an entry
     * whose id is not followed by '=' loads but is never matched.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> WEAPON_TYPE_RULES = BUILDER
            .comment("Weapon types an enchantment may go on, e.g. \"tbz:outlaw=pistol,rifle\";",
                    "an enchantment with no entry goes on every type")
            .defineList("general.weapon_type_rules", List.of(), entry -> entry instanceof String);

    /**
     * With these defaults and the cost rule GunEnchantmentTest checks (min = base + (level - 1) *
     * step, max = min + span), level 1 costs 10 to 25 and level 5 costs 30 to 45.
     */
    public static final ForgeConfigSpec.IntValue COOLING_BAUBLES_BASE_ENCHANTABILITY = base("cooling_baubles", 10);
    public static final ForgeConfigSpec.IntValue COOLING_BAUBLES_LEVEL_ENCHANTABILITY = step("cooling_baubles", 5);
    public static final ForgeConfigSpec.IntValue COOLING_BAUBLES_ENCHANTABILITY_SPAN = span("cooling_baubles", 15);
    public static final ForgeConfigSpec.IntValue COOLING_BAUBLES_MAX_LEVEL = maxLevel("cooling_baubles");

    /**
     * Level 1 costs 8 to 28 and level 5 costs 8 + 4 * 6 = 32 to 52 under the same rule.
     */
    public static final ForgeConfigSpec.IntValue CREEPING_ATTRITION_BASE_ENCHANTABILITY = base("creeping_attrition", 8);
    public static final ForgeConfigSpec.IntValue CREEPING_ATTRITION_LEVEL_ENCHANTABILITY = step("creeping_attrition", 6);
    public static final ForgeConfigSpec.IntValue CREEPING_ATTRITION_ENCHANTABILITY_SPAN = span("creeping_attrition", 20);
    public static final ForgeConfigSpec.IntValue CREEPING_ATTRITION_MAX_LEVEL = maxLevel("creeping_attrition");

    /**
     * A low base and a steep step spread the levels apart: level 1 costs 2 to 22, level 5 costs 42
     * to 62.
     */
    public static final ForgeConfigSpec.IntValue DESTABILIZING_ROUNDS_BASE_ENCHANTABILITY = base("destabilizing_rounds", 2);
    public static final ForgeConfigSpec.IntValue DESTABILIZING_ROUNDS_LEVEL_ENCHANTABILITY = step("destabilizing_rounds", 10);
    public static final ForgeConfigSpec.IntValue DESTABILIZING_ROUNDS_ENCHANTABILITY_SPAN = span("destabilizing_rounds", 20);
    public static final ForgeConfigSpec.IntValue DESTABILIZING_ROUNDS_MAX_LEVEL = maxLevel("destabilizing_rounds");

    /**
     * Level 1 costs 1 to 21 and level 2 costs 11 to 31, so a power of 15 lies in both ranges;
     * which level is then chosen depends on the caller, not on these values.
     */
    public static final ForgeConfigSpec.IntValue DRAGONFLY_BASE_ENCHANTABILITY = base("dragonfly", 1);
    public static final ForgeConfigSpec.IntValue DRAGONFLY_LEVEL_ENCHANTABILITY = step("dragonfly", 10);
    public static final ForgeConfigSpec.IntValue DRAGONFLY_ENCHANTABILITY_SPAN = span("dragonfly", 20);
    public static final ForgeConfigSpec.IntValue DRAGONFLY_MAX_LEVEL = maxLevel("dragonfly");

    /**
     * A span of 50 makes each range wide: level 5 runs from 15 + 4 * 9 = 51 up to 101.
     */
    public static final ForgeConfigSpec.IntValue EXPLOSIVE_LIGHT_BASE_ENCHANTABILITY = base("explosive_light", 15);
    public static final ForgeConfigSpec.IntValue EXPLOSIVE_LIGHT_LEVEL_ENCHANTABILITY = step("explosive_light", 9);
    public static final ForgeConfigSpec.IntValue EXPLOSIVE_LIGHT_ENCHANTABILITY_SPAN = span("explosive_light", 50);
    public static final ForgeConfigSpec.IntValue EXPLOSIVE_LIGHT_MAX_LEVEL = maxLevel("explosive_light");

    public static final ForgeConfigSpec.IntValue EXPLOSIVE_PAYLOAD_BASE_ENCHANTABILITY = base("explosive_payload", 20);
    public static final ForgeConfigSpec.IntValue EXPLOSIVE_PAYLOAD_LEVEL_ENCHANTABILITY = step("explosive_payload", 7);
    public static final ForgeConfigSpec.IntValue EXPLOSIVE_PAYLOAD_ENCHANTABILITY_SPAN = span("explosive_payload", 20);
    public static final ForgeConfigSpec.IntValue EXPLOSIVE_PAYLOAD_MAX_LEVEL = maxLevel("explosive_payload");

    public static final ForgeConfigSpec.IntValue EYE_OF_STORM_EYE_BASE_ENCHANTABILITY = base("eye_of_storm_eye", 5);
    public static final ForgeConfigSpec.IntValue EYE_OF_STORM_EYE_LEVEL_ENCHANTABILITY = step("eye_of_storm_eye", 11);
    public static final ForgeConfigSpec.IntValue EYE_OF_STORM_EYE_ENCHANTABILITY_SPAN = span("eye_of_storm_eye", 30);
    public static final ForgeConfigSpec.IntValue EYE_OF_STORM_EYE_MAX_LEVEL = maxLevel("eye_of_storm_eye");

    public static final ForgeConfigSpec.IntValue FIREFLY_BASE_ENCHANTABILITY = base("firefly", 10);
    public static final ForgeConfigSpec.IntValue FIREFLY_LEVEL_ENCHANTABILITY = step("firefly", 10);
    public static final ForgeConfigSpec.IntValue FIREFLY_ENCHANTABILITY_SPAN = span("firefly", 25);
    public static final ForgeConfigSpec.IntValue FIREFLY_MAX_LEVEL = maxLevel("firefly");

    public static final ForgeConfigSpec.IntValue FIRING_LINE_BASE_ENCHANTABILITY = base("firing_line", 3);
    public static final ForgeConfigSpec.IntValue FIRING_LINE_LEVEL_ENCHANTABILITY = step("firing_line", 4);
    public static final ForgeConfigSpec.IntValue FIRING_LINE_ENCHANTABILITY_SPAN = span("firing_line", 20);
    public static final ForgeConfigSpec.IntValue FIRING_LINE_MAX_LEVEL = maxLevel("firing_line");

    /**
     * The narrowest default span, 12: level 1 costs 6 to 18, level 2 costs 14 to 26 and level 5
     * costs 38 to 50, so neighbouring levels overlap only by 4.
     */
    public static final ForgeConfigSpec.IntValue FIRMLY_PLANTED_BASE_ENCHANTABILITY = base("firmly_planted", 6);
    public static final ForgeConfigSpec.IntValue FIRMLY_PLANTED_LEVEL_ENCHANTABILITY = step("firmly_planted", 8);
    public static final ForgeConfigSpec.IntValue FIRMLY_PLANTED_ENCHANTABILITY_SPAN = span("firmly_planted", 12);
    public static final ForgeConfigSpec.IntValue FIRMLY_PLANTED_MAX_LEVEL = maxLevel("firmly_planted");

    /**
     * Level 5 costs 10 + 4 * 8 = 42 to 92, a range as wide as explosive_light's.
     */
    public static final ForgeConfigSpec.IntValue FOURTH_TIME_THE_CHARM_BASE_ENCHANTABILITY = base("fourth_time_the_charm", 10);
    public static final ForgeConfigSpec.IntValue FOURTH_TIME_THE_CHARM_LEVEL_ENCHANTABILITY = step("fourth_time_the_charm", 8);
    public static final ForgeConfigSpec.IntValue FOURTH_TIME_THE_CHARM_ENCHANTABILITY_SPAN = span("fourth_time_the_charm", 50);
    public static final ForgeConfigSpec.IntValue FOURTH_TIME_THE_CHARM_MAX_LEVEL = maxLevel("fourth_time_the_charm");

    public static final ForgeConfigSpec.IntValue FULL_STOP_BASE_ENCHANTABILITY = base("full_stop", 5);
    public static final ForgeConfigSpec.IntValue FULL_STOP_LEVEL_ENCHANTABILITY = step("full_stop", 10);
    public static final ForgeConfigSpec.IntValue FULL_STOP_ENCHANTABILITY_SPAN = span("full_stop", 20);
    public static final ForgeConfigSpec.IntValue FULL_STOP_MAX_LEVEL = maxLevel("full_stop");

    public static final ForgeConfigSpec.IntValue GUTSHOT_STRAIGHT_BASE_ENCHANTABILITY = base("gutshot_straight", 12);
    public static final ForgeConfigSpec.IntValue GUTSHOT_STRAIGHT_LEVEL_ENCHANTABILITY = step("gutshot_straight", 6);
    public static final ForgeConfigSpec.IntValue GUTSHOT_STRAIGHT_ENCHANTABILITY_SPAN = span("gutshot_straight", 30);
    public static final ForgeConfigSpec.IntValue GUTSHOT_STRAIGHT_MAX_LEVEL = maxLevel("gutshot_straight");

    public static final ForgeConfigSpec.IntValue HEAL_CLIP_BASE_ENCHANTABILITY = base("heal_clip", 8);
    public static final ForgeConfigSpec.IntValue HEAL_CLIP_LEVEL_ENCHANTABILITY = step("heal_clip", 9);
    public static final ForgeConfigSpec.IntValue HEAL_CLIP_ENCHANTABILITY_SPAN = span("heal_clip", 40);
    public static final ForgeConfigSpec.IntValue HEAL_CLIP_MAX_LEVEL = maxLevel("heal_clip");

    public static final ForgeConfigSpec.IntValue INCANDESCENT_BASE_ENCHANTABILITY = base("incandescent", 20);
    public static final ForgeConfigSpec.IntValue INCANDESCENT_LEVEL_ENCHANTABILITY = step("incandescent", 7);
    public static final ForgeConfigSpec.IntValue INCANDESCENT_ENCHANTABILITY_SPAN = span("incandescent", 25);
    public static final ForgeConfigSpec.IntValue INCANDESCENT_MAX_LEVEL = maxLevel("incandescent");

    public static final ForgeConfigSpec.IntValue MASTER_OF_ARMS_BASE_ENCHANTABILITY = base("master_of_arms", 6);
    public static final ForgeConfigSpec.IntValue MASTER_OF_ARMS_LEVEL_ENCHANTABILITY = step("master_of_arms", 11);
    public static final ForgeConfigSpec.IntValue MASTER_OF_ARMS_ENCHANTABILITY_SPAN = span("master_of_arms", 35);
    public static final ForgeConfigSpec.IntValue MASTER_OF_ARMS_MAX_LEVEL = maxLevel("master_of_arms");

    /**
     * No level step is defined here, and GunEnchantmentTest expects every level to cost from base
     * to base + span, which is 15 to 55 with these defaults.
     */
    public static final ForgeConfigSpec.IntValue MEGANEURA_BASE_ENCHANTABILITY = base("meganeura", 15);
    public static final ForgeConfigSpec.IntValue MEGANEURA_ENCHANTABILITY_SPAN = span("meganeura", 40);
    public static final ForgeConfigSpec.IntValue MEGANEURA_MAX_LEVEL = maxLevel("meganeura");

    public static final ForgeConfigSpec.IntValue MULLIGAN_BASE_ENCHANTABILITY = base("mulligan", 9);
    public static final ForgeConfigSpec.IntValue MULLIGAN_LEVEL_ENCHANTABILITY = step("mulligan", 5);
    public static final ForgeConfigSpec.IntValue MULLIGAN_ENCHANTABILITY_SPAN = span("mulligan", 45);
    public static final ForgeConfigSpec.IntValue MULLIGAN_MAX_LEVEL = maxLevel("mulligan");

    public static final ForgeConfigSpec.IntValue ONE_FOR_ALL_BASE_ENCHANTABILITY = base("one_for_all", 14);
    public static final ForgeConfigSpec.IntValue ONE_FOR_ALL_LEVEL_ENCHANTABILITY = step("one_for_all", 4);
    public static final ForgeConfigSpec.IntValue ONE_FOR_ALL_ENCHANTABILITY_SPAN = span("one_for_all", 30);
    public static final ForgeConfigSpec.IntValue ONE_FOR_ALL_MAX_LEVEL = maxLevel("one_for_all");

    /**
     * The steepest default step, 12: level 5 costs 7 + 4 * 12 = 55 to 105.
     */
    public static final ForgeConfigSpec.IntValue ONSLAUGHT_BASE_ENCHANTABILITY = base("onslaught", 7);
    public static final ForgeConfigSpec.IntValue ONSLAUGHT_LEVEL_ENCHANTABILITY = step("onslaught", 12);
    public static final ForgeConfigSpec.IntValue ONSLAUGHT_ENCHANTABILITY_SPAN = span("onslaught", 50);
    public static final ForgeConfigSpec.IntValue ONSLAUGHT_MAX_LEVEL = maxLevel("onslaught");

    public static final ForgeConfigSpec.IntValue OUTLAW_BASE_ENCHANTABILITY = base("outlaw", 11);
    public static final ForgeConfigSpec.IntValue OUTLAW_LEVEL_ENCHANTABILITY = step("outlaw", 10);
    public static final ForgeConfigSpec.IntValue OUTLAW_ENCHANTABILITY_SPAN = span("outlaw", 20);
    public static final ForgeConfigSpec.IntValue OUTLAW_MAX_LEVEL = maxLevel("outlaw");

    public static final ForgeConfigSpec.IntValue PERSONAL_ASSISTANT_BASE_ENCHANTABILITY = base("personal_assistant", 10);
    public static final ForgeConfigSpec.IntValue PERSONAL_ASSISTANT_LEVEL_ENCHANTABILITY = step("personal_assistant", 5);
    public static final ForgeConfigSpec.IntValue PERSONAL_ASSISTANT_ENCHANTABILITY_SPAN = span("personal_assistant", 50);
    public static final ForgeConfigSpec.IntValue PERSONAL_ASSISTANT_MAX_LEVEL = maxLevel("personal_assistant");

    public static final ForgeConfigSpec.IntValue PRECISION_INSTRUMENT_BASE_ENCHANTABILITY = base("precision_instrument", 8);
    public static final ForgeConfigSpec.IntValue PRECISION_INSTRUMENT_LEVEL_ENCHANTABILITY = step("precision_instrument", 6);
    public static final ForgeConfigSpec.IntValue PRECISION_INSTRUMENT_ENCHANTABILITY_SPAN = span("precision_instrument", 40);
    public static final ForgeConfigSpec.IntValue PRECISION_INSTRUMENT_MAX_LEVEL = maxLevel("precision_instrument");

    public static final ForgeConfigSpec.IntValue PRIMEVALS_TORMENT_BASE_ENCHANTABILITY = base("primevals_torment", 12);
    public static final ForgeConfigSpec.IntValue PRIMEVALS_TORMENT_LEVEL_ENCHANTABILITY = step("primevals_torment", 7);
    public static final ForgeConfigSpec.IntValue PRIMEVALS_TORMENT_ENCHANTABILITY_SPAN = span("primevals_torment", 20);
    public static final ForgeConfigSpec.IntValue PRIMEVALS_TORMENT_MAX_LEVEL = maxLevel("primevals_torment");

    public static final ForgeConfigSpec.IntValue PROTECTIVE_WEAVE_BASE_ENCHANTABILITY = base("protective_weave", 10);
    public static final ForgeConfigSpec.IntValue PROTECTIVE_WEAVE_LEVEL_ENCHANTABILITY = step("protective_weave", 5);
    public static final ForgeConfigSpec.IntValue PROTECTIVE_WEAVE_ENCHANTABILITY_SPAN = span("protective_weave", 30);
    public static final ForgeConfigSpec.IntValue PROTECTIVE_WEAVE_MAX_LEVEL = maxLevel("protective_weave");

    public static final ForgeConfigSpec.IntValue RECONSTRUCTION_BASE_ENCHANTABILITY = base("reconstruction", 15);
    public static final ForgeConfigSpec.IntValue RECONSTRUCTION_LEVEL_ENCHANTABILITY = step("reconstruction", 10);
    public static final ForgeConfigSpec.IntValue RECONSTRUCTION_ENCHANTABILITY_SPAN = span("reconstruction", 25);
    public static final ForgeConfigSpec.IntValue RECONSTRUCTION_MAX_LEVEL = maxLevel("reconstruction");

    public static final ForgeConfigSpec.IntValue REIGN_HAVOC_BASE_ENCHANTABILITY = base("reign_havoc", 5);
    public static final ForgeConfigSpec.IntValue REIGN_HAVOC_LEVEL_ENCHANTABILITY = step("reign_havoc", 8);
    public static final ForgeConfigSpec.IntValue REIGN_HAVOC_ENCHANTABILITY_SPAN = span("reign_havoc", 45);
    public static final ForgeConfigSpec.IntValue REIGN_HAVOC_MAX_LEVEL = maxLevel("reign_havoc");

    /**
     * A small step under a wide span: level 1 costs 10 to 60 and level 5 costs 26 to 76, so every
     * level overlaps every other.
     */
    public static final ForgeConfigSpec.IntValue REVERSAL_OF_FORTUNE_BASE_ENCHANTABILITY = base("reversal_of_fortune", 10);
    public static final ForgeConfigSpec.IntValue REVERSAL_OF_FORTUNE_LEVEL_ENCHANTABILITY = step("reversal_of_fortune", 4);
    public static final ForgeConfigSpec.IntValue REVERSAL_OF_FORTUNE_ENCHANTABILITY_SPAN = span("reversal_of_fortune", 50);
    public static final ForgeConfigSpec.IntValue REVERSAL_OF_FORTUNE_MAX_LEVEL = maxLevel("reversal_of_fortune");

    public static final ForgeConfigSpec.IntValue REWIND_ROUNDS_BASE_ENCHANTABILITY = base("rewind_rounds", 6);
    public static final ForgeConfigSpec.IntValue REWIND_ROUNDS_LEVEL_ENCHANTABILITY = step("rewind_rounds", 6);
    public static final ForgeConfigSpec.IntValue REWIND_ROUNDS_ENCHANTABILITY_SPAN = span("rewind_rounds", 20);
    public static final ForgeConfigSpec.IntValue REWIND_ROUNDS_MAX_LEVEL = maxLevel("rewind_rounds");

    /**
     * The smallest default step, 3: level 5 costs 21 to 56, and level 1 costs 9 to 44, so the two
     * ranges overlap heavily.
     */
    public static final ForgeConfigSpec.IntValue RIMESTEALER_BASE_ENCHANTABILITY = base("rimestealer", 9);
    public static final ForgeConfigSpec.IntValue RIMESTEALER_LEVEL_ENCHANTABILITY = step("rimestealer", 3);
    public static final ForgeConfigSpec.IntValue RIMESTEALER_ENCHANTABILITY_SPAN = span("rimestealer", 35);
    public static final ForgeConfigSpec.IntValue RIMESTEALER_MAX_LEVEL = maxLevel("rimestealer");

    /**
     * A high base with a small span: level 1 costs 20 to 35 and level 5 costs 40 to 55.
     */
    public static final ForgeConfigSpec.IntValue ROLLING_STORM_BASE_ENCHANTABILITY = base("rolling_storm", 20);
    public static final ForgeConfigSpec.IntValue ROLLING_STORM_LEVEL_ENCHANTABILITY = step("rolling_storm", 5);
    public static final ForgeConfigSpec.IntValue ROLLING_STORM_ENCHANTABILITY_SPAN = span("rolling_storm", 15);
    public static final ForgeConfigSpec.IntValue ROLLING_STORM_MAX_LEVEL = maxLevel("rolling_storm");

    public static final ForgeConfigSpec.IntValue TOUCH_OF_MALICE_BASE_ENCHANTABILITY = base("touch_of_malice", 10);
    public static final ForgeConfigSpec.IntValue TOUCH_OF_MALICE_LEVEL_ENCHANTABILITY = step("touch_of_malice", 8);
    public static final ForgeConfigSpec.IntValue TOUCH_OF_MALICE_ENCHANTABILITY_SPAN = span("touch_of_malice", 50);
    public static final ForgeConfigSpec.IntValue TOUCH_OF_MALICE_MAX_LEVEL = maxLevel("touch_of_malice");

    public static final ForgeConfigSpec.IntValue TRICKLE_CHARGE_BASE_ENCHANTABILITY = base("trickle_charge", 5);
    public static final ForgeConfigSpec.IntValue TRICKLE_CHARGE_LEVEL_ENCHANTABILITY = step("trickle_charge", 10);
    public static final ForgeConfigSpec.IntValue TRICKLE_CHARGE_ENCHANTABILITY_SPAN = span("trickle_charge", 20);
    public static final ForgeConfigSpec.IntValue TRICKLE_CHARGE_MAX_LEVEL = maxLevel("trickle_charge");

    public static final ForgeConfigSpec.IntValue TRIPLE_TAP_BASE_ENCHANTABILITY = base("triple_tap", 15);
    public static final ForgeConfigSpec.IntValue TRIPLE_TAP_LEVEL_ENCHANTABILITY = step("triple_tap", 5);
    public static final ForgeConfigSpec.IntValue TRIPLE_TAP_ENCHANTABILITY_SPAN = span("triple_tap", 20);
    public static final ForgeConfigSpec.IntValue TRIPLE_TAP_MAX_LEVEL = maxLevel("triple_tap");

    /**
     * Starts at 1 like dragonfly but steps by 11: level 5 costs 1 + 4 * 11 = 45 to 75.
     */
    public static final ForgeConfigSpec.IntValue VEXADECIMAL_BASE_ENCHANTABILITY = base("vexadecimal", 1);
    public static final ForgeConfigSpec.IntValue VEXADECIMAL_LEVEL_ENCHANTABILITY = step("vexadecimal", 11);
    public static final ForgeConfigSpec.IntValue VEXADECIMAL_ENCHANTABILITY_SPAN = span("vexadecimal", 30);
    public static final ForgeConfigSpec.IntValue VEXADECIMAL_MAX_LEVEL = maxLevel("vexadecimal");

    public static final ForgeConfigSpec.IntValue WELLSPRING_BASE_ENCHANTABILITY = base("wellspring", 12);
    public static final ForgeConfigSpec.IntValue WELLSPRING_LEVEL_ENCHANTABILITY = step("wellspring", 6);
    public static final ForgeConfigSpec.IntValue WELLSPRING_ENCHANTABILITY_SPAN = span("wellspring", 20);
    public static final ForgeConfigSpec.IntValue WELLSPRING_MAX_LEVEL = maxLevel("wellspring");

    /**
     * Level 1 costs 8 to 28 and level 5 costs 44 to 64.
     */
    public static final ForgeConfigSpec.IntValue WITHERING_GAZE_BASE_ENCHANTABILITY = base("withering_gaze", 8);
    public static final ForgeConfigSpec.IntValue WITHERING_GAZE_LEVEL_ENCHANTABILITY = step("withering_gaze", 9);
    public static final ForgeConfigSpec.IntValue WITHERING_GAZE_ENCHANTABILITY_SPAN = span("withering_gaze", 20);
    public static final ForgeConfigSpec.IntValue WITHERING_GAZE_MAX_LEVEL = maxLevel("withering_gaze");
    /**
     * Must stay the last field: build() takes only the values defined before it, so a define
     * placed below this line would not be part of the spec TBZMod registers.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Allows 0 to 1000. Forge splits the path on dots, so the key lands in a table named after the
     * enchantment: base("outlaw", 11) becomes outlaw.base_enchantability = 11.
     */
    private static ForgeConfigSpec.IntValue base(String id, int defaultValue) {
        return BUILDER.defineInRange(id + ".base_enchantability", defaultValue, 0, 1000);
    }

    /**
     * Unlike base and span, the step may be negative, down to -1000, so costs can fall with level;
     * with base 10 and step -5, level 3 would start at 0 under the tested cost rule.
     */
    private static ForgeConfigSpec.IntValue step(String id, int defaultValue) {
        return BUILDER.defineInRange(id + ".level_enchantability", defaultValue, -1000, 1000);
    }

    /**
     * Allows 0 to 1000; at 0 each level's range collapses to a single power, its min cost.
     */
    private static ForgeConfigSpec.IntValue span(String id, int defaultValue) {
        return BUILDER.defineInRange(id + ".enchantability_span", defaultValue, 0, 1000);
    }

    /**
     * Takes no default argument: every enchantment starts at DEFAULT_MAX_LEVEL, and the range 1 to
     * 255 always leaves at least one level.
     */
    private static ForgeConfigSpec.IntValue maxLevel(String id) {
        return BUILDER.defineInRange(id + ".max_level", DEFAULT_MAX_LEVEL, 1, 255);
    }
}
