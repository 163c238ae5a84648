package ad.clean;

import android.app.Dialog;
import android.content.Context;

/**
 * The download confirm dialog an ad may open over a screen; while one is open the splash does not
 * end its countdown.
 */
public class DownloadDialog extends Dialog {

    /**
     * Uses the platform's default dialog theme for the given context.
     */
    public DownloadDialog(Context context) {
        super(context);
    }
}
