/*
 * Dialog that shows the content built by TimePickerBuilder and, through returnData, reports the
 * picker's day to the selection listener. Its caller decides when to call returnData, for example
 * from a button in the custom layout.
 */
package lib.picker.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import lib.picker.base.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * The date picker dialog that TimePickerBuilder builds; returnData hands the chosen day to the
 * builder's listener.
 */
public class ActivityExtras extends Dialog {
    private final View content;
    private final DatePicker picker;
    private final TimePickerBuilder.OnTimeSelectListener listener;

    public ActivityExtras(Context context, View content, DatePicker picker, TimePickerBuilder.OnTimeSelectListener listener) {
        super(context);
        this.content = content;
        this.picker = picker;
        this.listener = listener;
        // The content is set once at construction; the picker lives inside it.
        setContentView(content);
    }

    public void show(boolean withDialogAnimation) {
        show();
    }

    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the reported Date keeps the current time of day.
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        // The listener receives the dialog's content view along with the date.
        listener.onTimeSelect(calendar.getTime(), content);
    }
}
