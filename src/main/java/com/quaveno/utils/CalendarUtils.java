/*
 * Picks the color to draw for a calendar color given as an ARGB int. A fixed table sends known
 * source colors to replacement colors; any color already in the table's output set passes through
 * unchanged; every other color goes through an HSV fallback. The table is built once when the
 * class loads and is only read afterwards.
 */
package com.quaveno.utils;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public final class CalendarUtils {

    /**
     * Keys and values are packed ARGB ints. Several keys share one value, so different source
     * colors can end up drawn alike; for example, -509406, -2350809 and -2883584 all map to
     * -2818048.
     */
    private static final Map<Integer, Integer> UPDATED_COLORS;

    static {
        UPDATED_COLORS = new HashMap<>();
        UPDATED_COLORS.put(-509406, -2818048);
        UPDATED_COLORS.put(-370884, -765666);
        UPDATED_COLORS.put(-35529, -1086464);
        UPDATED_COLORS.put(-21178, -1010944);
        UPDATED_COLORS.put(-339611, -606426);
        UPDATED_COLORS.put(-267901, -1784767);
        UPDATED_COLORS.put(-4989844, -4142541);
        UPDATED_COLORS.put(-8662712, -8604862);
        UPDATED_COLORS.put(-15292571, -16023485);
        UPDATED_COLORS.put(-12396910, -16738680);
        UPDATED_COLORS.put(-7151168, -13388167);
        UPDATED_COLORS.put(-6299161, -16540699);
        UPDATED_COLORS.put(-6306073, -12417548);
        UPDATED_COLORS.put(-11958553, -12627531);
        UPDATED_COLORS.put(-6644481, -8812853);
        UPDATED_COLORS.put(-4613377, -5005861);
        UPDATED_COLORS.put(-5997854, -6395473);
        UPDATED_COLORS.put(-3312410, -7461718);
        UPDATED_COLORS.put(-3365204, -5434281);
        UPDATED_COLORS.put(-618062, -2614432);
        UPDATED_COLORS.put(-3118236, -1672077);
        UPDATED_COLORS.put(-5475746, -8825528);
        UPDATED_COLORS.put(-4013374, -10395295);
        UPDATED_COLORS.put(-3490369, -5792882);
        UPDATED_COLORS.put(-2350809, -2818048);
        UPDATED_COLORS.put(-18312, -765666);
        UPDATED_COLORS.put(-272549, -606426);
        UPDATED_COLORS.put(-11421879, -16023485);
        UPDATED_COLORS.put(-8722497, -13388167);
        UPDATED_COLORS.put(-12134693, -16540699);
        UPDATED_COLORS.put(-11238163, -12627531);
        UPDATED_COLORS.put(-5980676, -8812853);
        UPDATED_COLORS.put(-2380289, -7461718);
        UPDATED_COLORS.put(-30596, -1672077);
        UPDATED_COLORS.put(-1973791, -10395295);
        UPDATED_COLORS.put(-2883584, -2818048);
        UPDATED_COLORS.put(-831459, -765666);
        UPDATED_COLORS.put(-1152256, -1086464);
        UPDATED_COLORS.put(-1076736, -1010944);
        UPDATED_COLORS.put(-672219, -606426);
        UPDATED_COLORS.put(-1914036, -1784767);
        UPDATED_COLORS.put(-4208334, -4142541);
        UPDATED_COLORS.put(-8670655, -8604862);
        UPDATED_COLORS.put(-16089278, -16023485);
        UPDATED_COLORS.put(-16738937, -16738680);
        UPDATED_COLORS.put(-16606492, -16540699);
        UPDATED_COLORS.put(-12483341, -12417548);
        UPDATED_COLORS.put(-12624727, -12627531);
        UPDATED_COLORS.put(-8878646, -8812853);
        UPDATED_COLORS.put(-5071654, -5005861);
        UPDATED_COLORS.put(-7527511, -7461718);
        UPDATED_COLORS.put(-5500074, -5434281);
        UPDATED_COLORS.put(-2680225, -2614432);
        UPDATED_COLORS.put(-1737870, -1672077);
        UPDATED_COLORS.put(-8891321, -8825528);
        UPDATED_COLORS.put(-10263709, -10395295);
    }

    private CalendarUtils() {}

    public static int getDisplayColor(int originalCalendarColor) {
        // A direct key hit wins before any other check, so a color that is both a key and a value
        // is replaced, not kept.
        Integer mappedColor = UPDATED_COLORS.get(originalCalendarColor);
        if (mappedColor != null) {
            return mappedColor;
        }

        // containsValue scans every entry, which is linear in the table size. It returns an
        // already-replaced color as is, so a color that is a value but not a key is not darkened a
        // second time.
        if (UPDATED_COLORS.containsValue(originalCalendarColor)) {
            return originalCalendarColor;
        }

        // For unknown colors, apply a brightness correction as a fallback.
        float[] hsv = new float[3];
        // colorToHSV fills hsv with hue in degrees and saturation and value each in the range 0 to
        // 1; alpha is dropped here and restored on return.
        Color.colorToHSV(originalCalendarColor, hsv);

        // Only bright colors change, meaning value above 0.79. For example, saturation 0.5 and
        // value 0.9 become 0.65 and 0.72. With saturation 0.8, the product 1.04 is clamped to 1.0.
        // At value 0.79 or below, the HSV components are left as they are.
        if (hsv[2] > 0.79f) {
            hsv[1] = Math.min(hsv[1] * 1.3f, 1.0f);
            hsv[2] = hsv[2] * 0.8f;
        }
        // The input's alpha is reapplied, so transparency survives the conversion.
        return Color.HSVToColor(Color.alpha(originalCalendarColor), hsv);
    }

}
