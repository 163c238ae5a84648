package com.ralrobex.banner.listener;

/**
 * Told which page of a banner was clicked.
 */
public interface OnBannerListener {
    /**
     * position is the clicked page's adapter index, counted from 0.
     */
    void OnBannerClick(int position);
}
