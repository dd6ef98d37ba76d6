/*
 * Defines a gun-only enchantment whose level cap and enchantability curve are configured in
 * TBZServerConfig and read on each call. Eligibility chains a gun test, a weapon-type rule keyed
 * by "rolling_storm" and a TBZ enchantment cap.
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

public class RollingStormEnchantment extends Enchantment {

    public RollingStormEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    /**
     * Base plus (level - 1) steps. With base 6 and step 12, level 3 gives 6 + 24 = 30.
     */
    @Override
    public int m_6183_(int enchantmentLevel) {
        return TBZServerConfig.ROLLING_STORM_BASE_ENCHANTABILITY.get() + (enchantmentLevel - 1) * TBZServerConfig.ROLLING_STORM_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Adds the span to m_6183_, keeping them a constant distance apart. With a span of 16, level 3
     * gives 46.
     */
    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + TBZServerConfig.ROLLING_STORM_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.ROLLING_STORM_MAX_LEVEL.get();
    }

    /**
     * Rejects stacks for which m_41619_ is true, then asks IGun.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        IGun iGun = IGun.getIGunOrNull(stack);
        return iGun != null;
    }

    /**
     * Returns at the first failing test, with the TBZ count limit checked last.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("rolling_storm"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }

    /**
     * Gives the enchanting table the same verdict as m_6081_.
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
