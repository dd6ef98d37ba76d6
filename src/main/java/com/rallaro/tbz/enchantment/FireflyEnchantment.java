/*
 * Builds a gun-only enchantment whose cost range and level cap come from server config values read
 * through get() on each call. m_6183_ and m_6175_ form the cost window, with m_6175_ built on
 * m_6183_. m_6081_ admits IGun stacks that pass the weapon-type rule for "firefly" and that
 * GunEnchantmentHelper still lets gain another enchantment, and canApplyAtEnchantingTable
 * delegates to m_6081_.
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

public class FireflyEnchantment extends Enchantment {

    public FireflyEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    /**
     * The formula is linear: a base of 9 and a step of 4 give level 6 a value of 9 + 5 * 4 = 29.
     */
    @Override
    public int m_6183_(int pLevel) {
        return TBZServerConfig.FIREFLY_BASE_ENCHANTABILITY.get() +
                (pLevel - 1) * TBZServerConfig.FIREFLY_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Adds the configured span to the lower bound, e.g. 29 + 18 = 47 at level 6.
     */
    @Override
    public int m_6175_(int pLevel) {
        return this.m_6183_(pLevel) + TBZServerConfig.FIREFLY_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.FIREFLY_MAX_LEVEL.get();
    }

    /**
     * A true result from m_41619_ ends the check before IGun is asked.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }

    /**
     * Stops at the first failing gate, so a non-gun stack never reaches GunEnchantmentHelper.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack pStack) {
        if(!isGun(pStack)) return false;
        if (!com.rallaro.tbz.utils.GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(
                TBZMod.id("firefly"),
                pStack
        )) return false;
        return com.rallaro.tbz.utils.GunEnchantmentHelper.canAddMoreTBZEnchantments(pStack, this);
    }

    /**
     * Uses the same test as m_6081_.
     */
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack pStack) {
        return this.m_6081_(pStack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }
}
