/*
 * Defines a gun-only enchantment whose maximum level and enchantability window are configured in
 * TBZServerConfig and re-read on every call. Eligibility is one chain of gun checks, with the
 * weapon-type rule looked up under "primevals_torment".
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

public class PrimevalsTormentEnchantment extends Enchantment {

    public PrimevalsTormentEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slotTypes) {
        super(rarity, category, slotTypes);
    }

    /**
     * Level 1 returns the configured base unchanged. Each further level adds the per-level step,
     * so base 12 and step 7 give 12 + 2 * 7 = 26 at level 3.
     */
    @Override
    public int m_6183_(int enchantmentLevel) {
        return TBZServerConfig.PRIMEVALS_TORMENT_BASE_ENCHANTABILITY.get() + (enchantmentLevel - 1) * TBZServerConfig.PRIMEVALS_TORMENT_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Upper value equals m_6183_ plus the configured span, for example 26 + 15 = 41.
     */
    @Override
    public int m_6175_(int enchantmentLevel) {
        return m_6183_(enchantmentLevel) + TBZServerConfig.PRIMEVALS_TORMENT_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.PRIMEVALS_TORMENT_MAX_LEVEL.get();
    }

    /**
     * Empty-looking stacks, as reported by m_41619_, are rejected without asking IGun.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        IGun iGun = IGun.getIGunOrNull(stack);
        return iGun != null;
    }

    /**
     * Passes only for gun stacks that the helper permits for this id and type and that can still
     * take another TBZ enchantment.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        if (!isGun(stack)) return false;
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("primevals_torment"), stack)) return false;
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }

    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        return this.m_6081_(stack);
    }

    /**
     * Returns true regardless of the stack checks above.
     */
    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }

}
