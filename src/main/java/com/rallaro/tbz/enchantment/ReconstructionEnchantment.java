/*
 * Defines a gun-only enchantment. Its level limit and enchantability bounds are looked up in
 * TBZServerConfig on each call. Eligibility runs through a weapon-type rule keyed by
 * "reconstruction" and a cap on TBZ enchantments.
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

public class ReconstructionEnchantment extends Enchantment {

    public ReconstructionEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    /**
     * Adds one configured step per level beyond the first. Base 15 and step 5 at level 3 give 15 +
     * 2 * 5 = 25.
     */
    @Override
    public int m_6183_(int enchantmentLevel) {
        return TBZServerConfig.RECONSTRUCTION_BASE_ENCHANTABILITY.get() + (enchantmentLevel - 1) * TBZServerConfig.RECONSTRUCTION_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Derived from m_6183_, so changing the base or step config shifts both values. A span of 10
     * makes level 3 give 35.
     */
    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + TBZServerConfig.RECONSTRUCTION_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.RECONSTRUCTION_MAX_LEVEL.get();
    }

    /**
     * Non-null from IGun.getIGunOrNull means the stack is a gun.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        IGun iGun = IGun.getIGunOrNull(stack);
        return iGun != null;
    }

    /**
     * Order matters only for cost: the cheaper gun test runs before the two helper lookups.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("reconstruction"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }

    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return this.m_6081_(stack);
    }

    /**
     * Always true and independent of m_6081_.
     */
    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

}
