/*
 * Declares the typed view holder for the cartoon_fragment_finish_layout layout. It exposes fifteen
 * final, non-null view fields covering an ad container, media views, images and texts. Its static
 * factories either inflate that layout or bind an existing view of it. Every factory ends in
 * ViewDataBinding's bind or inflateInternal with this layout id, and
 * CartoonFragmentFinishLayoutBindingImpl fills the fields through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldeno.next.common.commonwidget.cornerview.RCImageView;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.elvitec.picture.R;

public abstract class CartoonFragmentFinishLayoutBinding extends ViewDataBinding {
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
    /**
     * The subclass passes views it has already located. _localFieldCount is the number of
     * observable slots the base class tracks. Parameter order must match the subclass's argument
     * list exactly: many neighbours share a type (ImageView, RCImageView, FrameLayout, TextView),
     * so a swap would still compile but store the wrong view in a field.
     */
    public CartoonFragmentFinishLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MediaView gdtMediaView, ImageView ivAdClose, RCImageView ivAdIcon, ImageView ivAdLogo,
        RCImageView ivAdPic, LinearLayout layoutAdRoot, ImageView mediaPlayiconIv,
        NativeAdContainer nativeAdContainer, RelativeLayout rlVideo, RelativeLayout slAnim,
        FrameLayout ttMediaView, FrameLayout ttsspAdContainer, TextView tvAdBtn, TextView tvAdDesc,
        TextView tvAdTitle) {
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
    }

    /**
     * Passes the app-wide default DataBindingComponent, which stays null unless one was set
     * through DataBindingUtil.setDefaultComponent.
     */
    public static CartoonFragmentFinishLayoutBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the returned view is not yet
     * added to it.
     */
    @NonNull
    public static CartoonFragmentFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartoonFragmentFinishLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of cartoon_fragment_finish_layout; the cast relies on the base
        // lookup by layout id returning this layout's binding type.
        return (CartoonFragmentFinishLayoutBinding)bind(component, view, R.layout.cartoon_fragment_finish_layout);
    }

    @Deprecated
    @NonNull
    public static CartoonFragmentFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CartoonFragmentFinishLayoutBinding)inflateInternal(inflater, R.layout.cartoon_fragment_finish_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout size attributes have nothing to resolve
     * against until the caller adds the view somewhere.
     */
    @NonNull
    public static CartoonFragmentFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartoonFragmentFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false is the same as the one-argument overload, except
        // that the component is given explicitly.
        return (CartoonFragmentFinishLayoutBinding)inflateInternal(inflater, R.layout.cartoon_fragment_finish_layout, null, false, component);
    }
}
