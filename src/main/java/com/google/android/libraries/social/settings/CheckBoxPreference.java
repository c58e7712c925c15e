package com.google.android.libraries.social.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.CheckablePreference;
import unnamed.PreferenceAttributes;
import unnamed.PreferenceDefaults;
import unnamed.PreferenceViewIds;

/**
 * A checkable preference that shows its state in a {@link android.widget.CheckBox}.
 */
@UsedByReflection
public class CheckBoxPreference extends CheckablePreference {

    /**
     * Constructor for instantiating programmatically (with no attributes).
     */
    public CheckBoxPreference(Context context) {
        this(context, null);
    }

    /**
     * Constructor for instantiating from XML.
     */
    @UsedByReflection
    public CheckBoxPreference(Context context, AttributeSet attrs) {
        // The XML constructor applies the check box default style, so inflated check boxes pick it
        // up without a style attribute.
        this(context, attrs, PreferenceDefaults.CHECKBOX_STYLE);
    }

    /**
     * Constructor with a default style.
     */
    public CheckBoxPreference(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);

        // Reads the checkable attributes with the same default style given to the superclass, so a
        // style alone can supply the summaries and the inverted flag.
        TypedArray a = context.obtainStyledAttributes(
                attrs, PreferenceAttributes.CHECKABLE_STYLEABLE, defaultStyle, 0);
        setCheckedSummary(a.getString(PreferenceAttributes.CHECKED_SUMMARY));
        setUncheckedSummary(a.getString(PreferenceAttributes.UNCHECKED_SUMMARY));
        setInverted(a.getBoolean(PreferenceAttributes.INVERTED, false));
        // The TypedArray is recycled right after its last read and must not be used past this
        // line.
        a.recycle();
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);

        View v = view.findViewById(PreferenceViewIds.CHECKBOX);
        // Only a Checkable view receives the state; if the layout has no such id or holds another
        // view type, nothing is set or announced.
        if (v instanceof Checkable) {
            ((Checkable) v).setChecked(checked);
            sendAccessibilityEvent(v);
        }

        // The summary is updated after the check box.
        updateSummaryView(view);
    }
}
