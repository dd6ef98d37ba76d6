// Stand-in for a TaCZ gun item: an item that is the gun with one gun id.
package com.tacz.guns.item;

import com.tacz.guns.api.item.IGun;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class GunItem extends Item implements IGun {
    private final ResourceLocation gunId;

    public GunItem(ResourceLocation gunId) {
        this.gunId = gunId;
    }

    @Override
    public ResourceLocation getGunId(ItemStack stack) {
        return gunId;
    }
}
