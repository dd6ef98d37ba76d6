/*
 * Implements an enchantment that only gun stacks may carry, with every level value taken from
 * server config. m_6175_ is built on m_6183_, so both move together when the base or step changes.
 * m_6081_ chains a gun test, a weapon-type rule keyed by the triple_tap id and a helper limit.
 * canApplyAtEnchantingTable passes straight through to m_6081_, and books are always allowed.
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

public class TripleTapEnchantment extends Enchantment {
    public TripleTapEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }
    @Override
    public int m_6183_(int level) {
        return TBZServerConfig.TRIPLE_TAP_BASE_ENCHANTABILITY.get()+ (level - 1) * TBZServerConfig.TRIPLE_TAP_LEVEL_ENCHANTABILITY.get();
    }
    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + TBZServerConfig.TRIPLE_TAP_ENCHANTABILITY_SPAN.get();
    }
    @Override
    public int m_6586_() { return TBZServerConfig.TRIPLE_TAP_MAX_LEVEL.get(); }
    private boolean isGun(ItemStack stack) {
        // The m_41619_ test runs first so IGun.getIGunOrNull only sees stacks that pass it; a null
        // lookup means the item is not treated as a gun.
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("triple_tap"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return m_6081_(stack);
    }
    public boolean isAllowedOnBooks() {
        return true;
    }
}
