/*
 * Sets up a gun enchantment whose enchantability window and maximum level come from
 * TBZServerConfig on each call. m_6183_ gives a linear per-level value, and m_6175_ widens it by a
 * configured span. m_6081_ holds the eligibility rules, a gun test followed by two
 * GunEnchantmentHelper checks using the vexadecimal id and this instance. The enchanting-table
 * check reuses m_6081_.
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

public class VexadecimalEnchantment extends Enchantment {
    public VexadecimalEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }
    @Override
    public int m_6183_(int level) {
        return TBZServerConfig.VEXADECIMAL_BASE_ENCHANTABILITY.get()+ (level - 1) * TBZServerConfig.VEXADECIMAL_LEVEL_ENCHANTABILITY.get();
    }
    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + TBZServerConfig.VEXADECIMAL_ENCHANTABILITY_SPAN.get();
    }
    @Override
    public int m_6586_() { return TBZServerConfig.VEXADECIMAL_MAX_LEVEL.get(); }
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        // The checks stop at the first failure, so the helpers are only reached for gun stacks;
        // the last check is handed this instance, not just the id.
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("vexadecimal"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return m_6081_(stack);
    }
    public boolean isAllowedOnBooks() {
        return true;
    }
}
