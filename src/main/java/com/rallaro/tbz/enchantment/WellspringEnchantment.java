/*
 * Declares a gun-only enchantment whose level numbers are fetched from server config. m_6183_
 * computes base plus step per extra level, m_6175_ adds a span to it, and m_6586_ exposes the cap.
 * Eligibility flows through m_6081_: gun lookup, then the weapon-type rule for the wellspring id,
 * then the helper given this instance. Table application delegates to the same method.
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

public class WellspringEnchantment extends Enchantment {
    public WellspringEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }
    @Override
    public int m_6183_(int level) {
        return TBZServerConfig.WELLSPRING_BASE_ENCHANTABILITY.get()+ (level - 1) * TBZServerConfig.WELLSPRING_LEVEL_ENCHANTABILITY.get();
    }
    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + TBZServerConfig.WELLSPRING_ENCHANTABILITY_SPAN.get();
    }
    @Override
    public int m_6586_() { return TBZServerConfig.WELLSPRING_MAX_LEVEL.get(); }
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("wellspring"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }
    /**
     * Delegating keeps the enchanting table on exactly the same gun, weapon-type and helper checks
     * as m_6081_, so those rules only need changing in one place.
     */
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return m_6081_(stack);
    }
    public boolean isAllowedOnBooks() {
        // Books are accepted unconditionally, regardless of any config value or gun check.
        return true;
    }
}
