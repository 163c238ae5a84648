package ad.clean.hint;

import android.content.Context;
import android.view.View;

import com.elvitec.ad.templastAdView.CleanTemplateLoadingView;

/**
 * The view that holds a template ad's place until the SDK has rendered it.
 */
public class AdHintViewFactory {

    /**
     * Both kinds of template ad get the same loading view.
     */
    public View getTTTempAdHintView(Context context) {
        return new CleanTemplateLoadingView(context);
    }

    public View getGdtTempAdHintView(Context context) {
        return new CleanTemplateLoadingView(context);
    }
}
