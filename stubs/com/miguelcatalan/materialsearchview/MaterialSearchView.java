// Local replacement of the materialsearchview library (not served by the registry) for this build:
// a search field laid over the toolbar, an up button and a text field, hidden until showSearch.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        /** Returns true when the query was handled; otherwise the keyboard is put away. */
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    private final EditText searchText;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    private boolean searchOpen;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);

        ImageButton upButton = new ImageButton(context);
        upButton.setId(R.id.action_up_btn);
        upButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        upButton.setContentDescription(context.getString(androidx.appcompat.R.string.abc_action_bar_up_description));
        upButton.setBackground(null);
        upButton.setOnClickListener(v -> closeSearch());

        searchText = new EditText(context);
        searchText.setId(R.id.searchTextView);
        searchText.setSingleLine(true);
        searchText.setBackground(null);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryTextListener != null) queryTextListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The library's view skips a submit of blank text and, when no listener handles the query,
        // closes the search and clears it; this stub passes on any text, blank too, and only puts
        // the keyboard away.
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            String query = searchText.getText().toString();
            if (queryTextListener == null || !queryTextListener.onQueryTextSubmit(query)) hideKeyboard();
            return true;
        });

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(upButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bar.addView(searchText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The menu item opens the search when tapped. */
    public void setMenuItem(MenuItem menuItem) {
        if (menuItem == null) return;
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch(true);
            return true;
        });
    }

    public void showSearch(boolean animate) {
        if (searchOpen) return;
        searchOpen = true;
        setVisibility(VISIBLE);
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f);
        }
        searchText.requestFocus();
        if (searchViewListener != null) searchViewListener.onSearchViewShown();
    }

    /** Clears the query (listeners see the empty text) and hides the field. */
    public void closeSearch() {
        if (!searchOpen) return;
        searchText.setText("");
        hideKeyboard();
        searchText.clearFocus();
        setVisibility(GONE);
        searchOpen = false;
        if (searchViewListener != null) searchViewListener.onSearchViewClosed();
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void setHint(CharSequence hint) {
        searchText.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
    }
}
