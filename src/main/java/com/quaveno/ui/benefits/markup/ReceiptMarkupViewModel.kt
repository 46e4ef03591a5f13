package com.quaveno.ui.benefits.markup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.tracking.Tracking
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds the receipt being marked, the chosen tool and the strokes drawn so far. The marked image
 * is saved by the activity; only its path comes back here.
 */
@HiltViewModel
class ReceiptMarkupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tracking: Tracking
) : ViewModel() {

    private val receipt: MyReceipt = checkNotNull(savedStateHandle.get<MyReceipt>("extra_receipt"))

    val backActionClosesFlow: Boolean =
        savedStateHandle.get<Boolean>(ReceiptMarkupActivity.EXTRA_BACK_ACTION_CLOSES_FLOW) ?: false

    val receiptImagePath: String = receipt.path

    private val _selectedTool: MutableState<MarkupTool> = mutableStateOf(MarkupTool.HIGHLIGHTER)
    internal val selectedTool: State<MarkupTool> = _selectedTool

    /**
     * Snapshot state, so the screen redraws on each added or undone stroke.
     */
    private val _markups = mutableStateListOf<Markup>()
    internal val markups: List<Markup> = _markups

    val isReceiptMarked: Boolean
        get() = _markups.isNotEmpty()

    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    internal fun selectTool(tool: MarkupTool) {
        _selectedTool.value = tool
    }

    internal fun addMarkup(markup: Markup) {
        _markups.add(markup)
    }

    fun undoMarkup() {
        if (_markups.isNotEmpty()) _markups.removeAt(_markups.lastIndex)
    }

    /**
     * Leaves without a receipt, so the caller gets a cancelled result.
     */
    fun onBackPressed() {
        tracking.trackReceiptMarkupCancelled()
        viewModelScope.launch { _events.send(Event.NavigateBackToReceiptPreview(null)) }
    }

    fun saveEditedReceipt(editedImagePath: String) {
        tracking.trackReceiptMarkupSaved()
        val markedReceipt = receipt.copy(editedImagePath = editedImagePath, markedUp = true)
        viewModelScope.launch { _events.send(Event.NavigateBackToReceiptPreview(markedReceipt)) }
    }

    sealed class Event {
        data class NavigateBackToReceiptPreview(val receipt: MyReceipt?) : Event()
    }
}
