/*
 * Seven edge effects with codes 0 to 6 equal to their ordinals, with DEFAULT at 0.
 */
package com.selnelor.dtv.network.service;

public enum EnFontEdgeEffect {
    DEFAULT(0), NONE(1), RAISED(2), DEPRESSED(3),
    UNIFORM(4), LETF_DROP_SHADOW(5), RIGHT_DROP_SHADOW(6);

    private final int effectIndex;

    private EnFontEdgeEffect(int index) {
        effectIndex = index;
    }

    public int getValue() {
        return effectIndex;
    }
}
