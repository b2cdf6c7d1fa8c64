package com.app.boonmi.utils;

/**
 * Shared values, and the readers of a Google Fonts variant such as "regular", "italic", "700" or
 * "700italic".
 */
public class Constants {

    /**
     * Characters of a host message shown before "Read More".
     */
    public static int CHAR = 100;

    /**
     * The weight in a font variant, e.g. 700 for "700italic"; 0 when it has no digits.
     */
    public static int getDigitFromString(String fontVariant) {
        String digits = fontVariant == null ? "" : fontVariant.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * 1 when the font variant is italic, else 0.
     */
    public static int getStringFromString(String fontVariant) {
        return fontVariant != null && fontVariant.toLowerCase().contains("italic") ? 1 : 0;
    }
}
