/*
 * Defines a gun enchantment whose numbers all come from server config, with the table and book
 * hooks marked as overrides here. m_6183_ and m_6175_ form a per-level window whose width is the
 * configured span, and m_6586_ returns the cap. m_6081_ admits only stacks that resolve to an IGun
 * and pass the weapon-type rule for the withering_gaze id and the helper given this instance.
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

public class WitheringGazeEnchantment extends Enchantment {
    public WitheringGazeEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }
    @Override
    public int m_6183_(int level) {
        // Config is read on every call rather than cached, so a changed base or step shows up in
        // the next result; for example a base of 15 and a step of 10 give 35 at level 3.
        return TBZServerConfig.WITHERING_GAZE_BASE_ENCHANTABILITY.get()+ (level - 1) * TBZServerConfig.WITHERING_GAZE_LEVEL_ENCHANTABILITY.get();
    }
    @Override
    public int m_6175_(int level) {
        return this.m_6183_(level) + TBZServerConfig.WITHERING_GAZE_ENCHANTABILITY_SPAN.get();
    }
    @Override
    public int m_6586_() { return TBZServerConfig.WITHERING_GAZE_MAX_LEVEL.get(); }
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("withering_gaze"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }
    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return m_6081_(stack);
    }
    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }
}
