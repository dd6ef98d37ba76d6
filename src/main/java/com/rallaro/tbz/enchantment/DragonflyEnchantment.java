/*
 * Provides an enchantment that only guns can take, with its cost range and maximum level supplied
 * by server config values read through get() on each call. m_6081_ chains three gates: the stack
 * must resolve to an IGun, the weapon-type rule for "dragonfly" must accept it, and
 * GunEnchantmentHelper must allow one more enchantment. canApplyAtEnchantingTable shares that
 * result.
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

public class DragonflyEnchantment extends Enchantment {

    public DragonflyEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    /**
     * Level 1 costs the base value, and each level beyond adds the per-level step. For example, a
     * base of 12 and a step of 7 make level 5 cost 12 + 4 * 7 = 40.
     */
    @Override
    public int m_6183_(int pLevel) {
        return TBZServerConfig.DRAGONFLY_BASE_ENCHANTABILITY.get() +
                (pLevel - 1) * TBZServerConfig.DRAGONFLY_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Equals the lower bound plus the configured span, so raising the base or step shifts both
     * bounds together.
     */
    @Override
    public int m_6175_(int pLevel) {
        return this.m_6183_(pLevel) + TBZServerConfig.DRAGONFLY_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.DRAGONFLY_MAX_LEVEL.get();
    }

    /**
     * The m_41619_ check comes first, so the IGun lookup is reached only when it is false.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }

    /**
     * The weapon-type rule is looked up under the mod id "dragonfly" built by TBZMod.id.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack pStack) {
        if(!isGun(pStack)) return false;
        if (!com.rallaro.tbz.utils.GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(
                TBZMod.id("dragonfly"),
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
