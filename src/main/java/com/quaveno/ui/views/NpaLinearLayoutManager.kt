package com.quaveno.ui.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager without predictive item animations ("No Predictive Animations"): lists
 * whose adapter data is replaced wholesale with notifyDataSetChanged can otherwise crash the
 * RecyclerView with an inconsistency error while an animation runs.
 */
class NpaLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
