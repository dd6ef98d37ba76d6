/*
 * Defines an enchantment restricted to guns, with values drawn from TBZServerConfig each time they
 * are asked for. m_6175_ builds on m_6183_, and the table check reuses m_6081_ with its type rule
 * keyed by "precision_instrument".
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

public class PrecisionInstrumentEnchantment extends Enchantment {

    public PrecisionInstrumentEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    /**
     * Grows linearly with level. For example, base 5 with step 6 gives 5 at level 1 and 5 + 3 * 6
     * = 23 at level 4.
     */
    @Override
    public int m_6183_(int enchantmentLevel) {
        return TBZServerConfig.PRECISION_INSTRUMENT_BASE_ENCHANTABILITY.get() + (enchantmentLevel - 1) * TBZServerConfig.PRECISION_INSTRUMENT_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Adds the configured span to m_6183_. With the numbers above and a span of 20, level 4 gives
     * 43.
     */
    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + TBZServerConfig.PRECISION_INSTRUMENT_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.PRECISION_INSTRUMENT_MAX_LEVEL.get();
    }

    /**
     * Any stack for which IGun.getIGunOrNull returns non-null counts as a gun.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        IGun iGun = IGun.getIGunOrNull(stack);
        return iGun != null;
    }

    /**
     * Short-circuits: once the stack is not a gun or its weapon type refuses this id, the TBZ
     * enchantment-count helper is never called.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("precision_instrument"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }

    /**
     * Delegates so the table and general paths cannot disagree.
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
