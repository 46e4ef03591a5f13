/*
 * Common parent for fragments; it adds no behaviour of its own.
 */
package com.quaveno.ui.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

}
