// Local replacement of the SectionedRecyclerViewAdapter library (not served by the registry) for
// this build: a holder for rows that bind nothing.
package io.github.luizgrp.sectionedrecyclerviewadapter.utils;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
