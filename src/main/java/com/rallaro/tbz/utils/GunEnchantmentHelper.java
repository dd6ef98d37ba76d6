package com.rallaro.tbz.utils;

import java.util.Arrays;
import java.util.Map;

import com.rallaro.tbz.TBZMod;
import com.rallaro.tbz.config.TBZServerConfig;
import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.api.item.IGun;
import com.tacz.guns.resource.index.CommonGunIndex;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The rules every TBZ enchantment checks on a gun, both read from TBZServerConfig on each call.
 */
public class GunEnchantmentHelper {

    /**
     * The weapon-type rule for this id: the first entry "id=type,type" in the config decides, and
     * the gun's type is the one TaCZ's index gives (a gun with no index matches no type). An
     * enchantment with no entry goes on every type.
     */
    public static boolean canApplyEnchantmentToGunWithWeaponType(ResourceLocation enchantmentId, ItemStack stack) {
        String key = enchantmentId + "=";
        for (String entry : TBZServerConfig.WEAPON_TYPE_RULES.get()) {
            String rule = entry.replace(" ", "");
            if (rule.startsWith(key)) {
                String type = TimelessAPI.getCommonGunIndex(IGun.getIGunOrNull(stack).getGunId(stack))
                        .map(CommonGunIndex::getType).orElse(null);
                return Arrays.asList(rule.substring(key.length()).split(",")).contains(type);
            }
        }
        return true;
    }

    /**
     * The TBZ enchantment cap: true while the stack holds fewer enchantments of this mod than the
     * config allows, or already holds enchantmentToAdd (a higher level of it adds none). Other
     * mods' and vanilla enchantments don't count.
     */
    public static boolean canAddMoreTBZEnchantments(ItemStack stack, Enchantment enchantmentToAdd) {
        Map<Enchantment, Integer> held = stack.getAllEnchantments();
        long count = held.keySet().stream()
                .filter(enchantment -> TBZMod.MODID.equals(ForgeRegistries.ENCHANTMENTS.getKey(enchantment).m_135827_()))
                .count();
        return held.containsKey(enchantmentToAdd)
                || count < TBZServerConfig.MAX_TBZ_ENCHANTMENTS_PER_GUN.get();
    }
}
