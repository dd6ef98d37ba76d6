/*
 * Defines a gun-only enchantment whose cost window and maximum level come from server config
 * values, read through get() on every call rather than cached. A stack qualifies only if it
 * resolves to an IGun, passes the weapon-type check for the id "cooling_baubles", and
 * GunEnchantmentHelper still allows another enchantment on it.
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

public class CoolingBaublesEnchantment extends Enchantment {

    public CoolingBaublesEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    /**
     * The value grows linearly from the base. With a base of 10 and a per-level step of 6, level 3
     * gives 10 + 2 * 6 = 22, and level 1 gives the base alone.
     */
    @Override
    public int m_6183_(int pLevel) {
        return TBZServerConfig.COOLING_BAUBLES_BASE_ENCHANTABILITY.get() +
                (pLevel - 1) * TBZServerConfig.COOLING_BAUBLES_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * The configured span is added on top of this.m_6183_, so the upper bound stays a fixed
     * distance above the lower one at every level; for example, 22 + 15 = 37.
     */
    @Override
    public int m_6175_(int pLevel) {
        return this.m_6183_(pLevel) + TBZServerConfig.COOLING_BAUBLES_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.COOLING_BAUBLES_MAX_LEVEL.get();
    }

    /**
     * A stack for which m_41619_ is true is rejected before IGun.getIGunOrNull is queried.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }

    /**
     * The checks short-circuit in order, so a stack that fails isGun never reaches either helper
     * call.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack pStack) {
        if(!isGun(pStack)) return false;
        if (!com.rallaro.tbz.utils.GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(
                TBZMod.id("cooling_baubles"),
                pStack
        )) return false;
        return com.rallaro.tbz.utils.GunEnchantmentHelper.canAddMoreTBZEnchantments(pStack, this);
    }

    /**
     * Forwards to m_6081_, so both paths accept exactly the same stacks.
     */
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack pStack) {
        return this.m_6081_(pStack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }
}
