/*
 * Sealed, parcelable operations; the only case carries a NetworkCallError.
 */
package com.quaveno.data.models

import kotlinx.parcelize.Parcelize

sealed class UserFeedbackOperation : Operation() {

    @Parcelize
    data class ShowNetworkError(val error: NetworkCallError) : UserFeedbackOperation()

}
