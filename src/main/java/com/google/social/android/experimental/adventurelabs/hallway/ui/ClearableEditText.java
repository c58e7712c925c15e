/*
 * Puts a single-line EditText and a clear button side by side. The button's ClearTextClickListener
 * gets this view, and clearText empties the field, then reports through the SearchClosedListener
 * if one is set. Outside code sees the text only through watchers added with addTextWatcher.
 */
package com.google.social.android.experimental.adventurelabs.hallway.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import unnamed.ClearTextClickListener;
import unnamed.R;
import unnamed.SearchClosedListener;

/**
 * A one-line text field with a button that clears it. The layout's android:hint is the field's.
 */
public class ClearableEditText extends LinearLayout {
    private final EditText editText;
    private SearchClosedListener clearListener;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // Only the hint attribute is asked for, so index 0 is the hint. Without one in the layout,
        // getText gives null and the field shows no hint. The array is recycled right after and
        // must not be read again.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        editText.setHint(array.getText(0));
        array.recycle();
        // A width of 0 with weight 1 lets the field fill whatever width the button leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        ImageButton clearButton = new ImageButton(context);
        clearButton.setImageResource(R.drawable.ic_close);
        clearButton.setContentDescription(context.getString(R.string.clear_search));
        clearButton.setOnClickListener(new ClearTextClickListener(this));
        addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnClearListener(SearchClosedListener listener) {
        clearListener = listener;
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    /** Empties the field, then tells the clear listener. */
    public void clearText() {
        // Any added TextWatcher hears this empty text before the clear listener is told.
        editText.setText("");
        if (clearListener != null) {
            clearListener.onSearchClosed();
        }
    }
}
