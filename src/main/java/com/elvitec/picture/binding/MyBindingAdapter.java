/*
 * Static Data Binding adapters let layout XML set properties and listeners on platform, AndroidX,
 * third-party and app widgets through custom attributes, and the generated binding code calls the
 * matching method whenever a bound expression changes. Most adapters pass the value to a single
 * setter on the view. A few also fix extra settings such as pager offscreen limits, padding, text
 * sizes or zoom levels. Some skip null values so the view keeps what it had. Several register
 * listeners with add-style calls that pile up across rebinds. The class has no fields, so each
 * adapter acts only on the view and value it receives.
 */
package com.elvitec.picture.binding;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.next.common.commonwidget.indicator.IPagerNavigator;
import com.seldeno.next.common.commonwidget.indicator.MagicIndicator;
import com.cyranor.filter.widget.GLImageSurfaceView;
import com.cyranor.widget.AdjustLegView;
import com.cyranor.widget.AutoBeautyBottomTab;
import com.cyranor.widget.AutoColorTab;
import com.cyranor.widget.BottomTab;
import com.cyranor.widget.EditBackView;
import com.cyranor.widget.EditBottom;
import com.cyranor.widget.EditUndoView;
import com.cyranor.widget.FastBottomTab;
import com.cyranor.widget.FunctionBottomTab;
import com.cyranor.widget.FunctionTab;
import com.cyranor.widget.FunctionToTab;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.NotNetWidget;
import com.cyranor.widget.PersonBottomTab;
import com.cyranor.widget.ProcessLoading;
import com.cyranor.widget.RingView;
import com.cyranor.widget.SmartBottomTab;
import com.cyranor.widget.StyleFunctionBottom;
import com.cyranor.widget.SuccessLoading;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.MoveData;
import com.elvitec.picture.widget.BorderView;
import com.elvitec.picture.widget.GalleryActionBar;
import com.elvitec.picture.widget.MoveView;
import com.elvitec.picture.widget.ScrollViewPager;
import com.elvitec.picture.widget.loading.SmartLoading;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;

public class MyBindingAdapter {
    @BindingAdapter("ivRes")
    public static void setIvRes(ImageView iv, int res) {
        iv.setImageResource(res);
    }

    /**
     * A null params value is ignored, so the view keeps its current layout params; a non-null
     * value should be of the type the parent layout expects.
     */
    @BindingAdapter("viewParams")
    public static void setLayoutParams(View view, ViewGroup.LayoutParams params1) {
        if (params1 != null) {
            view.setLayoutParams(params1);
        }
    }

    /**
     * Same null guard as viewParams, but the binding expression must supply
     * RelativeLayout.LayoutParams specifically.
     */
    @BindingAdapter("viewNewParams")
    public static void setLayoutNewParams(RelativeLayout view, RelativeLayout.LayoutParams params1) {
        if (params1 != null) {
            view.setLayoutParams(params1);
        }
    }

    /**
     * The selected state is what state-list drawables and colour state lists on the TextView react
     * to.
     */
    @BindingAdapter("tvSelected")
    public static void setSelected(TextView tv, boolean flag) {
        tv.setSelected(flag);
    }

    /**
     * Whatever value is bound, zooming is switched on and the lower zoom levels are moved to 0.2
     * and 0.5 so the picture can shrink below its fitted size.
     */
    @BindingAdapter("disEnable")
    public static void setEnable(PhotoView pv, boolean enable) {
        pv.setZoomable(true);
        // The minimum is lowered before the medium because PhotoView requires minimum < medium <
        // maximum after every single call; setting medium 0.5 first, while the minimum was still
        // its default, would break that order.
        pv.setMinimumScale(0.2f);
        pv.setMediumScale(0.5f);
    }

    /**
     * Whatever value is bound, zooming is switched off.
     */
    @BindingAdapter("zoomDisEnable")
    public static void setZoomEnable(PhotoView pv, boolean enable) {
        pv.setZoomable(false);
    }

    /**
     * When BitmapHelper reports the bitmap empty, nothing is set and the previously shown image
     * stays.
     */
    @BindingAdapter("ivBitmap")
    public static void setIvBitmap(ImageView iv, Bitmap bitmap) {
        if (BitmapHelper.isNotEmpty(bitmap)) {
            iv.setImageBitmap(bitmap);
        }
    }

    /**
     * When checkTouch is true, the layout takes every touch that reaches it, so those touches do
     * not pass on to its parent. When it is false, the listener declines and normal handling goes
     * on.
     */
    @BindingAdapter("rlTouch")
    public static void setRlTouch(RelativeLayout vi, boolean checkTouch) {
        vi.setClickable(checkTouch);
        // Each bind installs a new listener that replaces the previous one. It captures the value
        // present at bind time, and that value then decides every later event.
        vi.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true from an OnTouchListener marks the event as handled, so the view's
                // own onTouchEvent is not called for it.
                return checkTouch;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("rlTouchListener")
    public static void setRlTouchListener(RelativeLayout vi, View.OnTouchListener listener) {
        vi.setOnTouchListener(listener);
    }

    @BindingAdapter("sufConfig")
    public static void setSurfaceConfig(SurfaceView sufVi, boolean any) {

    }

    /**
     * Null callbacks are skipped. A non-null callback is added to the holder alongside any earlier
     * ones, so a rebind with a different callback leaves both registered.
     */
    @BindingAdapter("sfListener")
    public static void setSurfaceCallback(SurfaceView sufVi, SurfaceHolder.Callback cb) {
        if (cb != null) {
            sufVi.getHolder().addCallback(cb);
        }
    }

    @BindingAdapter("glCaptureCallback")
    public static void setGlCaptureCallback(GLImageSurfaceView glImageSurfaceView, GLImageSurfaceView.CaptureCallback captureCallback) {
        glImageSurfaceView.setCaptureCallback(captureCallback);
    }

    /**
     * TextView.setTextSize(float) reads the number as scaled pixels, so a bound 14 means 14sp, not
     * 14px.
     */
    @BindingAdapter("tvSize")
    public static void setSvSize(TextView tv, int size) {
        tv.setTextSize(size);
    }

    /**
     * Clickability follows the enabled flag, so a disabled TextView also stops taking clicks as
     * well as showing its disabled look.
     */
    @BindingAdapter("textEnable")
    public static void setTextEnable(TextView tv, boolean enable) {
        tv.setEnabled(enable);
        tv.setClickable(enable);
    }

    @BindingAdapter("selected")
    public static void setSelected(Button bt, boolean back) {
        bt.setSelected(back);
    }

    @BindingAdapter("cbListener")
    public static void setCheckBoxListener(CheckBox box, CompoundButton.OnCheckedChangeListener listener) {
        box.setOnCheckedChangeListener(listener);
    }

    /**
     * Keeps two pages built on each side of the current one and pads the inner RecyclerView along
     * the scroll axis so that neighbouring pages peek in at the edges.
     */
    @BindingAdapter("vpConfig")
    public static void setViewpagerConfig(ViewPager2 viewPager2, boolean flag) {
        viewPager2.setOffscreenPageLimit(2);
        int offSet = 50;
        int padding = 15;
        // A ViewPager2's first child is its internal RecyclerView; the cast depends on that.
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        // Padding along the scroll axis is 15 + |50| = 65 pixels at both ends, while the cross
        // axis keeps the ViewPager2's own padding. A vertical pager gets 65 top and bottom; a
        // horizontal one gets 65 left and right.
        if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(viewPager2.getPaddingLeft(), padding + Math.abs(offSet),
                    viewPager2.getPaddingRight(), padding + Math.abs(offSet));
        } else {
            recyclerView.setPadding(padding + Math.abs(offSet), viewPager2.getPaddingTop(),
                    padding + Math.abs(offSet), viewPager2.getPaddingBottom());
        }
        // Without this, children would be clipped at the 65-pixel padding and the neighbouring
        // pages would not show in those strips.
        recyclerView.setClipToPadding(false);
    }

    @BindingAdapter("editName")
    public static void setEditName(EditBottom editBottom, String name) {
        editBottom.setName(name);
    }

    @BindingAdapter("barTitle")
    public static void setCenterTitle(GalleryActionBar gab, String name) {
        gab.setCenterTitle(name);
    }

    @BindingAdapter("centerRes")
    public static void setCenterRes(GalleryActionBar gab, int res) {
        gab.setCenterIvRes(res);
    }

    @BindingAdapter("moveData")
    public static void setMoveData(MoveView moveView, MoveData moveData) {
        moveView.setPictureData(moveData);
    }

    /**
     * Same emptiness guard as ivBitmap: an empty bitmap leaves the MoveView's current image in
     * place.
     */
    @BindingAdapter("moveBitmap")
    public static void setBitmap(MoveView mv, Bitmap bitmap) {
        if (BitmapHelper.isNotEmpty(bitmap)) {
            mv.setImageBitmap(bitmap);
        }
    }

    @BindingAdapter("moveListener")
    public static void setMoveListener(MoveView mv, MoveView.MoveListener listener) {
        mv.setListener(listener);
    }

    /**
     * Adds rather than replaces, so every bind registers one more listener and earlier ones keep
     * getting page callbacks.
     */
    @BindingAdapter("scvListener")
    public static void setScroller(ScrollViewPager pager, ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    /**
     * Also keeps two pages on each side of the current one alive; pages further away are removed
     * by the pager, and the state adapter saves their fragment state.
     */
    @BindingAdapter("pagerAdapter")
    public static void setPagerAdapter(ScrollViewPager pager, FragmentStatePagerAdapter adapter) {
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(2);
    }

    /**
     * Adds rather than replaces, like scvListener, so listeners build up across rebinds.
     */
    @BindingAdapter("vPageListener")
    public static void setVPageListener(ViewPager pager, ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    @BindingAdapter("vPagerAdapter")
    public static void setVPagerAdapter(ViewPager pager, PagerAdapter adapter) {
        pager.setAdapter(adapter);
    }

    /**
     * registerOnPageChangeCallback appends the callback, so binding a new one leaves the old one
     * active.
     */
    @BindingAdapter("v2PageListener")
    public static void setV2PageListener(ViewPager2 pager, ViewPager2.OnPageChangeCallback listener) {
        pager.registerOnPageChangeCallback(listener);
    }

    @BindingAdapter("vpAdapter")
    public static void setViewPagerTer(ViewPager2 pager, BaseQuickAdapter adapter) {
        pager.setAdapter(adapter);
    }

    /**
     * Same registration as v2PageListener under a different attribute name, so a layout using both
     * registers two callbacks.
     */
    @BindingAdapter("vp2Listener")
    public static void setVpListener(ViewPager2 pager, ViewPager2.OnPageChangeCallback listener) {
        pager.registerOnPageChangeCallback(listener);
    }

    /**
     * Both setLayoutManager overloads share a Java name. Data binding picks the one to call by the
     * attribute name and the bound value's type.
     */
    @BindingAdapter("rcvLayoutManager")
    public static void setLayoutManager(RecyclerView rcv, GridLayoutManager gm) {
        rcv.setLayoutManager(gm);
    }

    @BindingAdapter("rcvManager")
    public static void setLayoutManager(RecyclerView rcv, RecyclerView.LayoutManager manager) {
        rcv.setLayoutManager(manager);
    }

    @BindingAdapter("rcvAdapter")
    public static void setAdapter(RecyclerView rcv, BaseQuickAdapter adapter) {
        rcv.setAdapter(adapter);
    }

    @BindingAdapter("rcvmAdapter")
    public static void setMAdapter(RecyclerView rcv, BaseMultiItemQuickAdapter adapter) {
        rcv.setAdapter(adapter);
    }

    @BindingAdapter("onBottomTabListener")
    public static void setOnBottomTabListener(BottomTab bottomTab, BottomTab.OnBottomTabListener tabListener) {
        bottomTab.setOnBottomTabListener(tabListener);
    }

    @BindingAdapter("onBottomColorTabListener")
    public static void setonBottomColorTabListener(BottomTab bottomTab, BottomTab.OnColorTabListener tabListener) {
        bottomTab.setOnColorTabListener(tabListener);
    }

    @BindingAdapter("beautyBottomTabListener")
    public static void setOnBeautyBottomTabListener(AutoBeautyBottomTab bottomTab, AutoBeautyBottomTab.OnBeautyBottomTabListener smartBottomTabListener) {
        bottomTab.setOnBeautyBottomTabListener(smartBottomTabListener);
    }

    @BindingAdapter("touch")
    public static void setTouch(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    @BindingAdapter("smartBottomListener")
    public static void setOnSmartBottomTabListener(SmartBottomTab bottomTab, SmartBottomTab.OnSmartBottomTabListener smartBottomTabListener) {
        bottomTab.setOnSmartBottomTabListener(smartBottomTabListener);
    }

    @BindingAdapter("onFastBottomTabListener")
    public static void setOnFastBottomTabListener(FastBottomTab bottomTab, FastBottomTab.OnFastBottomTabListener smartBottomTabListener) {
        bottomTab.setOnFastBottomTabListener(smartBottomTabListener);
    }

    @BindingAdapter("eightClickEnable")
    public static void setBottomTabClickEnable(BottomTab bottomTab, boolean enable) {
        bottomTab.setEightClickEnable(enable);
    }

    /**
     * A null navigator is ignored, so the indicator keeps the navigator it already has.
     */
    @BindingAdapter("navigator")
    public static void setNavigator(MagicIndicator magicIndicator, IPagerNavigator iPagerNavigator) {
        if (iPagerNavigator != null) {
            magicIndicator.setNavigator(iPagerNavigator);
        }
    }

    /**
     * Takes a colour int, whereas magicBg takes a drawable resource id.
     */
    @BindingAdapter("navigatorColor")
    public static void setNavigatorColor(MagicIndicator magicIndicator, int color) {
        magicIndicator.setBackgroundColor(color);
    }

    @BindingAdapter("magicBg")
    public static void setMagicBg(MagicIndicator magicIndicator, int res) {
        magicIndicator.setBackgroundResource(res);
    }

    /**
     * Each bind appends the decoration to the RecyclerView's list, so binding it again makes its
     * offsets and drawing apply a second time.
     */
    @BindingAdapter("rcvItemDecoration")
    public static void setItemDecoration(RecyclerView rcv, RecyclerView.ItemDecoration decoration) {
        rcv.addItemDecoration(decoration);
    }

    @BindingAdapter("ivBg")
    public static void setIvBG(ImageView iv, int res) {
        iv.setBackgroundResource(res);
    }

    /**
     * Params must be non-null, since View.setLayoutParams throws on null; viewParams skips null
     * instead.
     */
    @BindingAdapter("ivParams")
    public static void setIvParams(ImageView imageView, ViewGroup.LayoutParams params) {
        imageView.setLayoutParams(params);
    }

    /**
     * With requireAll false, an attribute left out of the layout arrives as null, so any subset of
     * the three icons can be bound.
     */
    @BindingAdapter(requireAll = false, value = {"deleteIcon", "zoomIcon", "flipIcon"})
    public static void setStickIcon(StickerView sv, BitmapStickerIcon deleteIcon,
                                    BitmapStickerIcon zoomIcon, BitmapStickerIcon flipIcon) {
        List<BitmapStickerIcon> icons = new ArrayList<>();
        if (deleteIcon != null) {
            icons.add(deleteIcon);
        }

        if (zoomIcon != null) {
            icons.add(zoomIcon);
        }

        if (flipIcon != null) {
            icons.add(flipIcon);
        }
        // The list keeps the order delete, zoom, flip and leaves out nulls. With no icon set, an
        // empty list replaces the sticker view's icons.
        sv.setIcons(icons);
    }

    @BindingAdapter("stickerListener")
    public static void setStickerListener(StickerView sv, StickerView.OnStickerOperationListener listener) {
        sv.setOnStickerOperationListener(listener);
    }

    /**
     * A null value leaves the sticker view's current layout params unchanged.
     */
    @BindingAdapter("stViewParams")
    public static void setStickLayoutParams(StickerView sv, ViewGroup.LayoutParams layoutParams) {
        if (layoutParams != null) {
            sv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Scroll listeners are appended, so each rebind adds one more listener that receives scroll
     * events.
     */
    @BindingAdapter("rcvScrollListener")
    public static void setRcvScrollListener(RecyclerView rcv, RecyclerView.OnScrollListener onScrollListener) {
        rcv.addOnScrollListener(onScrollListener);
    }

    /**
     * Setting the listener replaces any previous one, unlike the add-style pager and RecyclerView
     * listeners.
     */
    @BindingAdapter("netScroListener")
    public static void setNetScrollerListener(NestedScrollView scrollView, NestedScrollView.OnScrollChangeListener listener) {
        scrollView.setOnScrollChangeListener(listener);
    }

    @BindingAdapter("pageListener")
    public static void setPageListener(ScrollViewPager pager, ViewPager.OnPageChangeListener onPageChangeListener) {
        pager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Scrolls to the page with animation; pagerCurrentItem jumps there with no animation.
     */
    @BindingAdapter("pagerNewCurrentItem")
    public static void setNewPageCurrentItem(ScrollViewPager pager, int current) {
        pager.setCurrentItem(current, true);
    }

    /**
     * Jumps directly to the page without the scroll animation.
     */
    @BindingAdapter("pagerCurrentItem")
    public static void setPageCurrentItem(ScrollViewPager pager, int current) {
        pager.setCurrentItem(current, false);
    }
    @BindingAdapter("vPagerCurrentItem")
    public static void setVPageCurrentItem(ViewPager pager, int current) {
        pager.setCurrentItem(current, false);
    }

    @BindingAdapter("pagerTouch")
    public static void setPagerTouch(ScrollViewPager pager, boolean flag) {
        pager.setTouch(flag);
    }

    @BindingAdapter("onRingCheckTabListener")
    public static void setOnRingCheckListener(RingView ringView, RingView.OnCheckColorListener onCheckColorListener) {
        ringView.setOnCheckColorListener(onCheckColorListener);
    }

    /**
     * Passing false stops the cross-fade that normally plays when an item is changed through
     * notifyItemChanged.
     */
    @BindingAdapter("rcvAnimationStatus")
    public static void rcvAnimation(RecyclerView rcv, boolean isA) {
        // The RecyclerView's item animator must be a SimpleItemAnimator (the default
        // DefaultItemAnimator is one) for this cast to hold.
        SimpleItemAnimator animator = (SimpleItemAnimator) rcv.getItemAnimator();
        animator.setSupportsChangeAnimations(isA);
    }

    @BindingAdapter("moveBorderData")
    public static void setMoveBorderData(BorderView borderView, MoveData moveData) {
        borderView.setMoveData(moveData);
    }

    @BindingAdapter("moveViewGlCaptureCallback")
    public static void setMoveViewGlCaptureCallback(MoveView moveView, GLImageSurfaceView.CaptureCallback captureCallback) {
        moveView.setGlCaptureCallback(captureCallback);
    }

    /**
     * The value is in pixels, and negative layout constants such as MATCH_PARENT (-1) and
     * WRAP_CONTENT (-2) also work.
     */
    @BindingAdapter("ltHeight")
    public static void setHeight(View view, int height) {
        // The view must already have layout params, which it gets from its parent or from the
        // inflated layout.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        // The same object is set back so the view asks for a new layout; changing the field alone
        // would not remeasure it.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Offset listeners are appended to the app bar, so repeated binds add more listeners.
     */
    @BindingAdapter("abListener")
    public static void setAppbarListener(AppBarLayout appbar, AppBarLayout.OnOffsetChangedListener onOffsetChangedListener) {
        appbar.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    /**
     * Makes ClickableSpans in the text react to taps, whatever value is bound.
     */
    @BindingAdapter("spTextConfig")
    public static void spanTextConfig(TextView tv, boolean flag) {
        // A transparent highlight hides the coloured flash that shows on a span when it is tapped.
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @BindingAdapter("personBottomTabListener")
    public static void setOnSmartBottomTabListener(PersonBottomTab bottomTab, PersonBottomTab.OnPersonBottomTabListener personBottomTabListener) {
        bottomTab.setOnPersonBottomTabListener(personBottomTabListener);
    }

    @BindingAdapter("noNetListener")
    public static void setOnNRefreshNetWork(NotNetWidget notNetWidget, NotNetWidget.OnRefreshNetWork refreshNetWork) {
        notNetWidget.setOnRefreshNetWork(refreshNetWork);
    }

    @BindingAdapter("seekBarName")
    public static void setSeekBarName(NewSeekBarTab newSeekBarTab, String name1) {
        newSeekBarTab.setTvName(name1);
    }

    @BindingAdapter("sbProgress")
    public static void setSeekBarProgress(NewSeekBarTab newSeekBarTab, int progress) {
        newSeekBarTab.setSeekBarProgress(progress);
    }

    @BindingAdapter("sbNewListener")
    public static void setOnNewSeeBarTabListener(NewSeekBarTab newSeekBarTab, NewSeekBarTab.OnNewSeeBarTabListener listener) {
        newSeekBarTab.setOnNewSeeBarTabListener(listener);
    }

    @BindingAdapter("seekBarNameVisible")
    public static void setSeekBarNameVisible(NewSeekBarTab newSeekBarTab, boolean flag) {
        newSeekBarTab.setTvNameVisible(flag);
    }

    @BindingAdapter("adjustListener")
    public static void setOnAdjustListener(AdjustLegView adjustLegView, AdjustLegView.OnAdjustListener onAdjustListener) {
        adjustLegView.setOnAdjustListener(onAdjustListener);
    }

    @BindingAdapter("functionListener")
    public static void setOnFunctionClickListener(FunctionTab functionTab, FunctionTab.OnFunctionClickListener functionClickListener) {
        functionTab.setOnFunctionClickListener(functionClickListener);
    }

    @BindingAdapter("functionTopListener")
    public static void setOnFunctionTopClickListener(FunctionToTab functionTab, FunctionToTab.OnFunctionTopClickListener functionClickListener) {
        functionTab.setOnFunctionClickListener(functionClickListener);
    }

    @BindingAdapter("editListener")
    public static void setOnEditBottomListener(EditBottom editBottom, EditBottom.OnEditBottomListener editBottomListener) {
        editBottom.setOnEditBottomListener(editBottomListener);
    }

    @BindingAdapter("editBackViewListener")
    public static void setOnEditBackListener(EditBackView editBackView, EditBackView.OnEditBackListener onEditBackListener) {
        editBackView.setOnEditBackListener(onEditBackListener);
    }

    @BindingAdapter("editUndoViewListener")
    public static void setOnEditUndoListener(EditUndoView editUndoView, EditUndoView.OnEditUndoListener onEditUndoListener) {
        editUndoView.setOnEditUndoListener(onEditUndoListener);
    }

    @BindingAdapter("ckSelected")
    public static void setCkSelected(GalleryActionBar galleryActionBar, boolean isSelected) {
        galleryActionBar.setBoxSelected(isSelected);
    }

    /**
     * A null listener is skipped, so the action bar keeps any listener it already has; acListener,
     * shListener and acSaveListener follow the same rule.
     */
    @BindingAdapter("ckListener")
    public static void setActionCkListener(GalleryActionBar galleryActionBar, GalleryActionBar.CheckBoxListener checkBoxListener) {
        if (checkBoxListener != null) {
            galleryActionBar.setCheckBoxListener(checkBoxListener);
        }
    }

    @BindingAdapter("acListener")
    public static void setActionListener(GalleryActionBar galleryActionBar, GalleryActionBar.ActionListener listener) {
        if (listener != null) {
            galleryActionBar.setActionListener(listener);
        }
    }

    /**
     * Only true applies the setup: white background, stickers unlocked, kept within bounds, with
     * border and icons hidden. Binding false does not undo an earlier true.
     */
    @BindingAdapter("stickConfig")
    public static void setStickConfig(StickerView stickerView, boolean app) {
        if (app) {
            stickerView.setBackgroundColor(Color.WHITE);
            stickerView.setLocked(false);
            stickerView.setConstrained(true);
            stickerView.setShowBorder(false);
            stickerView.setShowIcons(false);
        }
    }

    @BindingAdapter("moveBodeShow")
    public static void moveBodeShow(StickerView stickerView, boolean app) {
        stickerView.setMoveBoderShow(app);
    }

    /**
     * One flag controls both the border and the icons together, so they are always shown or hidden
     * as a pair.
     */
    @BindingAdapter("stickerBoundShow")
    public static void setStickerBoundShow(StickerView stickerView, boolean app) {
        stickerView.setShowBorder(app);
        stickerView.setShowIcons(app);
    }

    @BindingAdapter("autoColorListener")
    public static void setOnAutoColorListener(AutoColorTab autoColorTab, AutoColorTab.OnAutoColorListener listener) {
        autoColorTab.setOnAutoColorListener(listener);
    }

    /**
     * Checks the view for null before setting the progress.
     */
    @BindingAdapter("process")
    public static void setIprocess(ProcessLoading processLoading, int progress) {
        if (processLoading != null) {
            processLoading.setIProgress(progress);
        }
    }

    @BindingAdapter("autoDefaultColor")
    public static void setDefaultColor(AutoColorTab autoColorTab, boolean selected) {
        autoColorTab.setDefaultColor(selected);
    }

    @BindingAdapter("successContentName")
    public static void setSuccessContentName(SuccessLoading successLoading, String name) {
        successLoading.setContentName(name);
    }

    @BindingAdapter("bottomCardFunctionListener")
    public static void setOnBottomCardFunctionListener(FunctionBottomTab functionBottomTab, FunctionBottomTab.OnBottomCardFunctionListener functionListener) {
        functionBottomTab.setOnBottomCardFunctionListener(functionListener);
    }

    /**
     * Watchers are appended to the EditText, so each rebind adds another watcher that sees every
     * text change.
     */
    @BindingAdapter("etListener")
    public static void setEditListener(EditText editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    @BindingAdapter("shListener")
    public static void setShListener(GalleryActionBar galleryActionBar, GalleryActionBar.ShareListener listener) {
        if (listener != null) {
            galleryActionBar.setShareListener(listener);
        }
    }

    @BindingAdapter("canSelected")
    public static void setCanSelected(MoveView moveView, boolean app) {
        moveView.setCanSelected(app);
    }

    @BindingAdapter("acSaveListener")
    public static void setActionSaveListener(GalleryActionBar galleryActionBar, GalleryActionBar.OnActionSaveListener listener) {
        if (listener != null) {
            galleryActionBar.setOnActionSaveListener(listener);
        }
    }

    @BindingAdapter("clTouchListener")
    @SuppressLint("ClickableViewAccessibility")
    public static void setClTouchListener(ConstraintLayout constraintLayout, View.OnTouchListener listener) {
        constraintLayout.setOnTouchListener(listener);
    }

    @BindingAdapter("ivSelected")
    public static void setImageViewSelected(ImageView imageView, boolean select) {
        imageView.setSelected(select);
    }

    @BindingAdapter("ivTouchListener")
    @SuppressLint("ClickableViewAccessibility")
    public static void setIvTouchListener(ImageView imageView, View.OnTouchListener listener) {
        imageView.setOnTouchListener(listener);
    }

    @BindingAdapter("textSelected")
    public static void setTextSelected(TextView textView, boolean select) {
        textView.setSelected(select);
    }

    /**
     * Selected text becomes 15sp bold, and unselected text goes back to 13sp regular.
     */
    @BindingAdapter("textSizeSelected")
    public static void setTextSizeSelected(TextView textView, boolean select) {
        if (select) {
            textView.setTextSize(15);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextSize(13);
        }
    }

    @BindingAdapter("styleCurrentListener")
    public static void setOnStyleCurrentListener(StyleFunctionBottom styleFunction, StyleFunctionBottom.OnStyleCurrentListener listener) {
        styleFunction.setOnStyleCurrentListener(listener);
    }

    /**
     * bringToFront moves the layout to the end of its parent's child order so it draws above its
     * siblings; binding false does not move it back.
     */
    @BindingAdapter("mBringToFront")
    public static void setMBringToFront(RelativeLayout relativeLayout, boolean flag) {
        if (flag) {
            relativeLayout.bringToFront();
        }
    }

    @BindingAdapter("mSmartUrl")
    public static void setSmartUr(SmartLoading smartLoading, String smartUrl) {
    }

    @BindingAdapter("editVipVisible")
    public static void setEditVipVisible(EditBottom editBottom, boolean visible) {
        editBottom.setVipVisible(visible);
    }

    @BindingAdapter("editVipListener")
    public static void setOnEditBottomVipListener(EditBottom editBottom, EditBottom.OnEditBottomVipListener listener) {
        editBottom.setOnEditBottomVipListener(listener);
    }

    /**
     * There is no emptiness check here, unlike ivBitmap and moveBitmap, so whatever bitmap is
     * bound is passed straight to the PhotoView.
     */
    @BindingAdapter("pictureBitmap")
    public static void setBitmap(PhotoView photoView, Bitmap bitmap) {
        photoView.setImageBitmap(bitmap);
    }
}
