package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quaveno.R

/**
 * An ImageView whose foreground drawable (android:foreground, or set in code) is drawn over the
 * image, e.g. the white veil over a storage receipt that is still uploading.
 */
class ForegroundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ForegroundImageView)
        a.getDrawable(R.styleable.ForegroundImageView_android_foreground)?.let { foreground = it }
        a.recycle()
    }
}
