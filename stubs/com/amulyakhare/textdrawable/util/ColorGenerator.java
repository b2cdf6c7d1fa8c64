// Stands in for com.amulyakhare.textdrawable.util.ColorGenerator, which no registry serves.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;

/**
 * Picks a colour from a palette for a key, always the same one for the same key.
 */
public class ColorGenerator {

    /**
     * Material design colours that keep white text readable.
     */
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xffe53935, 0xffd81b60, 0xff8e24aa, 0xff5e35b1, 0xff3949ab, 0xff1e88e5,
            0xff00897b, 0xff43a047, 0xfff4511e, 0xff6d4c41, 0xff546e7a, 0xff00838f));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        return colors.get(Math.abs(key.hashCode() % colors.size()));
    }
}
