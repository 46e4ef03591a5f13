/*
 * Shows a full-width informational dialog built from a parcelable InfoModel, with a Compose
 * positive button and an optional negative text action. Callers configure it through Builder,
 * which puts the model in the fragment arguments and assigns callbacks, gravity, animations and
 * preference settings as plain fields on the new instance. When a preference name is set, the
 * negative action writes a true flag under that name, and with show-only-once so does any
 * dismissal. Loading updates arrive through onLoadingStateChanged: true shows progress on the
 * positive button, while false clears it and dismisses the dialog.
 */
package com.quaveno.ui.infodialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.quaveno.databinding.DialogInfoBinding
import com.quaveno.di.InfoPopUpsSharedPref
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InfoDialog : Hilt_InfoDialog(), LoadingStateListener {

    @Inject
    @InfoPopUpsSharedPref
    lateinit var infoPopUpsSharedPref: SharedPreferences

    private var _binding: DialogInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: DialogInfoBinding
        get() = _binding!!

    private lateinit var infoModel: InfoModel

    private var dontShowAgainPreferenceName: String? = null
    private var showOnlyOnce: Boolean = false
    /**
     * Stays 0 unless Builder sets it; Builder defaults to bottom and horizontally centered, while
     * newInstance alone leaves 0.
     */
    private var gravity: Int = 0

    /**
     * When false, the positive button only runs its callback and leaves the dialog open, for
     * example until stopLoading dismisses it.
     */
    internal var closeOnPositiveButtonClick: Boolean = true

    private var onPositiveButtonClickedCallback: (() -> Unit)? = null
    private var onNegativeButtonClickedCallback: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Compose state read inside the positive button content, so changing it recomposes the button
     * into or out of its in-progress state.
     */
    internal val isLoading = mutableStateOf(false)

    /**
     * 0 keeps the dialog window's default animations.
     */
    private var windowAnimationsResId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException when arguments are missing or ARG_MODEL holds no InfoModel.
        // API 34 and newer use the class-typed getParcelable, while older versions cast the
        // untyped result, which gives null on a mismatch.
        infoModel = checkNotNull(
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    args.getParcelable(ARG_MODEL, InfoModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>(ARG_MODEL) as? InfoModel
                }
            }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (windowAnimationsResId != 0) {
            dialog.window?.setWindowAnimations(windowAnimationsResId)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogInfoBinding.inflate(inflater, container, false)
        setupActionButtons()
        dialog?.window?.setGravity(gravity)
        bindModel(infoModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume so the window spans the full width and takes the content's
        // height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With show-only-once, every dismissal, whether by button, back or outside touch, marks
        // the preference as true.
        if (showOnlyOnce && dontShowAgainPreferenceName != null) setDontShowFlag()
        onDismissListener?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoadingStateChanged(isLoading: Boolean) {
        // A false value also dismisses the dialog, so reporting the end of loading closes it.
        if (isLoading) startLoading() else stopLoading()
    }

    private fun setupActionButtons() {
        setupPositiveButton()
        setupNegativeButton()
    }

    private fun setupPositiveButton() {
        binding.btnPositive.apply {
            // Disposes the Compose content when the view tree's lifecycle ends, in step with the
            // binding teardown in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    TextFloatingActionButton(
                        onClick = {
                            onPositiveButtonClickedCallback?.invoke()
                            if (closeOnPositiveButtonClick) dismiss()
                        },
                        actionInProgress = isLoading.value,
                        text = infoModel.positiveButtonText
                    )
                }
            }
        }
    }

    private fun setupNegativeButton() {
        binding.tvNegative.setOnClickListener {
            // Written whenever a preference name exists, even without show-only-once; with
            // show-only-once the following dismiss writes it again.
            if (dontShowAgainPreferenceName != null) setDontShowFlag()
            onNegativeButtonClickedCallback?.invoke()
            dismiss()
        }
    }

    private fun bindModel(infoModel: InfoModel) {
        binding.apply {
            // A resource id of 0 means no header image, so the view is hidden.
            if (infoModel.headerImage == 0) {
                ivImage.visibility = View.GONE
            } else {
                ivImage.setImageResource(infoModel.headerImage)
            }
            tvTitle.text = infoModel.titleText
            tvDesc.text = infoModel.descText
            // A null negative text hides the negative action entirely.
            if (infoModel.negativeButtonText == null) {
                tvNegative.visibility = View.GONE
            } else {
                tvNegative.text = infoModel.negativeButtonText
            }
        }
    }

    private fun stopLoading() {
        isLoading.value = false
        dismiss()
    }

    private fun startLoading() {
        isLoading.value = true
    }

    private fun setDontShowFlag() {
        // commit = false writes through apply, so the click or dismissal does not wait for the
        // disk write.
        infoPopUpsSharedPref.edit(commit = false) {
            putBoolean(dontShowAgainPreferenceName, true)
        }
    }

    /**
     * Collects settings, then build validates them and copies them onto a fresh InfoDialog.
     */
    class Builder {
        private var infoModel: InfoModel? = null
        private var dontShowAgainPreferenceName: String? = null
        private var onlyOnce: Boolean = false
        private var closeOnPositiveButtonClick: Boolean = true
        private var gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        private var windowAnimationsResId: Int = 0

        private var onPositiveButtonClickedCallback: (() -> Unit)? = null
        private var onNegativeButtonClickedCallback: (() -> Unit)? = null
        private var onDismissListener: (() -> Unit)? = null

        fun model(infoModel: InfoModel) = apply { this.infoModel = infoModel }

        fun dontShowAgainPreferenceName(dontShowAgainPreferenceName: String) =
            apply { this.dontShowAgainPreferenceName = dontShowAgainPreferenceName }

        fun showOnlyOnce() = apply { this.onlyOnce = true }

        fun gravity(gravity: Int) = apply { this.gravity = gravity }

        fun closeOnPositiveButtonClicked(close: Boolean) =
            apply { this.closeOnPositiveButtonClick = close }

        fun windowAnimations(resId: Int) = apply { this.windowAnimationsResId = resId }

        fun onPositiveButtonClickedListener(onPositiveButtonClickedCallback: () -> Unit) =
            apply { this.onPositiveButtonClickedCallback = onPositiveButtonClickedCallback }

        fun onNegativeButtonClickedListener(onNegativeButtonClickedCallback: () -> Unit) =
            apply { this.onNegativeButtonClickedCallback = onNegativeButtonClickedCallback }

        fun setOnDismissListener(onDismissListener: (() -> Unit)?) =
            apply { this.onDismissListener = onDismissListener }

        fun build(): InfoDialog {
            // Show-only-once needs a key to store its flag; for example, calling showOnlyOnce()
            // without dontShowAgainPreferenceName throws here.
            if (onlyOnce && dontShowAgainPreferenceName == null) {
                throw IllegalStateException("showOnlyOnce can't be used without setting the dontShowAgain preference name")
            }
            // checkNotNull throws IllegalStateException when model() was never called. Only the
            // model goes into the arguments; the other values are fields set right after creation.
            return newInstance(checkNotNull(infoModel)).apply {
                this.onDismissListener = this@Builder.onDismissListener
                this.onPositiveButtonClickedCallback = this@Builder.onPositiveButtonClickedCallback
                this.onNegativeButtonClickedCallback = this@Builder.onNegativeButtonClickedCallback

                this.windowAnimationsResId = this@Builder.windowAnimationsResId
                this.dontShowAgainPreferenceName = this@Builder.dontShowAgainPreferenceName
                this.closeOnPositiveButtonClick = this@Builder.closeOnPositiveButtonClick
                this.showOnlyOnce = this@Builder.onlyOnce
                this.gravity = this@Builder.gravity
            }
        }

        /**
         * Builds and shows in one step, so the same validation exceptions can surface here.
         */
        fun show(fragmentManager: FragmentManager, tag: String?) = build().show(fragmentManager, tag)
    }

    companion object {

        const val TAG = "InfoDialog"
        private const val ARG_MODEL = "arg_model"

        /**
         * Stores the model under ARG_MODEL for onCreate; every other setting keeps its field
         * default.
         */
        fun newInstance(infoModel: InfoModel) = InfoDialog().apply {
            arguments = bundleOf(ARG_MODEL to infoModel)
        }
    }
}
