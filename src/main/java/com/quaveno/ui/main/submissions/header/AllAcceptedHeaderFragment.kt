package com.quaveno.ui.main.submissions.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quaveno.databinding.FragmentSubmissionsAllAcceptedHeaderBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "all accepted" page of the submissions header pager; its layout holds only fixed texts.
 */
@AndroidEntryPoint
class AllAcceptedHeaderFragment : Hilt_AllAcceptedHeaderFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentSubmissionsAllAcceptedHeaderBinding.inflate(layoutInflater, container, false).root
}
