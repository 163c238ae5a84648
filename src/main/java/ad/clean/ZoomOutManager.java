/*
 * setSplashInfo must run before startZoomOut, because the move takes its views from the stored
 * splash container. With no container stored, the floating view is added empty. At most one
 * floating view exists: each start removes the previous one, and dismissZoomView detaches it and
 * clears the reference.
 */
package ad.clean;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.ZoomOutTypeEnum;

/**
 * Moves a Mintegral splash that supports it out of its page into a small floating view in the
 * corner of the window, and removes that view when the ad ends.
 */
public class ZoomOutManager {
    private static final ZoomOutManager INSTANCE = new ZoomOutManager();
    private MBSplashHandler splashHandler;
    private ViewGroup splashContainer;
    private View splashDecorView;
    private FrameLayout zoomView;

    public interface ZoomOutListener {
        void animationStart(int duration);

        void animationEnd();
    }

    public static ZoomOutManager getInstance() {
        return INSTANCE;
    }

    public void setSplashInfo(MBSplashHandler handler, ViewGroup container, View decorView) {
        splashHandler = handler;
        splashContainer = container;
        splashDecorView = decorView;
    }

    public void startZoomOut(ViewGroup decorView, ViewGroup container, ZoomOutListener listener, ZoomOutTypeEnum type) {
        // The listener hears start and end within this one call, with a duration of 0, and no
        // animation runs between them.
        listener.animationStart(0);
        dismissZoomView();
        // The floating view is a third of the window width wide and 16/9 of that tall. For
        // example, a 1080 px decor gives 360 by 640.
        int size = decorView.getWidth() / 3;
        zoomView = new FrameLayout(decorView.getContext());
        if (splashContainer != null) {
            // Child 0 is detached before it is added, since a view that still has a parent cannot
            // be added elsewhere. The loop ends once the container is empty.
            while (splashContainer.getChildCount() > 0) {
                View child = splashContainer.getChildAt(0);
                splashContainer.removeViewAt(0);
                zoomView.addView(child);
            }
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size * 16 / 9);
        params.gravity = android.view.Gravity.END | android.view.Gravity.BOTTOM;
        decorView.addView(zoomView, params);
        listener.animationEnd();
    }

    public void dismissZoomView() {
        // Leaves the view tree alone when there is no view or it has no parent, but the reference
        // is always cleared.
        if (zoomView != null && zoomView.getParent() instanceof ViewGroup) {
            ((ViewGroup) zoomView.getParent()).removeView(zoomView);
        }
        zoomView = null;
    }
}
