// Stand-in for Minecraft's EnchantmentCategory, with the one category the mod names.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
    WEAPON
}
