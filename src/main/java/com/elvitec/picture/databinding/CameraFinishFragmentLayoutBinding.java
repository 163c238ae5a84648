/*
 * Abstract binding for camera_finish_fragment_layout that holds sixteen views of an ad layout and
 * a CameraFinishFragmentViewModel. The views include a NativeAdContainer, a MediaView,
 * FrameLayouts, RCImageViews, ImageViews and TextViews. The constructor only stores the view
 * references passed by a subclass, which locates them, and setModel is left to that subclass. The
 * short inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which name the layout id.
 */
package com.elvitec.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonwidget.cornerview.RCImageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.elvitec.ad.fragment.camera.CameraFinishFragmentViewModel;
import com.elvitec.picture.R;

public abstract class CameraFinishFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MediaView gdtMediaView;
    @NonNull
    public final ImageView ivAdClose;
    @NonNull
    public final RCImageView ivAdIcon;
    @NonNull
    public final ImageView ivAdLogo;
    @NonNull
    public final RCImageView ivAdPic;
    @NonNull
    public final LinearLayout layoutAdRoot;
    @NonNull
    public final ImageView mediaPlayiconIv;
    @NonNull
    public final NativeAdContainer nativeAdContainer;
    @NonNull
    public final RelativeLayout rlVideo;
    @NonNull
    public final RelativeLayout slAnim;
    @NonNull
    public final FrameLayout ttMediaView;
    @NonNull
    public final FrameLayout ttsspAdContainer;
    @NonNull
    public final TextView tvAdBtn;
    @NonNull
    public final TextView tvAdDesc;
    @NonNull
    public final TextView tvAdTitle;
    @NonNull
    public final View vOutClick;

    @Bindable
    public CameraFinishFragmentViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
     * arguments are stored exactly as given, in parameter order.
     */
    public CameraFinishFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MediaView gdtMediaView, ImageView ivAdClose, RCImageView ivAdIcon, ImageView ivAdLogo, RCImageView ivAdPic, LinearLayout layoutAdRoot, ImageView mediaPlayiconIv, NativeAdContainer nativeAdContainer, RelativeLayout rlVideo, RelativeLayout slAnim, FrameLayout ttMediaView, FrameLayout ttsspAdContainer, TextView tvAdBtn, TextView tvAdDesc, TextView tvAdTitle, View vOutClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gdtMediaView = gdtMediaView;
        this.ivAdClose = ivAdClose;
        this.ivAdIcon = ivAdIcon;
        this.ivAdLogo = ivAdLogo;
        this.ivAdPic = ivAdPic;
        this.layoutAdRoot = layoutAdRoot;
        this.mediaPlayiconIv = mediaPlayiconIv;
        this.nativeAdContainer = nativeAdContainer;
        this.rlVideo = rlVideo;
        this.slAnim = slAnim;
        this.ttMediaView = ttMediaView;
        this.ttsspAdContainer = ttsspAdContainer;
        this.tvAdBtn = tvAdBtn;
        this.tvAdDesc = tvAdDesc;
        this.tvAdTitle = tvAdTitle;
        this.vOutClick = vOutClick;
    }

    public abstract void setModel(@Nullable CameraFinishFragmentViewModel model);

    @Nullable
    public CameraFinishFragmentViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static CameraFinishFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CameraFinishFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CameraFinishFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CameraFinishFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CameraFinishFragmentLayoutBinding>inflateInternal(inflater, R.layout.camera_finish_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CameraFinishFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CameraFinishFragmentLayoutBinding>inflateInternal(inflater, R.layout.camera_finish_fragment_layout, null, false, component);
    }
    @Deprecated
    public static CameraFinishFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an inflated camera_finish_fragment_layout.
        return (CameraFinishFragmentLayoutBinding)bind(component, view, R.layout.camera_finish_fragment_layout);
    }
}
