/*
 * Builds a plain vertical list of dislike reasons in code, one tappable text row per FilterWord. A
 * tap reports the chosen word to the listener, if one is set, and then dismisses the dialog.
 */
package app.download.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.List;

/**
 * Lists the reasons an ad can be disliked for; picking one tells the listener and closes.
 */
public class DislikeDialog extends Dialog {
    private final List<FilterWord> words;
    private DislikeItemClickListener listener;

    public interface DislikeItemClickListener {
        void onItemClick(FilterWord filterWord);
    }

    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        this.words = words;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // 16 dp turned into pixels with the screen density, e.g. 32 px at density 2.0; it pads all
        // four sides of each row.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        // An empty word list gives an empty white dialog.
        for (FilterWord word : words) {
            TextView item = new TextView(context);
            item.setText(word.getName());
            item.setTextColor(Color.BLACK);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding, padding);
            // The listener is read at tap time, so setOnDislikeItemClick may be called after
            // construction; with none set, a tap only closes the dialog.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(word);
                }
                dismiss();
            });
            list.addView(item);
        }
        setContentView(list);
    }

    public void setOnDislikeItemClick(DislikeItemClickListener listener) {
        this.listener = listener;
    }
}
