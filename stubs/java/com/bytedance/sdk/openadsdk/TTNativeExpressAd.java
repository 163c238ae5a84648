// Stand-in for the Toutiao/Pangle ad SDK class com.bytedance.sdk.openadsdk.TTNativeExpressAd: a
// template ad whose view is the placeholder ad ("Ad"); render() reports success and the show, a
// click on it reports the click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Builds its placeholder view lazily, at least 180 dp tall, with no template rendering; render()
 * posts onRenderSuccess with the view's size at that time, then onAdShow, and never onRenderFail.
 * A long press shows the setDislikeDialog dialog; download listeners are dropped; destroy() only
 * clears the view.
 */
public class TTNativeExpressAd {
    private final Context context;
    private View view;
    private ExpressAdInteractionListener listener;
    private Dialog dislikeDialog;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = PlaceholderAd.newView(context);
            view.setMinimumHeight((int) (180 * context.getResources().getDisplayMetrics().density));
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, getInteractionType());
                }
            });
            view.setOnLongClickListener(v -> {
                if (dislikeDialog != null) {
                    dislikeDialog.show();
                }
                return dislikeDialog != null;
            });
        }
        return view;
    }

    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo();
    }

    public void setDislikeDialog(Dialog dialog) {
        dislikeDialog = dialog;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public int getImageMode() {
        return TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void render() {
        View adView = getExpressAdView();
        adView.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(adView, adView.getWidth(), adView.getHeight());
                listener.onAdShow(adView, getInteractionType());
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(getExpressAdView());
        dialog.setOnDismissListener(d -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
        dialog.show();
    }

    public void destroy() {
        view = null;
    }
}
