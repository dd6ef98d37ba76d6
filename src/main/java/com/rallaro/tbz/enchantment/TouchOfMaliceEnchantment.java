/*
 * Defines an enchantment limited to guns, whose level numbers are all read from server config on
 * each call. m_6183_ grows linearly with level, m_6175_ adds a configured span to that, and
 * m_6586_ returns the configured level cap. m_6081_ accepts a stack only if it resolves to an IGun
 * and passes two GunEnchantmentHelper checks, and the enchanting-table check reuses it unchanged.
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

public class TouchOfMaliceEnchantment extends Enchantment {
    public TouchOfMaliceEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 yields the base alone; each further level adds one step, so a base of 10 and a
        // step of 5 give 10 + 2 * 5 = 20 at level 3.
        return TBZServerConfig.TOUCH_OF_MALICE_BASE_ENCHANTABILITY.get()+ (level - 1) * TBZServerConfig.TOUCH_OF_MALICE_LEVEL_ENCHANTABILITY.get();
    }

    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + TBZServerConfig.TOUCH_OF_MALICE_ENCHANTABILITY_SPAN.get();
    }
    @Override
    public int m_6586_() { return TBZServerConfig.TOUCH_OF_MALICE_MAX_LEVEL.get(); }
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("touch_of_malice"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return m_6081_(stack);
    }
    public boolean isAllowedOnBooks() {
        return true;
    }
}
