/*
 * Shows a label row in a preference list: the title shows the text given to setText and is hidden
 * when that text is empty, and the summary view gets an autolink mask. Each constructor sets
 * minHeight to -1 before init picks the layout and, for XML instances, reads the minimum height
 * and link mask. createView applies the mask once, when the row view is built. bindView reapplies
 * the minimum height, title text and divider state on every bind.
 */
package com.google.android.libraries.social.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.common.proguard.UsedByReflection;

import unnamed.PreferenceItem;
import unnamed.PreferenceLayouts;
import unnamed.PreferenceAttributes;
import unnamed.PreferenceViewIds;

/**
 * A {@link Preference} that displays a label text.
 */
@UsedByReflection
public class LabelPreference extends PreferenceItem {

    /**
     * Shown in the title view; null or empty hides the title entirely.
     */
    private CharSequence text;
    private int autoLinkMask;
    /**
     * Pixel minimum height for the row; -1 means "not set", and then the view keeps its own
     * minimum.
     */
    private int minHeight;

    /**
     * Constructor for instantiating programmatically.
     */
    public LabelPreference(Context context) {
        super(context);
        // Set before init so a programmatic instance, which has no attributes, keeps -1; init
        // overwrites it only when attrs is non-null.
        minHeight = -1;
        init(context, null);
    }

    /**
     * Constructor for instantiating from XML.
     */
    @UsedByReflection
    public LabelPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        minHeight = -1;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setLayoutResource(PreferenceLayouts.LABEL);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs, PreferenceAttributes.LABEL_STYLEABLE);
            minHeight = a.getDimensionPixelSize(PreferenceAttributes.MIN_HEIGHT, -1);
            // XML instances link web URLs unless the attribute says otherwise; programmatic
            // instances keep the field default 0, so nothing is linkified.
            autoLinkMask = a.getInt(PreferenceAttributes.AUTO_LINK_MASK, Linkify.WEB_URLS);
            a.recycle();
        }
    }

    @Override
    protected View createView(ViewGroup parent) {
        View view = super.createView(parent);
        TextView summaryView = (TextView) view.findViewById(PreferenceViewIds.SUMMARY);
        // Applied only when the view is created, so the mask never changes on a view that is
        // already built.
        summaryView.setAutoLinkMask(autoLinkMask);
        return view;
    }

    /**
     * Sets the text to be rendered by this LabelPreference
     * @param text text to be rendered
     */
    public void setText(CharSequence text) {
        // notifyChanged fires only on a real change: null to null, or a value equal to the current
        // one, is skipped.
        if ((text == null && this.text != null) || (text != null && !text.equals(this.text))) {
            this.text = text;
            notifyChanged();
        }
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);

        // 0 counts as set and is applied; only negative values are ignored.
        if (minHeight >= 0) {
            view.setMinimumHeight(minHeight);
        }

        TextView titleView = (TextView) view.findViewById(PreferenceViewIds.TITLE);
        View dividerView = view.findViewById(PreferenceViewIds.DIVIDER);
        if (titleView != null) {
            if (TextUtils.isEmpty(text)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(text);
            }
        }
        View summaryView = view.findViewById(PreferenceViewIds.SUMMARY);
        // The divider is hidden on every bind, whatever the text.
        if (dividerView != null) {
            dividerView.setVisibility(View.GONE);
        }

    }

}
