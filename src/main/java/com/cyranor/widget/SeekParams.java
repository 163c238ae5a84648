/*
 * Holds one seek event's values for an IndicatorSeekBar. Only seekBar is set here; the other
 * fields keep Java defaults until assigned.
 */
package com.cyranor.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public String tickText;
    public boolean fromUser;
    public int thumbPosition;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }


}
