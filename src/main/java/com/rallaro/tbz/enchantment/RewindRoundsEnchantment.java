/*
 * Defines an enchantment usable only on guns, with all cost and level numbers coming from
 * TBZServerConfig on demand. Its eligibility uses the weapon-type key "rewind_rounds" and a shared
 * cap on TBZ enchantments.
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

public class RewindRoundsEnchantment extends Enchantment {

    public RewindRoundsEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    /**
     * The formula is base + (level - 1) * step. Base 9 and step 11 at level 2 give 20.
     */
    @Override
    public int m_6183_(int enchantmentLevel) {
        return TBZServerConfig.REWIND_ROUNDS_BASE_ENCHANTABILITY.get() + (enchantmentLevel - 1) * TBZServerConfig.REWIND_ROUNDS_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Always a fixed span above m_6183_. A span of 18 turns the level-2 value of 20 into 38.
     */
    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + TBZServerConfig.REWIND_ROUNDS_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.REWIND_ROUNDS_MAX_LEVEL.get();
    }

    /**
     * Treats a stack as a gun only when it passes the m_41619_ test and IGun resolves it.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        IGun iGun = IGun.getIGunOrNull(stack);
        return iGun != null;
    }

    /**
     * Each gate returns false on failure, so later helpers are only consulted for gun stacks that
     * already passed the type rule.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("rewind_rounds"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }

    /**
     * Reuses m_6081_, so the table path follows the same rules.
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
