// Local replacement of the SectionedRecyclerViewAdapter library (not served by the registry) for
// this build: a RecyclerView.Adapter whose rows are the rows of its visible sections, in the order
// they were added, and which maps adapter positions to positions inside a section.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The library gives each section six view types, adding footer, loading, failed and empty
     * rows; this stub makes only header and item rows, and its sections have no loading, failed or
     * empty state.
     */
    private static final int TYPE_HEADER = 0, TYPE_ITEM = 1, TYPES_PER_SECTION = 2;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    private final Map<String, Integer> viewTypeBases = new HashMap<>();
    private int nextViewTypeBase = 0;

    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, Section section) {
        sections.put(tag, section);
        viewTypeBases.put(tag, nextViewTypeBase);
        nextViewTypeBase += TYPES_PER_SECTION;
    }

    public Section getSection(String tag) {
        return sections.get(tag);
    }

    public void removeAllSections() {
        sections.clear();
        viewTypeBases.clear();
    }

    public Map<String, Section> getCopyOfSectionsMap() {
        return new LinkedHashMap<>(sections);
    }

    public SectionAdapter getAdapterForSection(String tag) {
        return new SectionAdapter(sections.get(tag));
    }

    public SectionAdapter getAdapterForSection(Section section) {
        return new SectionAdapter(section);
    }

    /** Position among the section's content rows, or NO_POSITION for a position no section holds. */
    public int getPositionInSection(int position) {
        int start = 0;
        for (Section section : sections.values()) {
            if (!section.isVisible()) continue;
            int total = section.getSectionItemsTotal();
            if (position >= start && position < start + total) {
                return position - start - (section.hasHeader() ? 1 : 0);
            }
            start += total;
        }
        // The library throws IndexOutOfBoundsException for a position that no visible section
        // holds; this stub returns NO_POSITION instead, the same -1 that a header row gives.
        return RecyclerView.NO_POSITION;
    }

    private Map.Entry<String, Section> entryAt(int position) {
        int start = 0;
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            Section section = entry.getValue();
            if (!section.isVisible()) continue;
            start += section.getSectionItemsTotal();
            if (position < start) return entry;
        }
        throw new IndexOutOfBoundsException("No section holds position " + position);
    }

    /** Adapter position of the section's first row (its header, if it has one). */
    private int sectionStart(Section target) {
        int start = 0;
        for (Section section : sections.values()) {
            if (section == target) return start;
            if (section.isVisible()) start += section.getSectionItemsTotal();
        }
        throw new IllegalArgumentException("Section is not in this adapter");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            if (section.isVisible()) count += section.getSectionItemsTotal();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Map.Entry<String, Section> entry = entryAt(position);
        boolean header = entry.getValue().hasHeader() && getPositionInSection(position) == -1;
        return viewTypeBases.get(entry.getKey()) + (header ? TYPE_HEADER : TYPE_ITEM);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (Map.Entry<String, Integer> base : viewTypeBases.entrySet()) {
            int offset = viewType - base.getValue();
            if (offset < 0 || offset >= TYPES_PER_SECTION) continue;
            Section section = sections.get(base.getKey());
            boolean header = offset == TYPE_HEADER;
            int layout = header ? section.parameters.headerResourceId : section.parameters.itemResourceId;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
        }
        throw new IllegalArgumentException("Unknown view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = entryAt(position).getValue();
        int positionInSection = getPositionInSection(position);
        if (positionInSection == -1) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, positionInSection);
        }
    }

    /** Notifies the adapter of changes in one section, with positions inside the section's content. */
    public final class SectionAdapter {
        private final Section section;

        SectionAdapter(Section section) {
            this.section = section;
        }

        private int contentStart() {
            return sectionStart(section) + (section.hasHeader() ? 1 : 0);
        }

        public void notifyItemInserted(int position) {
            SectionedRecyclerViewAdapter.this.notifyItemInserted(contentStart() + position);
        }

        public void notifyItemRemoved(int position) {
            SectionedRecyclerViewAdapter.this.notifyItemRemoved(contentStart() + position);
        }

        public void notifyItemChanged(int position) {
            SectionedRecyclerViewAdapter.this.notifyItemChanged(contentStart() + position);
        }

        /** For a section that was hidden and has just been made visible: all its rows come in. */
        public void notifySectionChangedToVisible() {
            SectionedRecyclerViewAdapter.this.notifyItemRangeInserted(
                    sectionStart(section), section.getSectionItemsTotal());
        }
    }
}
