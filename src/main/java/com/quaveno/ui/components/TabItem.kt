/*
 * Open base type for a tab, which carries its label as a TextWrapper.
 */
package com.quaveno.ui.components

import com.quaveno.data.models.TextWrapper

open class TabItem(val label: TextWrapper)
