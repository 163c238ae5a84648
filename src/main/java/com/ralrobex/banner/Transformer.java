package com.ralrobex.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page animations a banner can be given by class.
 */
public class Transformer {
    /**
     * setBannerAnimation builds it through its no-argument constructor.
     */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** Plain sliding pages. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
