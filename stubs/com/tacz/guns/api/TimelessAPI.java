// Stand-in for TaCZ's TimelessAPI: the gun indexes that loaded gun packs make known.
package com.tacz.guns.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import com.tacz.guns.resource.index.CommonGunIndex;

import net.minecraft.resources.ResourceLocation;

public class TimelessAPI {
    private static final Map<ResourceLocation, CommonGunIndex> GUN_INDEXES = new HashMap<>();

    public static Optional<CommonGunIndex> getCommonGunIndex(ResourceLocation gunId) {
        return Optional.ofNullable(GUN_INDEXES.get(gunId));
    }

    /** Does a gun pack's part: makes the gun id known with its index. */
    public static void registerGunIndex(ResourceLocation gunId, CommonGunIndex index) {
        GUN_INDEXES.put(gunId, index);
    }
}
