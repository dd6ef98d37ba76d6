/*
 * Sets up an enchantment for guns whose cost formula and level cap read server config entries
 * through get() every time they are called. An IGun stack qualifies if GunEnchantmentHelper
 * accepts its weapon type for the id "explosive_light" and reports that another enchantment still
 * fits; m_6081_ checks these in that order. canApplyAtEnchantingTable returns the same answer.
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

public class ExplosiveLightEnchantment extends Enchantment {

    public ExplosiveLightEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    /**
     * The base cost plus (level - 1) times the step. For example, a base of 8 with a step of 9
     * puts level 3 at 8 + 2 * 9 = 26.
     */
    @Override
    public int m_6183_(int pLevel) {
        return TBZServerConfig.EXPLOSIVE_LIGHT_BASE_ENCHANTABILITY.get() +
                (pLevel - 1) * TBZServerConfig.EXPLOSIVE_LIGHT_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * The span is added to this.m_6183_, keeping a constant-width window; a span of 12 makes level
     * 3 reach 38.
     */
    @Override
    public int m_6175_(int pLevel) {
        return this.m_6183_(pLevel) + TBZServerConfig.EXPLOSIVE_LIGHT_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.EXPLOSIVE_LIGHT_MAX_LEVEL.get();
    }

    /**
     * If m_41619_ returns true, the stack is rejected without an IGun lookup.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }

    /**
     * Short-circuits so the helper calls see only stacks that isGun accepted, with this passed as
     * the candidate enchantment.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack pStack) {
        if(!isGun(pStack)) return false;
        if (!com.rallaro.tbz.utils.GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(
                TBZMod.id("explosive_light"),
                pStack
        )) return false;
        return com.rallaro.tbz.utils.GunEnchantmentHelper.canAddMoreTBZEnchantments(pStack, this);
    }

    /**
     * Shares m_6081_ so the two paths cannot disagree.
     */
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack pStack) {
        return this.m_6081_(pStack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }
}
