/*
 * Declares an enchantment limited to guns, with its level cost and maximum level taken from server
 * config entries that are read through get() on each call. m_6081_ admits a stack only when it
 * resolves to an IGun, passes the weapon-type rule looked up under the id "creeping_attrition",
 * and GunEnchantmentHelper reports room for one more enchantment. canApplyAtEnchantingTable reuses
 * that same test.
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

public class CreepingAttritionEnchantment extends Enchantment {

    public CreepingAttritionEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    /**
     * The base cost applies at level 1, and each further level adds the per-level value. For
     * example, a base of 5 with a step of 8 gives level 4 a cost of 5 + 3 * 8 = 29.
     */
    @Override
    public int m_6183_(int pLevel) {
        return TBZServerConfig.CREEPING_ATTRITION_BASE_ENCHANTABILITY.get() +
                (pLevel - 1) * TBZServerConfig.CREEPING_ATTRITION_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Built on this.m_6183_ plus the span, so the window width is identical at every level; with a
     * span of 20, level 4 tops out at 49.
     */
    @Override
    public int m_6175_(int pLevel) {
        return this.m_6183_(pLevel) + TBZServerConfig.CREEPING_ATTRITION_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.CREEPING_ATTRITION_MAX_LEVEL.get();
    }

    /**
     * The m_41619_ test comes first so the IGun lookup only sees stacks that fail it.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }

    /**
     * Passes this into canAddMoreTBZEnchantments, so the helper can tell which enchantment is
     * asking.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack pStack) {
        if(!isGun(pStack)) return false;
        if (!com.rallaro.tbz.utils.GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(
                TBZMod.id("creeping_attrition"),
                pStack
        )) return false;
        return com.rallaro.tbz.utils.GunEnchantmentHelper.canAddMoreTBZEnchantments(pStack, this);
    }

    public boolean canApplyAtEnchantingTable(@NotNull ItemStack pStack) {
        return this.m_6081_(pStack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }
}
