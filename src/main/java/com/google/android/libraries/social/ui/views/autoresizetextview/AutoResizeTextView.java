package com.google.android.libraries.social.ui.views.autoresizetextview;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A text view that shows its text at the largest size, up to the maximum, at which the text fits
 * its width on one line, and no smaller than the size it was given.
 */
public class AutoResizeTextView extends TextView {
    private final TextPaint measurePaint = new TextPaint();
    private float minTextSize;
    private float maxTextSize;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minTextSize = getTextSize();
    }

    /**
     * Sets the largest text size, in scaled pixels.
     */
    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, maxTextSize, getResources().getDisplayMetrics());
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxTextSize > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec)
                    - getCompoundPaddingLeft() - getCompoundPaddingRight();
            String text = getText().toString();
            float size = maxTextSize;
            measurePaint.set(getPaint());
            measurePaint.setTextSize(size);
            while (size > minTextSize && measurePaint.measureText(text) > width) {
                size = Math.max(minTextSize, size - 1);
                measurePaint.setTextSize(size);
            }
            if (size != getTextSize()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
