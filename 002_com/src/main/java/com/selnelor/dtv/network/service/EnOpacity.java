/*
 * Five caption opacities whose codes equal their ordinals, from DEFAULT (0) to TRANSPARENT (4).
 */
package com.selnelor.dtv.network.service;

public enum EnOpacity {
    DEFAULT(0), SOLID(1), FLASHING(2), TRANSLUCENT(3), TRANSPARENT(4);

    private final int opacityIndex;

    private EnOpacity(int index) {
        opacityIndex = index;
    }

    public int getValue() {
        return opacityIndex;
    }
}
