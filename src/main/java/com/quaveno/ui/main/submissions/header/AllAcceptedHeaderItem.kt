/*
 * The only header item when no expense passes the generator's filter.
 */
package com.quaveno.ui.main.submissions.header

import kotlinx.parcelize.Parcelize

@Parcelize
data object AllAcceptedHeaderItem : HeaderItem()
