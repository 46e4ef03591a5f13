package com.quaveno.utils;

import android.os.Build;

/**
 * Static helpers for reading device identity from Build.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Returns the user-facing name of the device (e.g., "Google Pixel 6").
     *
     * @return The consumer-friendly name of the device.
     */
    public static String getDeviceName() {
        StringBuilder builder = new StringBuilder();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // If the model name already includes the manufacturer, just capitalize it.
        // Otherwise, combine them.
        if (model.startsWith(manufacturer)) {
            builder.append(capitalize(model));
        } else {
            builder.append(capitalize(manufacturer));
            builder.append(" ");
            // Only the manufacturer is capitalized here; the model is appended as is.
            builder.append(model);
        }
        return builder.toString();
    }

    /**
     * Uppercases only the first character and returns "" for null or empty input.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
}
