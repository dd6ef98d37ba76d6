// Stand-in for Minecraft's Enchantment, with Forge's additions; the defaults are the game's plain ones.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {

    public enum Rarity {
        COMMON
    }

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
    }

    /** getMinCost */
    public int m_6183_(int level) {
        return 1 + level * 10;
    }

    /** getMaxCost */
    public int m_6175_(int level) {
        return m_6183_(level) + 5;
    }

    /** getMaxLevel */
    public int m_6586_() {
        return 1;
    }

    /** canEnchant: whether an anvil may put it on the stack. */
    public boolean m_6081_(ItemStack stack) {
        return !stack.m_41619_();
    }

    /** Forge: whether the enchanting table may offer it for the stack. */
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return m_6081_(stack);
    }

    /** Forge: whether the enchanting table may offer it for a book. */
    public boolean isAllowedOnBooks() {
        return true;
    }
}
