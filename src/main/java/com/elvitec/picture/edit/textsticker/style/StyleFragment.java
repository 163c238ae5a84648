/*
 * Drives the sticker style panel: four colour tabs with seek bars for text, stroke, background and
 * shadow, all bound to StyleFragmentViewModel. The host pushes the current sticker's colours and
 * progress values in through the setters. These write the view model fields and, for colours, also
 * update the tabs directly. initViewObservable subscribes to the view model's live data. Default
 * events reset a tab and set its seek bar to a fixed progress, enable flags switch a seek bar and
 * its tab's clear control together, and useColours locks the text, stroke and shadow controls.
 * lazyLoad recomputes the enable flags once per created view and passes the listener on.
 */
package com.elvitec.picture.edit.textsticker.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.StyleFramgnetLayoutBinding;

import app.text.sticker.listener.TextStickerListener;

public class StyleFragment extends BaseFragment<StyleFramgnetLayoutBinding, StyleFragmentViewModel> {
    /**
     * Set when the content view is created and consumed by the first lazyLoad after that.
     */
    public boolean isCreate;
    public TextStickerListener listener;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.style_framgnet_layout;
    }


    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initViewObservable() {
        // Each default event resets one row. The text, background and shadow bars go to 100, while
        // the stroke bar goes to 50.
        viewModel.textDefault.observe(this, integer -> {
            binding.textColorTab.setDefaultColor(true);
            binding.textSeek.setSeekBarProgress(100);
        });

        viewModel.strokeDefault.observe(this, integer -> {
            binding.strokeColorTab.setDefaultColor(false);
            binding.strokeSeek.setSeekBarProgress(50);
        });
        viewModel.bgDefault.observe(this, integer -> {
            binding.bgColorTab.setDefaultColor(false);
            binding.bgSeek.setSeekBarProgress(100);
        });

        viewModel.shadowDefault.observe(this, integer -> {
            binding.shadowColorTab.setDefaultColor(false);
            binding.shadowSeek.setSeekBarProgress(100);
        });

        viewModel.strokeSeekEnable.observe(this, aBoolean -> {
            binding.strokeSeek.enableSeek(aBoolean);
            binding.strokeColorTab.setClearEnable(aBoolean);
        });

        viewModel.bgSeekEnable.observe(this, aBoolean -> {
            binding.bgSeek.enableSeek(aBoolean);
            binding.bgColorTab.setClearEnable(aBoolean);
        });
        viewModel.shadowSeekEnable.observe(this, aBoolean -> {
            binding.shadowSeek.enableSeek(aBoolean);
            binding.shadowColorTab.setClearEnable(aBoolean);
        });
        // A true value disables text, stroke and shadow editing and passes each control its own
        // label. The background controls are not touched here, so they stay under bgSeekEnable.
        viewModel.useColours.observe(this, aBoolean -> {
            binding.textSeek.enableSeek(!aBoolean);
            binding.textColorTab.setClearEnable(!aBoolean);
            binding.textColorTab.setColorEnable(!aBoolean);
            binding.textColorTab.setUseColours(aBoolean, "文本");

            binding.strokeSeek.enableSeek(!aBoolean);
            binding.strokeColorTab.setClearEnable(!aBoolean);
            binding.strokeColorTab.setColorEnable(!aBoolean);
            binding.strokeColorTab.setUseColours(aBoolean, "描边");

            binding.shadowSeek.enableSeek(!aBoolean);
            binding.shadowSeek.setUseColours(aBoolean, "阴影");
            binding.shadowColorTab.setClearEnable(!aBoolean);
            binding.shadowColorTab.setColorEnable(!aBoolean);
            binding.shadowColorTab.setUseColours(aBoolean, "阴影");

        });
    }


    @Override
    public void lazyLoad() {
        if (isCreate) {
            isCreate = false;
            // A colour of 0 counts as no colour, so its seek bar and clear control start disabled.
            // postValue delivers these flags to the observers registered in initViewObservable.
            viewModel.strokeSeekEnable.postValue(viewModel.strokeColor.get() != 0);
            viewModel.bgSeekEnable.postValue(viewModel.backGroundColor.get() != 0);
            viewModel.shadowSeekEnable.postValue(viewModel.shadowLayerColor.get() != 0);
        }
        // Runs on every load, so a listener set between loads still reaches the view model.
        viewModel.setOnTextStickerListener(listener);
    }

    @Override
    public void stopLoad() {

    }

    public void setTextColor(int color) {
        // Calls made before the view and model exist are dropped silently. Text colour has no
        // enable flag, so only the value and the tab are updated.
        if (viewModel != null && binding != null) {
            viewModel.contentColor.set(color);
            binding.textColorTab.setCurrentColor(color);
        }
    }

    public void setShadowColor(int color) {
        if (viewModel != null && binding != null) {
            viewModel.shadowLayerColor.set(color);
            binding.shadowColorTab.setCurrentColor(color);
            // Follows the same 0-means-off rule as lazyLoad, so clearing a colour also disables
            // its seek bar.
            viewModel.shadowSeekEnable.postValue(color != 0);
        }
    }

    public void setStrokeColor(int color) {
        if (viewModel != null && binding != null) {
            viewModel.strokeColor.set(color);
            binding.strokeColorTab.setCurrentColor(color);
            viewModel.strokeSeekEnable.postValue(color != 0);
        }
    }

    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;
    }

    public void setStrokeProgress(float progress) {
        if (viewModel != null) {
            // Stores the fraction as a truncated percent, so 0.456 becomes 45. Only viewModel is
            // checked because the binding is not touched.
            viewModel.strokeSeekProgress.set((int) (progress * 100));
        }
    }

    public void setShadowSeekProgress(float progress) {
        if (viewModel != null) {
            viewModel.shadowSeekProgress.set((int) (progress * 100));
        }
    }

    public void setBgSeekProgress(float progress) {
        if (viewModel != null) {
            viewModel.bgSeekProgress.set((int) (progress * 100));
        }
    }

    public void setTextSeekProgress(float progress) {
        if (viewModel != null) {
            viewModel.textSeekProgress.set((int) (progress * 100));
        }
    }

    public void setBackGroundColor(int color) {
        if (viewModel != null && binding != null) {
            viewModel.backGroundColor.set(color);
            binding.bgColorTab.setCurrentColor(color);
            viewModel.bgSeekEnable.postValue(color != 0);
        }
    }
}
