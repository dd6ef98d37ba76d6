/*
 * Defines an enchantment that only guns accept, with every numeric property fetched from
 * TBZServerConfig when requested. Weapon-type gating uses the id "reign_havoc", and both
 * application checks share m_6081_.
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

public class ReignHavocEnchantment extends Enchantment {

    public ReignHavocEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    /**
     * With base 20 and step 4, levels 1, 2 and 3 give 20, 24 and 28.
     */
    @Override
    public int m_6183_(int enchantmentLevel) {
        return TBZServerConfig.REIGN_HAVOC_BASE_ENCHANTABILITY.get() + (enchantmentLevel - 1) * TBZServerConfig.REIGN_HAVOC_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Upper value is m_6183_ plus the configured span, for example 28 + 25 = 53 at level 3.
     */
    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + TBZServerConfig.REIGN_HAVOC_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.REIGN_HAVOC_MAX_LEVEL.get();
    }

    /**
     * A stack for which m_41619_ is true never reaches the IGun lookup.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        IGun iGun = IGun.getIGunOrNull(stack);
        return iGun != null;
    }

    /**
     * Any failing test returns false at once, and the TBZ enchantment-count limit is the final
     * say.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("reign_havoc"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }

    /**
     * Same answer as m_6081_ for every stack.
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
