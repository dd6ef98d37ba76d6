/*
 * Provides a config-driven enchantment for guns. The three level methods pull base, step, span and
 * cap from TBZServerConfig rather than fixed numbers. Eligibility is decided in m_6081_: the stack
 * must map to an IGun, then pass the weapon-type rule for the trickle_charge id, then the helper
 * that receives this instance. The enchanting-table and book hooks build on that single check.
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

public class TrickleChargeEnchantment extends Enchantment {
    public TrickleChargeEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    @Override
    public int m_6183_(int level) {
        return TBZServerConfig.TRICKLE_CHARGE_BASE_ENCHANTABILITY.get()+ (level - 1) * TBZServerConfig.TRICKLE_CHARGE_LEVEL_ENCHANTABILITY.get();
    }

    @Override
    public int m_6175_(int level) {
        // Always sits exactly one span above m_6183_ for the same level, so a value of 20 with a
        // span of 50 gives 70 for that level.
        return this.m_6183_(level) + TBZServerConfig.TRICKLE_CHARGE_ENCHANTABILITY_SPAN.get();
    }
    @Override
    public int m_6586_() { return TBZServerConfig.TRICKLE_CHARGE_MAX_LEVEL.get(); }
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("trickle_charge"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return m_6081_(stack);
    }
    public boolean isAllowedOnBooks() {
        return true;
    }
}
