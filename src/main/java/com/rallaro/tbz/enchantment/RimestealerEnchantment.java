/*
 * Defines an enchantment limited to guns, with its values pulled from TBZServerConfig whenever
 * they are asked for. m_6175_ depends on m_6183_, and both eligibility paths use the "rimestealer"
 * weapon-type rule.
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

public class RimestealerEnchantment extends Enchantment {

    public RimestealerEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    /**
     * Linear in level. Base 14 and step 3 give 14 at level 1 and 20 at level 3.
     */
    @Override
    public int m_6183_(int enchantmentLevel) {
        return TBZServerConfig.RIMESTEALER_BASE_ENCHANTABILITY.get() + (enchantmentLevel - 1) * TBZServerConfig.RIMESTEALER_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Sum of m_6183_ and the configured span, for example 20 + 22 = 42 at level 3.
     */
    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + TBZServerConfig.RIMESTEALER_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.RIMESTEALER_MAX_LEVEL.get();
    }

    /**
     * IGun.getIGunOrNull is the sole judge once m_41619_ has ruled out a stack.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        IGun iGun = IGun.getIGunOrNull(stack);
        return iGun != null;
    }

    /**
     * Requires a gun, a permitting weapon type and spare TBZ enchantment capacity, in that order.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("rimestealer"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }

    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return this.m_6081_(stack);
    }

    /**
     * Unconditionally true, unlike the stack-dependent checks above.
     */
    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

}
