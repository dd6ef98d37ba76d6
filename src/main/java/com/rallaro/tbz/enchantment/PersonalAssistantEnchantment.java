/*
 * Defines an enchantment limited to guns, with its level cap and enchantability values read from
 * TBZServerConfig on each call rather than stored. The general check and the enchanting-table
 * check share one gun test keyed by "personal_assistant".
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

public class PersonalAssistantEnchantment extends Enchantment {

    public PersonalAssistantEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    /**
     * Base value plus one per-level step for each level above 1. With base 10 and step 8, level 1
     * yields 10 and level 3 yields 10 + 2 * 8 = 26.
     */
    @Override
    public int m_6183_(int enchantmentLevel) {
        return TBZServerConfig.PERSONAL_ASSISTANT_BASE_ENCHANTABILITY.get() + (enchantmentLevel - 1) * TBZServerConfig.PERSONAL_ASSISTANT_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Always sits one configured span above m_6183_ for the same level, so both move together when
     * the base or step changes.
     */
    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + TBZServerConfig.PERSONAL_ASSISTANT_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.PERSONAL_ASSISTANT_MAX_LEVEL.get();
    }

    /**
     * Returns false before the IGun lookup when m_41619_ reports true.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        IGun iGun = IGun.getIGunOrNull(stack);
        return iGun != null;
    }

    /**
     * Needs a gun stack, a weapon-type rule that admits this id, and room for another TBZ
     * enchantment, checked in that order.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("personal_assistant"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }

    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return this.m_6081_(stack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

}
