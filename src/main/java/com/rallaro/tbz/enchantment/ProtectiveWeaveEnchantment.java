/*
 * Defines an enchantment accepted only on guns, with its enchantability curve and level limit
 * supplied by TBZServerConfig on each call. Both application paths funnel into m_6081_, whose
 * weapon-type rule uses the id "protective_weave".
 */
package com.rallaro.tbz.enchantment;

import com.rallaro.tbz.TBZMod;
import com.rallaro.tbz.config.TBZServerConfig;
import com.rallaro.tbz.utils.GunEnchantmentHelper;
import com.tacz.guns.api.item.IGun;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import org.jetbrains.annotations.NotNull;

public class ProtectiveWeaveEnchantment extends Enchantment {

    public ProtectiveWeaveEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    /**
     * Computed as base + (level - 1) * step. With base 8 and step 9, level 2 gives 17.
     */
    @Override
    public int m_6183_(int enchantmentLevel) {
        return TBZServerConfig.PROTECTIVE_WEAVE_BASE_ENCHANTABILITY.get() + (enchantmentLevel - 1) * TBZServerConfig.PROTECTIVE_WEAVE_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Keeps a constant gap of the configured span above m_6183_, so with a span of 30, level 2
     * gives 47.
     */
    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + TBZServerConfig.PROTECTIVE_WEAVE_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.PROTECTIVE_WEAVE_MAX_LEVEL.get();
    }

    /**
     * Delegates gun detection to IGun.getIGunOrNull after ruling out stacks for which m_41619_ is
     * true.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        IGun iGun = IGun.getIGunOrNull(stack);
        return iGun != null;
    }

    /**
     * Three ordered gates, with a helper limit on TBZ enchantments as the last one.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("protective_weave"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }

    /**
     * Shares the rules of m_6081_ so the enchanting table applies exactly the same gating.
     */
    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return this.m_6081_(stack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

}
