/*
 * Registers behaviour for a gun-only enchantment whose minimum cost, maximum cost and level cap
 * derive from server config values that are fetched through get() on each call. m_6081_ rejects
 * stacks that are not guns, then defers to GunEnchantmentHelper for the weapon-type rule under
 * "explosive_payload" and for the limit on additional enchantments. canApplyAtEnchantingTable
 * forwards to m_6081_.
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

public class ExplosivePayloadEnchantment extends Enchantment {

    public ExplosivePayloadEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    /**
     * The cost rises by the per-level step after level 1. With a base of 20 and a step of 5, level
     * 4 gives 20 + 3 * 5 = 35.
     */
    @Override
    public int m_6183_(int pLevel) {
        return TBZServerConfig.EXPLOSIVE_PAYLOAD_BASE_ENCHANTABILITY.get() +
                (pLevel - 1) * TBZServerConfig.EXPLOSIVE_PAYLOAD_LEVEL_ENCHANTABILITY.get();
    }

    /**
     * Derived from this.m_6183_ rather than recomputed, so the span is the only extra config value
     * read here; for example, 35 + 10 = 45.
     */
    @Override
    public int m_6175_(int pLevel) {
        return this.m_6183_(pLevel) + TBZServerConfig.EXPLOSIVE_PAYLOAD_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.EXPLOSIVE_PAYLOAD_MAX_LEVEL.get();
    }

    /**
     * The m_41619_ test runs before the IGun lookup, and a non-null IGun means the stack is a gun.
     */
    private boolean isGun(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return IGun.getIGunOrNull(stack) != null;
    }

    /**
     * Each gate returns false early, so the order fixes which helper calls run.
     */
    @Override
    public boolean m_6081_(@NotNull ItemStack pStack) {
        if(!isGun(pStack)) return false;
        if (!com.rallaro.tbz.utils.GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(
                TBZMod.id("explosive_payload"),
                pStack
        )) return false;
        return com.rallaro.tbz.utils.GunEnchantmentHelper.canAddMoreTBZEnchantments(pStack, this);
    }

    /**
     * Mirrors m_6081_ exactly.
     */
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack pStack) {
        return this.m_6081_(pStack);
    }

    @Override
    public boolean isAllowedOnBooks() {
        return true;
    }
}
