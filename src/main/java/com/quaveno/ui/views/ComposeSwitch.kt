/*
 * Hosts a Compose SwitchToggle inside a classic Android View, so XML layouts and view code can use
 * it. The checked value lives in a Compose MutableState that Content reads, so writing isChecked
 * recomposes the toggle. The initial value comes from the android:checked layout attribute. When
 * the user taps, the state is updated first and the optional listener is called after.
 */
package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.quaveno.R
import com.quaveno.ui.components.SwitchToggle
import com.quaveno.ui.theme.AppTheme

class ComposeSwitch (context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {

    val checked: MutableState<Boolean> = mutableStateOf(false)
    private var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    init {
        // Reads the android:checked attribute from the layout XML; the value is false when the
        // attribute is absent.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ComposeSwitch)

        checked.value = attributes.getBoolean(R.styleable.ComposeSwitch_android_checked, false)

        // Returns the TypedArray to the system, so attributes must not be read after this point.
        attributes.recycle()
    }


    /**
     * Setting this changes the same state a tap changes, but it does not call the listener.
     */
    var isChecked: Boolean
    get() = checked.value
    set(value) {
        checked.value = value
    }

    @Composable
    override fun Content() {

        AppTheme {
            SwitchToggle(
                checked = checked.value,
                onSwitchToggled = {
                    checked.value = it
                    onCheckedChangeListener?.invoke(it)
                }
            )
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnCheckedChangeListener(onCheckedChangeListener: (Boolean) -> Unit) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

}
