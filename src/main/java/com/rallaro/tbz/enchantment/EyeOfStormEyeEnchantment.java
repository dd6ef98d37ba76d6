/*
 * Supplies a gun enchantment whose cost window and maximum level are taken from server config
 * through get() on every call instead of being fixed in fields. m_6081_ accepts only stacks that
 * resolve to an IGun, that pass the weapon-type rule for "eye_of_storm_eye", and that
 * GunEnchantmentHelper still allows to take this enchantment. canApplyAtEnchantingTable answers
 * through m_6081_.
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

public class EyeOfStormEyeEnchantment extends Enchantment {

    public EyeOfStormEyeEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    // 基础附魔能力
    @Override
    public int m_6183_(int pLevel) {
        // A base of 6 with a step of 11 gives level 3 a value of 6 + 2 * 11 = 28, and level 1 gets
        // the base alone.
        return TBZServerConfig.EYE_OF_STORM_EYE_BASE_ENCHANTABILITY.get() +
                (pLevel - 1) * TBZServerConfig.EYE_OF_STORM_EYE_LEVEL_ENCHANTABILITY.get();
    }

    // 最大的附魔能力
    @Override
    public int m_6175_(int pLevel) {
        // The span is stacked on the lower bound computed just above, e.g. 28 + 25 = 53 at level
        // 3.
        return this.m_6183_(pLevel) + TBZServerConfig.EYE_OF_STORM_EYE_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.EYE_OF_STORM_EYE_MAX_LEVEL.get();
    }

    /**
     * Stacks for which m_41619_ is true are refused before IGun.getIGunOrNull is called.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }

    /**
     * Helper calls are reached only after isGun succeeds, and this is handed to
     * canAddMoreTBZEnchantments as the candidate.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack pStack) {
        if(!isGun(pStack)) return false;
        if (!com.rallaro.tbz.utils.GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(
                TBZMod.id("eye_of_storm_eye"),
                pStack
        )) return false;
        return com.rallaro.tbz.utils.GunEnchantmentHelper.canAddMoreTBZEnchantments(pStack, this);
    }

    /**
     * Returns the m_6081_ result unchanged.
     */
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack pStack) {
        return this.m_6081_(pStack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }
}
