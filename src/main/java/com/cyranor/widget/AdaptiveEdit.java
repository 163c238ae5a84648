/*
 * Keeps the edit text's font size tied to the view's height. On each changed layout, the vertical
 * padding is taken off the height and the rest is scaled by a ratio to give a pixel text size. The
 * ratio starts at two thirds and becomes 0.8 when the view is inflated with attributes.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class AdaptiveEdit extends AppCompatEditText
{
    public static String TAG = "AdaptiveEdit.java" ;
    public static boolean isDebug = false ;
    /**
     * Fraction of the unpadded height used as the text size; init overwrites it with 0.8 whenever
     * attributes are passed.
     */
    public float m_fTextSizeRatioViewHeight = 2.0f /3 ;

    public AdaptiveEdit(Context context )
    {
        super(context);
        init(null) ;
    }

    public AdaptiveEdit(Context context , AttributeSet attrs )
    {
        super(context,attrs);
        init(attrs ) ;
    }

    public AdaptiveEdit(Context context , AttributeSet attrs , int defStyle )
    {
        super(context ,attrs , defStyle) ;
        init(attrs);
    }

    private void init(AttributeSet attrs)
    {
        if ( attrs != null )
            m_fTextSizeRatioViewHeight = 0.8f ;
    }

    /**
     * Scales the text size to the usable view height whenever the layout changes.
     */
    @Override
    public void onLayout(boolean bChanged , int iLeft , int iTop , int iRight , int iBottom )
    {
        if ( bChanged ) {
            int hViewHeight = this.getHeight();
            int hPadding = this.getPaddingTop();
            int hPaddingB = this.getPaddingBottom();
            int useHeight = hViewHeight - hPadding - hPaddingB;
            // Example: a height of 60 with 6 top and 6 bottom padding leaves 48 pixels, and a
            // ratio of 0.8 gives a text size of 38.4 px.
            float textSize = useHeight * m_fTextSizeRatioViewHeight;
            // COMPLEX_UNIT_PX keeps the size in raw pixels, so no density scaling is added on top
            // of the measured height.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        super.onLayout(bChanged, iLeft, iTop, iRight, iBottom);
    }
}
