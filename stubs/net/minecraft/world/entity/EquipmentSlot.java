// Stand-in for Minecraft's EquipmentSlot, with the one slot the mod names.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND
}
