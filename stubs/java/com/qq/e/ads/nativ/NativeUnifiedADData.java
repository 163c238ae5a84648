// Stand-in for the GDT (Tencent ad) SDK class com.qq.e.ads.nativ.NativeUnifiedADData: one
// self-rendered ad. The stand-in's ad is a plain picture ad titled "Ad" with no image URL; binding
// it shows the placeholder view in the container and reports the exposure, a click on the bound
// views reports the click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.PlaceholderAd;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.AdPatternType;

import java.util.List;

public class NativeUnifiedADData {
    private NativeADEventListener eventListener;

    public String getTitle() {
        return PlaceholderAd.TITLE;
    }

    public String getDesc() {
        return PlaceholderAd.TITLE;
    }

    public String getImgUrl() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getPictureWidth() {
        return 16;
    }

    public int getPictureHeight() {
        return 9;
    }

    public int getAdPatternType() {
        return AdPatternType.NATIVE_2IMAGE_2TEXT;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        eventListener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews) {
        if (container.getChildCount() == 0) {
            container.addView(PlaceholderAd.newView(context), 0, new FrameLayout.LayoutParams(-1, -1));
        }
        View.OnClickListener click = v -> {
            if (eventListener != null) {
                eventListener.onADClicked();
            }
        };
        container.setOnClickListener(click);
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(click);
            }
        }
        container.post(() -> {
            if (eventListener != null) {
                eventListener.onADExposed();
            }
        });
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener) {
    }

    public void resume() {
    }

    public void pauseVideo() {
    }

    public void destroy() {
        eventListener = null;
    }
}
