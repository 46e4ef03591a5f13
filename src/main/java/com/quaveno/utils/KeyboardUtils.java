/*
 * Shows or hides the soft keyboard through the system input method service.
 */
package com.quaveno.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {

    private KeyboardUtils() {}

    public static void hideSoftKeyboard(Context context, View view) {
        // getSystemService may yield null, which the check below handles by doing nothing.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The hide request uses the view's application window token, so any view in that
            // window can be passed; flag 0 sets no hide options.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static void openSoftKeyboard(Context context, EditText view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The show request targets this EditText directly; flag 0 sets no show options.
            imm.showSoftInput(view, 0);
        }
    }

}
