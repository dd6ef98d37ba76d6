/*
 * Describes an enchantment restricted to guns, with cost bounds and maximum level drawn from
 * server config through get() on every call. A stack passes m_6081_ when it resolves to an IGun,
 * the weapon-type rule looked up for "firing_line" accepts it, and GunEnchantmentHelper reports
 * space for another enchantment. canApplyAtEnchantingTable returns the same verdict.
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

public class FiringLineEnchantment extends Enchantment {

    public FiringLineEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    /**
     * Level 1 yields the base, and each higher level adds the step. For example, a base of 14 with
     * a step of 6 gives level 4 14 + 3 * 6 = 32.
     */
    @Override
    public int m_6183_(int pLevel) {
        return TBZServerConfig.FIRING_LINE_BASE_ENCHANTABILITY.get() +
                (pLevel - 1) * TBZServerConfig.FIRING_LINE_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * This value is the lower bound plus the span, so with a span of 16, level 4 reaches 48.
     */
    @Override
    public int m_6175_(int pLevel) {
        return this.m_6183_(pLevel) + TBZServerConfig.FIRING_LINE_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.FIRING_LINE_MAX_LEVEL.get();
    }

    /**
     * The stack is rejected when m_41619_ is true, and the IGun lookup follows only otherwise.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }

    /**
     * The helper checks run in sequence after isGun, and this is passed as the candidate
     * enchantment.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack pStack) {
        if(!isGun(pStack)) return false;
        if (!com.rallaro.tbz.utils.GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(
                TBZMod.id("firing_line"),
                pStack
        )) return false;
        return com.rallaro.tbz.utils.GunEnchantmentHelper.canAddMoreTBZEnchantments(pStack, this);
    }

    /**
     * Forwards to m_6081_.
     */
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack pStack) {
        return this.m_6081_(pStack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }
}
