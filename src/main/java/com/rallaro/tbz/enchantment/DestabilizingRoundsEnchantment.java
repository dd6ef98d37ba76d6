/*
 * Implements a gun enchantment whose cost bounds and level cap are all pulled from server config
 * on every call. m_6183_ sets the lower cost and m_6175_ derives the upper cost from it by adding
 * a span. m_6081_ first requires an IGun stack and then consults GunEnchantmentHelper, twice: once
 * for the weapon-type rule keyed by "destabilizing_rounds" and once for whether another
 * enchantment may be added. canApplyAtEnchantingTable delegates to m_6081_.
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

public class DestabilizingRoundsEnchantment extends Enchantment {

    public DestabilizingRoundsEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    /**
     * The cost is linear in the level. With a base of 15 and a step of 10, level 2 yields 15 + 1 *
     * 10 = 25.
     */
    @Override
    public int m_6183_(int pLevel) {
        return TBZServerConfig.DESTABILIZING_ROUNDS_BASE_ENCHANTABILITY.get() +
                (pLevel - 1) * TBZServerConfig.DESTABILIZING_ROUNDS_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * This reads the span each time and adds it to the lower bound, e.g. 25 + 30 = 55 for level 2
     * above.
     */
    @Override
    public int m_6175_(int pLevel) {
        return this.m_6183_(pLevel) + TBZServerConfig.DESTABILIZING_ROUNDS_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.DESTABILIZING_ROUNDS_MAX_LEVEL.get();
    }

    /**
     * A stack is treated as a gun only when m_41619_ is false and IGun.getIGunOrNull returns
     * non-null.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }

    /**
     * Any failed check returns false at once, and later checks do not run.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack pStack) {
        if(!isGun(pStack)) return false;
        if (!com.rallaro.tbz.utils.GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(
                TBZMod.id("destabilizing_rounds"),
                pStack
        )) return false;
        return com.rallaro.tbz.utils.GunEnchantmentHelper.canAddMoreTBZEnchantments(pStack, this);
    }

    /**
     * Returns whatever m_6081_ returns.
     */
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack pStack) {
        return this.m_6081_(pStack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }
}
