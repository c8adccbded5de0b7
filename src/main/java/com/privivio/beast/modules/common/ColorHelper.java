/*
 * Converts CSS-like color strings to packed ARGB ints and derives lighter-alpha or darker
 * variants. parseColor tries Android's own parser first. Only when that throws
 * IllegalArgumentException does it fall through to the patterns here, tested in order: three-digit
 * hex, rgb(), rgba(), then any string containing "#0".
 */
package com.privivio.beast.modules.common;

import android.graphics.Color;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ColorHelper {

    private static final int TRANSPARENCY_REDUCTION_VALUE = 192; // 75% transparency.
    private static final float TINT_REDUCTION_VALUE = 0.10f;

    /*
     * Regex objects are costly to create. They need to be shared as much as possible.
     */
    private static final Pattern TRANSPARENT_COLOR = Pattern
            .compile("#0");
    private static final Pattern HEXCODE_SHORTHAND = Pattern
            .compile("^#([A-Fa-f0-9])([A-Fa-f0-9])([A-Fa-f0-9])$");
    private static final Pattern RGB_PATTERN = Pattern
            .compile("^rgb\\((\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*\\)$");
    private static final Pattern RGBA_PATTERN = Pattern
            .compile("^rgba\\((\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*,\\s*(\\d+(?:\\.\\d+)?)\\s*\\)$");

    public static int makeTransparent(int color) {
        return makeTransparent(color, ColorHelper.TRANSPARENCY_REDUCTION_VALUE);
    }

    /**
     * Subtracts from the existing alpha and clamps at zero: an opaque color (alpha 255) with the
     * default 192 ends at 63, while alpha 100 ends at 0.
     */
    public static int makeTransparent(int color, int alphaReduction) {
        return Color
                .argb(Math.max(0, Color.alpha(color) - alphaReduction),
                        Color.red(color),
                        Color.green(color),
                        Color.blue(color));
    }

    public static int parseColor(String value) {
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException ignored) {
            return parseNonHexColor(value);
        }
    }

    /**
     * Short-circuit evaluation means each matcher is only searched when the earlier branches
     * failed. A string that contains "#0" anywhere and matches nothing else yields fully
     * transparent black.
     */
    private static int parseNonHexColor(String value) {
        Matcher hexcodeShorthand = HEXCODE_SHORTHAND.matcher(value);
        Matcher transparent = TRANSPARENT_COLOR.matcher(value);
        Matcher rgb = RGB_PATTERN.matcher(value);
        Matcher rgba = RGBA_PATTERN.matcher(value);

        if (hexcodeShorthand.find() && hexcodeShorthand.groupCount() == 3) {
            String r = hexcodeShorthand.group(1);
            String g = hexcodeShorthand.group(2);
            String b = hexcodeShorthand.group(3);
            // Doubles each digit, so "#abc" becomes "#aabbcc" before Android parses it.
            return Color.parseColor("#" + r + r + g + g + b + b);
        } else if (rgb.find() && rgb.groupCount() == 3) {
            // Channels are parsed as decimal integers of up to three digits each.
            return parseRgb(rgb.group(1), rgb.group(2), rgb.group(3));
        } else if (rgba.find() && rgba.groupCount() == 4) {
            return parseRgba(rgba.group(1), rgba.group(2), rgba.group(3), rgba.group(4));
        } else if (transparent.find()) {
            return Color.argb(0, 0, 0, 0);
        } else {
            throw new IllegalArgumentException("Unable to parse color from string: " + value);
        }
    }

    private static int parseRgb(String rs, String gs, String bs) {
        int r = Integer.parseInt(rs);
        int g = Integer.parseInt(gs);
        int b = Integer.parseInt(bs);
        return Color.rgb(r, g, b);
    }

    private static int parseRgba(String rs, String gs, String bs, String as) {
        int r = Integer.parseInt(rs);
        int g = Integer.parseInt(gs);
        int b = Integer.parseInt(bs);
        // The rgba alpha is a 0–1 fraction scaled to 0–255 and truncated: 0.5 gives 127.5, stored
        // as 127.
        float fa = Float.parseFloat(as) * 255;
        int a = Float.valueOf(fa).intValue();
        return Color.argb(a, r, g, b);
    }

    public static int tint(int color) {
        return tint(color, TINT_REDUCTION_VALUE);
    }

    /**
     * Darkens by lowering the HSV value channel, floored at 0, while hue and saturation are kept.
     * With the default 0.10, a value of 0.8 becomes 0.7 and 0.05 becomes 0.
     */
    public static int tint(int color, float reductionValue) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = Math.max(0, hsv[2] - reductionValue);
        return Color.HSVToColor(hsv);
    }
}
