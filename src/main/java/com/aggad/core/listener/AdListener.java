package com.aggad.core.listener;

/**
 * Tells the screen showing an aggregated ad that it was shown or clicked.
 */
public interface AdListener {
    void onAdShow();

    void onAdClick();
}
