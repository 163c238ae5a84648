/*
 * Collects a layout, a start date and an optional range, then builds an ActivityExtras dialog.
 * That dialog shows the platform DatePicker inside the inflated layout. The setters return this
 * for chaining, and build reads only the fields that are stored. The selection listener goes into
 * the dialog, and the layout callback runs last on the finished content.
 */
package lib.picker.base.builder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import lib.picker.base.view.ActivityExtras;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds the date picker dialog: a custom layout holding the platform date picker, opened on the
 * given date within the given range. The look options (spacing, sizes, colours, labels, offsets)
 * are those of the platform picker and are taken as given.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar date;
    private Calendar start;
    private Calendar end;
    private int layoutRes;
    private CustomListener customListener;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface CustomListener {
        void customLayout(View v);
    }

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder setTitleSize(int size) {
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /**
     * Must be called before build, since build inflates this layout and casts its root to a
     * ViewGroup.
     */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setContentTextSize(int size) {
        return this;
    }

    /** Year, month and day are the fields shown: the platform date picker shows exactly these. */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        return this;
    }

    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public ActivityExtras build() {
        // Inflated with no parent, so the root's layout parameters are not applied until the
        // dialog sets it as its content.
        View content = LayoutInflater.from(context).inflate(layoutRes, null);
        DatePicker picker = new DatePicker(context);
        // The range is applied only when both ends are given; one end alone is ignored.
        if (start != null && end != null) {
            picker.setMinDate(start.getTimeInMillis());
            picker.setMaxDate(end.getTimeInMillis());
        }
        // With no date set, the picker opens on the current day.
        Calendar shown = date == null ? Calendar.getInstance() : date;
        // Calendar.MONTH is zero-based, the same as DatePicker's month, so it passes through
        // unchanged.
        picker.updateDate(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        ((ViewGroup) content).addView(picker, 0);
        // The dialog is built before the layout callback runs, and the picker is already the
        // layout's first child, so the callback sees the finished content.
        ActivityExtras view = new ActivityExtras(context, content, picker, listener);
        if (customListener != null) {
            customListener.customLayout(content);
        }
        return view;
    }
}
