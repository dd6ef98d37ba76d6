/*
 * Defines a gun-restricted enchantment with config-driven enchantability and maximum level, read
 * from TBZServerConfig on each call rather than kept in fields. Applicability checks the weapon
 * type under the id "reversal_of_fortune".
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

public class ReversalOfFortuneEnchantment extends Enchantment {

    public ReversalOfFortuneEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    /**
     * Starts at the configured base for level 1 and climbs by the per-level step. Base 3 and step
     * 10 give 3 + 4 * 10 = 43 at level 5.
     */
    @Override
    public int m_6183_(int enchantmentLevel) {
        return TBZServerConfig.REVERSAL_OF_FORTUNE_BASE_ENCHANTABILITY.get() + (enchantmentLevel - 1) * TBZServerConfig.REVERSAL_OF_FORTUNE_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Adds the span to m_6183_, so with a span of 12, level 5 gives 55.
     */
    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + TBZServerConfig.REVERSAL_OF_FORTUNE_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.REVERSAL_OF_FORTUNE_MAX_LEVEL.get();
    }

    /**
     * Uses IGun.getIGunOrNull as the gun test, after rejecting stacks for which m_41619_ is true.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        IGun iGun = IGun.getIGunOrNull(stack);
        return iGun != null;
    }

    /**
     * Rejects non-guns first, then stacks whose weapon type forbids this id, then stacks with no
     * room for more TBZ enchantments.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("reversal_of_fortune"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }

    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return this.m_6081_(stack);
    }

    /**
     * Returns true with no stack check.
     */
    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

}
