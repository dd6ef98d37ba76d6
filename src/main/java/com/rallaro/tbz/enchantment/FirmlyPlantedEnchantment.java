/*
 * Implements a gun enchantment whose cost window and level cap are read from server config through
 * get() on each call. m_6081_ requires an IGun stack, the weapon-type rule for "firmly_planted",
 * and GunEnchantmentHelper's allowance for one more enchantment, in that order.
 * canApplyAtEnchantingTable shares this logic, so both entry points accept the same stacks.
 */
package com.rallaro.tbz.enchantment;

import com.rallaro.tbz.TBZMod;
import com.rallaro.tbz.config.TBZServerConfig;
import com.tacz.guns.api.item.IGun;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

import org.jetbrains.annotations.NotNull;

public class FirmlyPlantedEnchantment extends Enchantment {

    public FirmlyPlantedEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    /**
     * The cost grows linearly from the base. A base of 11 with a step of 3 gives level 5 a value
     * of 11 + 4 * 3 = 23, and level 1 gives 11.
     */
    @Override
    public int m_6183_(int pLevel) {
        return TBZServerConfig.FIRMLY_PLANTED_BASE_ENCHANTABILITY.get() +
                (pLevel - 1) * TBZServerConfig.FIRMLY_PLANTED_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Adds the span to this.m_6183_; with a span of 14, level 5 tops out at 37.
     */
    @Override
    public int m_6175_(int pLevel) {
        return this.m_6183_(pLevel) + TBZServerConfig.FIRMLY_PLANTED_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.FIRMLY_PLANTED_MAX_LEVEL.get();
    }

    /**
     * A stack for which m_41619_ is true never reaches IGun.getIGunOrNull.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }

    /**
     * Returns false at the first failed gate, so later helper calls are skipped.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack pStack) {
        if(!isGun(pStack)) return false;
        if (!com.rallaro.tbz.utils.GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(
                TBZMod.id("firmly_planted"),
                pStack
        )) return false;
        return com.rallaro.tbz.utils.GunEnchantmentHelper.canAddMoreTBZEnchantments(pStack, this);
    }

    /**
     * Returns the m_6081_ result.
     */
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack pStack) {
        return this.m_6081_(pStack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }
}
