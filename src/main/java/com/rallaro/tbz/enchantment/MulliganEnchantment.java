/*
 * Enchantment restricted to TaCZ guns, its cost window and cap read from server config on every
 * call. m_6081_ accepts only a gun that also passes the weapon-type rule for the "mulligan" id and
 * has room under the helper's per-gun TBZ limit, checking in that order and quitting on the first
 * failure. The enchanting table calls it too.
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

/**
 * TBZ附魔：重开
 */
public class MulliganEnchantment extends Enchantment {
    
    public MulliganEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        super(rarity, category, slots);
    }

    /**
     * Base cost at level 1, one step added per further level: base 6, step 8, level 3 gives 6 + 16
     * = 22.
     */
    @Override
    public int m_6183_(int level) {
        return TBZServerConfig.MULLIGAN_BASE_ENCHANTABILITY.get() +
               ((level - 1) * TBZServerConfig.MULLIGAN_LEVEL_ENCHANTABILITY.get());
    }

    /**
     * Adds the span regardless of level; with a span of 12 that level 3 window reaches 34.
     */
    @Override
    public int m_6175_(int level) {
        return m_6183_(level) + TBZServerConfig.MULLIGAN_ENCHANTABILITY_SPAN.get();
    }

    @Override
    public int m_6586_() {
        return TBZServerConfig.MULLIGAN_MAX_LEVEL.get();
    }

    /**
     * 检查物品是否为 TaCZ 枪械
     * @param stack 要检查的物品堆
     * @return 如果是枪械返回true，否则返回false
     */
    private boolean isGun(ItemStack stack) {
        // A stack on which m_41619_ is true returns false before the IGun lookup runs.
        if (stack.m_41619_()) {
            return false;
        }
        return IGun.getIGunOrNull(stack) != null;
    }

    @Override
    public boolean m_6081_(@NotNull ItemStack stack) {
        // 只允许在枪械上使用
        if (!isGun(stack)) {
            return false;
        }
        // 检查枪械类型是否匹配（使用GunEnchantmentHelper）
        if (!GunEnchantmentHelper.canApplyEnchantmentToGunWithWeaponType(TBZMod.id("mulligan"), stack)) {
            return false;
        }
        // 检查枪上是否已有过多的 TBZ 附魔（使用GunEnchantmentHelper）
        return GunEnchantmentHelper.canAddMoreTBZEnchantments(stack, this);
    }
    
    @Override
    public boolean canApplyAtEnchantingTable(@NotNull ItemStack stack) {
        // 在附魔台：只允许在枪械上使用
        return m_6081_(stack);
    }
    
    @Override
    public boolean isAllowedOnBooks() {
        // 允许在附魔书上使用
        return true;
    }
}
