// Stand-in for TaCZ's CommonGunIndex: what a gun pack says of one gun, here its weapon type
// (pistol, rifle, smg, shotgun, sniper, mg, rpg).
package com.tacz.guns.resource.index;

public class CommonGunIndex {
    private final String type;

    public CommonGunIndex(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
