/*
 * Models a message card as one of four kinds (error, info, success, warning), each carrying only
 * its TextWrapper text.
 */
package com.quaveno.ui.components

import com.quaveno.data.models.TextWrapper

sealed class MessageCardData(open val text: TextWrapper) {
    class Error(override val text: TextWrapper) : MessageCardData(text)
    class Info(override val text: TextWrapper) : MessageCardData(text)
    class Success(override val text: TextWrapper) : MessageCardData(text)
    class Warning(override val text: TextWrapper) : MessageCardData(text)
}
