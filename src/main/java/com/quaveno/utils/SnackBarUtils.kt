/*
 * Builds Material Snackbars whose standard look is replaced by a custom view. make creates a
 * Snackbar with empty text, makes its layout transparent, pads it by the medium dimension and adds
 * a card inflated with one of the AlertMessageAttributes styles. Overloads that take resource ids
 * resolve the string first and pass it to the CharSequence overloads, which all end in make. The
 * first makeSuccess instead attaches a view that the caller built. The returned Snackbar is not
 * shown; callers must call show() themselves.
 */
package com.quaveno.utils

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quaveno.R
import com.quaveno.databinding.SnackbarRegularLayoutBinding
import com.quaveno.utils.extensions.setTint
import com.google.android.material.snackbar.Snackbar

object SnackBarUtils {
    
    /**
     * Uses the caller's view in place of the styled card. That view must not already have a
     * parent, or addView throws.
     */
    fun makeSuccess(
        parentView: View,
        messageView: View,
        duration: Int,
    ): Snackbar {
        return Snackbar.make(
            parentView, "", duration
        ).apply {
            val padding =
                parentView.resources.getDimensionPixelSize(R.dimen.medium)
            (view as Snackbar.SnackbarLayout).apply {
                clipToPadding = false
                // The transparent background leaves only the added view visible, and clipToPadding
                // false lets that child draw into the padded area.
                setBackgroundColor(0x00000000)
                setPadding(padding, padding, padding, padding)
                addView(messageView)
            }
        }
    }
    
    /**
     * textId must be a valid string resource, or getString throws before any Snackbar is built.
     */
    fun makeSuccess(
        view: View,
        textId: Int,
        duration: Int,
    ) = makeSuccess(view, view.context.getString(textId), duration)

    private fun makeSuccess(
        view: View,
        text: CharSequence,
        duration: Int,
    ) = make(view, AlertMessageAttributes.Success, duration, text)

    @Suppress("unused")
    fun makeError(
        view: View,
        textId: Int,
        duration: Int,
    ) = makeError(view, view.context.getString(textId), duration)

    fun makeError(
        view: View,
        text: CharSequence,
        duration: Int,
    ) = make(view, AlertMessageAttributes.Error, duration, text)

    @Suppress("unused")
    fun makeWarning(
        view: View,
        textId: Int,
        duration: Int,
    ) = makeWarning(view, view.context.getString(textId), duration)

    private fun makeWarning(
        view: View,
        text: CharSequence,
        duration: Int,
    ) = make(view, AlertMessageAttributes.Warning, duration, text)

    fun makeInfo(
        view: View,
        id: Int,
        duration: Int,
    ) = makeInfo(view, view.context.getString(id), duration)

    fun makeInfo(
        view: View,
        text: CharSequence,
        duration: Int,
    ) = make(view, AlertMessageAttributes.Info, duration, text)

    /**
     * Shows the Snackbar only below Android 13; from that version on the system displays its own
     * clipboard confirmation, so this call does nothing.
     */
    fun Snackbar.showCopiedToClipboard() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            show()
        }
    }
    /**
     * header defaults to null, and no call in this object passes one, so the header row is always
     * hidden for these messages.
     */
    private fun make(
        view: View,
        attributes: AlertMessageAttributes,
        duration: Int,
        message: CharSequence,
        header: CharSequence? = null,
    ): Snackbar {
        // The card is inflated from the anchor view's context before the Snackbar exists, then
        // added as the layout's only custom child.
        val binding = configureSnackbarLayout(view, attributes, header, message)
        val padding = view.resources.getDimensionPixelSize(R.dimen.medium)
        // The empty text leaves the built-in message view blank, so all visible content comes from
        // the added card.
        return Snackbar.make(
            view,
            "",
            duration
        ).apply {
            (this.view as Snackbar.SnackbarLayout).apply {
                clipToPadding = false
                setBackgroundColor(0x00000000)
                setPadding(padding, padding, padding, padding)
                addView(binding.root)
            }
        }
    }

    /**
     * Inflates without a parent, so the root takes default layout params when addView attaches it.
     */
    private fun configureSnackbarLayout(
        view: View,
        attributes: AlertMessageAttributes,
        header: CharSequence?,
        message: CharSequence,
    ) = SnackbarRegularLayoutBinding.inflate(LayoutInflater.from(view.context)).apply {
        card.setCardBackgroundColor(ContextCompat.getColor(view.context, attributes.background))
        alertIcon.setImageResource(attributes.icon)
        alertIcon.setTint(ContextCompat.getColor(view.context, attributes.iconTint))
        alertHeader.setText(header)
        // A null header sets the view to GONE, so it takes no space instead of leaving an empty
        // line above the message.
        alertHeader.isVisible = header != null
        alertMessage.setText(message)
    }

    /**
     * Each style holds the resource ids for the card background, icon and icon tint. They are
     * resolved against the anchor view's context in configureSnackbarLayout.
     */
    private sealed class AlertMessageAttributes(
        @ColorRes
        val background: Int,
        @DrawableRes
        val icon: Int,
        @ColorRes
        val iconTint: Int,
    ) {

        data object Success : AlertMessageAttributes(
            R.color.emerald_30,
            R.drawable.ic_success,
            R.color.emerald_100
        )

        data object Error : AlertMessageAttributes(
            R.color.coral_30,
            R.drawable.ic_error,
            R.color.coral_100
        )

        data object Warning : AlertMessageAttributes(
            R.color.creamsicle_30,
            R.drawable.ic_warning,
            R.color.creamsicle_100
        )

        data object Info : AlertMessageAttributes(
            R.color.myst_100,
            R.drawable.ic_info,
            R.color.blue_steel_100
        )
    }

}
