/*
 * Small helpers that each run one fragment transaction on the given container. The add helper puts
 * the fragment on top of whatever the container holds, while the replace helper removes the
 * fragments already there first.
 */
package com.quaveno.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object ActivityUtils {

    fun addFragmentToActivity(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes frameId: Int,
    ) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(frameId, fragment)
        // commit schedules the transaction instead of running it at once, and it throws if the
        // state has already been saved.
        transaction.commit()
    }

    fun replaceFragmentToActivity(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes frameId: Int,
    ) {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(frameId, fragment)
        transaction.commit()
    }
}
