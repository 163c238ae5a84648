/*
 * A single-line, centred tab title for a pager indicator that keeps a normal and a selected colour
 * and text size. The indicator's onSelected and onDeselected calls switch between the two pairs.
 * The getContent* methods give the box of the text, measured with the current paint, rather than
 * the whole view.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.seldeno.next.common.commonwidget.indicator.IMeasurablePagerTitleView;

/**
 * Tab title: normal colour and size, switching to the selected colour and size when its page is
 * selected.
 */
public class SimpleTextView extends AppCompatTextView implements IMeasurablePagerTitleView {

    private int mSelectedColor;
    private int mNormalColor;
    private float mNormalTextSize;
    private float mSelectedTextSize;

    public SimpleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 10 dp of side padding, converted to pixels.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        // getTextSize is in pixels; dividing by scaledDensity gives sp. For example, 42 px at 3.0
        // is 14 sp, so both sizes start at the default size.
        mNormalTextSize = getTextSize() / context.getResources().getDisplayMetrics().scaledDensity;
        mSelectedTextSize = mNormalTextSize;
    }

    /**
     * Normal text size in sp.
     */
    @Override
    public void setTextSize(float size) {
        mNormalTextSize = size;
        super.setTextSize(size);
    }

    /**
     * Selected text size in sp.
     */
    public void setSelectedTextSize(float size) {
        mSelectedTextSize = size;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        // The two-argument form skips the one-argument override above, so mNormalTextSize keeps
        // the normal size while the selected size is shown.
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectedTextSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        super.setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalTextSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        // Left edge of the text in the parent's coordinates: the view's centre minus half the text
        // width. For example, left 100, width 80 and text width 40 give 100 + 40 − 20 = 120.
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // The vertical box is the font's full top-to-bottom height centred on half the view
        // height, whatever glyphs the text has.
        return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
    }

    private int textWidth() {
        // Bounds of the glyphs actually drawn, so empty text gives width 0.
        Rect bound = new Rect();
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), bound);
        return bound.width();
    }
}
