/*
 * Holds the state of a text-sticker styling panel and turns color picks, slider moves and clear
 * requests into calls on a TextStickerListener. checkTitle stores the selected tab title, and
 * checkCurrentColor, realProgressChanged and clearColor all switch on that stored value, so a
 * title change must arrive before the events meant for that tab. Any title that matches no case is
 * handled as the text tab. Colors are kept without opacity: text, background and shadow opacity
 * live in separate float fractions and are merged into the color's alpha channel each time either
 * one changes. When no listener is set, every push is skipped but the fields still update;
 * EventBus messages only toggle useColours.
 */
package com.elvitec.picture.edit.textsticker.style;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.xiaopo.flying.utils.ColorUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.widget.AutoColorTab;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.StyleFunctionBottom;
import com.elvitec.picture.entity.MessageEvent;

import app.text.sticker.listener.TextStickerListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements all three widget callback interfaces itself, so every listener ObservableField below
 * is seeded with this same instance and all tabs share one set of handlers.
 */
public class StyleFragmentViewModel extends BaseViewModel implements AutoColorTab.OnAutoColorListener, StyleFunctionBottom.OnStyleCurrentListener, NewSeekBarTab.OnNewSeeBarTabListener {
    public StyleFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Null until setOnTextStickerListener is called; every call on it in this class is
     * null-checked first.
     */
    public TextStickerListener listener;


    /**
     * checkTitle sets exactly one of the four visibility flags to true, matching the stored title.
     */
    public ObservableField<AutoColorTab.OnAutoColorListener> textAutoColorListener = new ObservableField<>(this);

    public ObservableField<Boolean> textAutoColorVisible = new ObservableField<>(true);

    public ObservableField<AutoColorTab.OnAutoColorListener> strokeAutoColorListener = new ObservableField<>(this);
    public ObservableField<Boolean> strokeAutoColorVisible = new ObservableField<>(false);

    public ObservableField<AutoColorTab.OnAutoColorListener> bgAutoColorListener = new ObservableField<>(this);
    public ObservableField<Boolean> bgAutoColorVisible = new ObservableField<>(false);

    public ObservableField<AutoColorTab.OnAutoColorListener> shadowAutoColorListener = new ObservableField<>(this);
    public ObservableField<Boolean> shadowAutoColorVisible = new ObservableField<>(false);

    public ObservableField<StyleFunctionBottom.OnStyleCurrentListener> styleCurrentListener = new ObservableField<>(this);
    /**
     * Chooses the branch in every switch below; it starts at the text tab's value and is replaced
     * only by checkTitle.
     */
    public String title = "文本";

    /**
     * Posted with true by clearColor so observers can reset the matching tab's controls.
     */
    public SingleLiveEvent<Boolean> textDefault = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> strokeDefault = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> bgDefault = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shadowDefault = new SingleLiveEvent<>();

    //seekbar
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> textSeekListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> strokeSeekListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> bgSeekListener = new ObservableField<>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> shadowSeekListener = new ObservableField<>(this);

    public ObservableField<String> textSeekName = new ObservableField<>("透明度");
    public ObservableField<String> strokeSeekName = new ObservableField<>("粗细");
    public ObservableField<String> bgSeekName = new ObservableField<>("透明度");
    public ObservableField<String> shadowSeekName = new ObservableField<>("透明度");

    /**
     * These starting values match what clearColor restores: 100 for the opacity sliders and 50 for
     * stroke, which maps to width 0.5.
     */
    public ObservableField<Integer> textSeekProgress = new ObservableField<>(100);
    public ObservableField<Integer> strokeSeekProgress = new ObservableField<>(50);
    public ObservableField<Integer> bgSeekProgress = new ObservableField<>(100);
    public ObservableField<Integer> shadowSeekProgress = new ObservableField<>(100);

    /**
     * Stored colors carry no opacity of their own; alpha is applied only when a value is pushed to
     * the listener. 0 equals Color.TRANSPARENT.
     */
    public ObservableField<Integer> shadowLayerColor = new ObservableField<>(0);
    public ObservableField<Integer> strokeColor = new ObservableField<>(0);
    public ObservableField<Integer> contentColor = new ObservableField<>(Color.WHITE);
    public ObservableField<Integer> backGroundColor = new ObservableField<>(0);

    /**
     * Posted true once a color is picked for that tab and false when it is cleared; the text tab
     * has no such flag.
     */
    public SingleLiveEvent<Boolean> strokeSeekEnable = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> bgSeekEnable = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shadowSeekEnable = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> useColours = new SingleLiveEvent<>();

    /**
     * Opacity fractions, set to progress / 100 by realProgressChanged and reset to 1.0 by
     * clearColor.
     */
    public float currentShadow=1.0f;
    public float currentTx = 1.0f;
    public float currentBg =1.0f;

    @Override
    public void checkCurrentColor(int color) {
        String title = this.title;
        switch (title) {
            case "文本":
            // Sharing a case with default means an unknown title recolors the text.
            default:
                   contentColor.set(color);
                   int aaa = (int) (currentTx * 255);
                   if (listener != null) {
                       listener.replaceTextColor(ColorUtils.setAlphaComponent(contentColor.get(), aaa), currentTx);
                   }
                   break;

            case "描边":
                    // Stroke color is sent as picked, with no alpha merged in, because the stroke
                    // slider controls width, not opacity.
                    if (listener != null) {
                        listener.replaceTextStrokeColor(color);
                    }
                    strokeSeekEnable.postValue(true);
                    strokeColor.set(color);
                    break;

            case "背景":
                    int aaaa = (int) (currentBg * 255);
                    backGroundColor.set(color);
                    if (listener != null) {
                        listener.replaceBackGroundColor(ColorUtils.setAlphaComponent(backGroundColor.get(), aaaa), currentBg);
                    }
                    bgSeekEnable.postValue(true);
                    break;

            case "阴影":
                    shadowLayerColor.set(color);
                    int aaaaa = (int) (currentShadow * 255);
                    if (listener != null) {
                        listener.replaceBackShadowColor(ColorUtils.setAlphaComponent( shadowLayerColor.get(),aaaaa), currentShadow);
                    }
                    shadowSeekEnable.postValue(true);
                    break;
        }

    }

    @Override
    public void checkTitle(String title) {
        this.title = title;
        textAutoColorVisible.set(title.equals("文本"));
        strokeAutoColorVisible.set(title.equals("描边"));
        bgAutoColorVisible.set(title.equals("背景"));
        shadowAutoColorVisible.set(title.equals("阴影"));
    }

    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public void realProgressChanged(int progress) {
        String title = this.title;
        Logger.exi(Logger.ljl, "StyleFragmentViewModel-realProgressChanged-195-", progress);
        // Raising 0 to 1 keeps a visible minimum: progress 0 becomes 0.01, giving alpha (int)2.55
        // = 2 instead of 0.
        if (progress==0){
            progress=1;
        }
        switch (title) {
            case "文本":
            default:
                currentTx = progress / 100F;
                int aa1 = (int) (currentTx * 255);
                if (listener != null) {
                    listener.replaceTextColor(ColorUtils.setAlphaComponent(contentColor.get(), aa1), currentTx);
                }
                break;
            case "描边":
                // Stroke width is sent directly as progress / 100 and is not stored, so progress
                // 50 gives 0.5.
                float xx = progress / 100F;
                if (listener != null) {
                    listener.replaceStrokeWidth(xx);
                }
                break;
            case "背景":
                currentBg = progress / 100F;
                int ccc = (int) (currentBg * 255);
                if (listener != null) {
                    listener.replaceBackGroundColor(ColorUtils.setAlphaComponent(backGroundColor.get(), ccc), currentBg);
                }
                break;
            case "阴影":
                currentShadow = progress / 100F;
                int aa = (int) (currentShadow * 255);
                if (listener != null) {
                    listener.replaceBackShadowColor(ColorUtils.setAlphaComponent( shadowLayerColor.get(),aa), currentShadow);
                }
                break;
        }

    }

    @Override
    public void clearColor() {
        String title = this.title;
        switch (title) {
            case "阴影":
                shadowLayerColor.set(Color.TRANSPARENT);
                currentShadow = 1.0F;
                shadowSeekProgress.set(100);
                if (listener != null) {
                    listener.replaceBackShadowColor(Color.TRANSPARENT,currentShadow);
                }
                shadowSeekEnable.postValue(false);
                shadowDefault.postValue(true);
                break;

            case "背景":
                backGroundColor.set(Color.TRANSPARENT);
                currentBg = 1.0F;
                bgSeekProgress.set(100);
                if (listener != null) {
                    listener.replaceBackGroundColor(Color.TRANSPARENT,currentBg);
                }
                bgSeekEnable.postValue(false);
                bgDefault.postValue(true);
                break;

            case "描边":
                strokeColor.set(Color.TRANSPARENT);
                // Restores width 0.5 so it agrees with the slider reset to 50.
                strokeSeekProgress.set(50);
                if (listener != null) {
                    listener.replaceStrokeWidth(0.5f);
                }
                if (listener != null) {
                    listener.replaceTextStrokeColor(Color.TRANSPARENT);
                }
                strokeSeekEnable.postValue(false);
                strokeDefault.postValue(true);
                break;

            case "文本":
            default:
                // Text resets to white rather than transparent, matching contentColor's initial
                // value.
                contentColor.set(Color.WHITE);
                textSeekProgress.set(100);
                currentTx = 1.0F;
                if (listener != null) {
                    listener.replaceTextColor(Color.WHITE,currentTx);
                }
                textDefault.postValue(true);
                break;
        }

    }

    /**
     * Must be called before styling events, or they update fields only.
     */
    public void setOnTextStickerListener(TextStickerListener l) {
        this.listener = l;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        textAutoColorVisible.set(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; messages other than the two known strings leave useColours
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent == null) return;
        if (messageEvent.getMessage() == null) return;
        if (messageEvent.getMessage().equals("USE_COLOURS")) {
            useColours.postValue(true);
        } else {
            if (messageEvent.getMessage().equals("USE_COLOURS_CLEAR")) {
                useColours.postValue(false);
            }
        }
    }
}
