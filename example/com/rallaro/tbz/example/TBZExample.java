package com.rallaro.tbz.example;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import com.electronwill.nightconfig.toml.TomlParser;
import com.rallaro.tbz.TBZMod;
import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.item.GunItem;
import com.tacz.guns.resource.index.CommonGunIndex;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part so the mod can be run here (not part of the mod jar). Forge's part: construct
 * TBZMod and load its SERVER config from a .toml file, if one is named. TaCZ's part: make a gun of
 * the given type known. The game's part: register the named enchantments that no mod here registered,
 * build the stack, put the named enchantments on it, and ask every tbz enchantment about it.
 * <p>
 * Arguments: {@code gun:TYPE|book|item|empty POWER [FILE.toml] [namespace:path=LEVEL ...]}
 */
public class TBZExample {

    public static void main(String[] args) throws IOException {
        new TBZMod();

        ItemStack stack = switch (args[0]) {
            case "book", "item" -> new ItemStack(new Item());
            case "empty" -> ItemStack.f_41583_;
            default -> gun(args[0].substring("gun:".length()));
        };
        boolean book = args[0].equals("book");
        int power = Integer.parseInt(args[1]);
        for (String arg : Arrays.copyOfRange(args, 2, args.length)) {
            if (arg.endsWith(".toml")) {
                loadServerConfig(Path.of(arg));
            } else {
                String[] enchantment = arg.split("=");
                ResourceLocation id = new ResourceLocation(enchantment[0]);
                if (ForgeRegistries.ENCHANTMENTS.getValue(id) == null) {
                    // The game's or another mod's enchantment, which the game's registry already holds.
                    ForgeRegistries.ENCHANTMENTS.register(id, new Enchantment(Enchantment.Rarity.COMMON,
                            EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
                    });
                }
                stack.m_41663_(ForgeRegistries.ENCHANTMENTS.getValue(id), Integer.parseInt(enchantment[1]));
            }
        }

        for (ResourceLocation id : ForgeRegistries.ENCHANTMENTS.getKeys()) {
            if (!TBZMod.MODID.equals(id.m_135827_())) {
                continue;
            }
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(id);
            StringBuilder costs = new StringBuilder();
            String offered = "none";
            for (int level = 1; level <= enchantment.m_6586_(); level++) {
                int min = enchantment.m_6183_(level);
                int max = enchantment.m_6175_(level);
                costs.append('[').append(min).append(',').append(max).append(']');
                if (min <= power && power <= max) {
                    offered = String.valueOf(level);
                }
            }
            boolean table = enchantment.canApplyAtEnchantingTable(stack) || book && enchantment.isAllowedOnBooks();
            System.out.println(id + " max=" + enchantment.m_6586_() + " costs=" + costs
                    + " anvil=" + enchantment.m_6081_(stack) + " table=" + table + " offers=" + (table ? offered : "none"));
        }
    }

    private static ItemStack gun(String type) {
        ResourceLocation gunId = new ResourceLocation("example", type + "_gun");
        TimelessAPI.registerGunIndex(gunId, new CommonGunIndex(type));
        return new ItemStack(new GunItem(gunId));
    }

    private static void loadServerConfig(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            var config = new TomlParser().parse(reader);
            for (ModConfig modConfig : ModLoadingContext.get().getConfigs()) {
                if (modConfig.getType() == ModConfig.Type.SERVER) {
                    modConfig.getSpec().setConfig(config);
                }
            }
        }
    }
}
