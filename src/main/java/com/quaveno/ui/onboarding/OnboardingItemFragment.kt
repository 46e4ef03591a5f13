/*
 * Shows one onboarding slide: newInstance stores the item in the fragment arguments, onCreate
 * reads it back, and onViewCreated binds its image, title and description. Arguments are kept when
 * the fragment is recreated, so the item survives recreation.
 */
package com.quaveno.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quaveno.databinding.FragmentOnboardingItemFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingItemFragment : Hilt_OnboardingItemFragment() {
    private var _binding: FragmentOnboardingItemFragmentBinding? = null
    /**
     * Valid only after onCreateView sets _binding; reading it before then throws.
     */
    private val binding get() = _binding!!
    private lateinit var onboardingItem: OnboardingItem
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onboardingItem = requireArguments().let {
            // From API 34 the typed getParcelable overload is used, and older versions fall back
            // to the deprecated untyped call. Both return null when the key is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelable(ARG_ITEM, OnboardingItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<OnboardingItem>(ARG_ITEM)
            }
        } ?: error("Can't have a fragment of this type without the ITEM argument")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnboardingItemFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The item is set in onCreate, which always runs before this method, so it is initialised
        // here.
        binding.image.setImageResource(onboardingItem.drawableResId)
        binding.title.setText(onboardingItem.titleResId)
        binding.desc.setText(onboardingItem.descriptionResId)
    }

    companion object {
        private const val ARG_ITEM = "arg_item"

        /**
         * Use this rather than the constructor, because onCreate requires the ARG_ITEM argument.
         */
        fun newInstance(onboardingItem: OnboardingItem) =
            OnboardingItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ITEM, onboardingItem)
                }
            }
    }
}
