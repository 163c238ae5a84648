/*
 * Hosts the colour-scheme grid and relays between the host screen and ColoursViewModel. The
 * sticker listener is stored here and handed to the view model when the fragment lazily loads.
 * setColours forwards the current sticker's scheme so the grid can show which cell matches it.
 */
package com.elvitec.picture.edit.textsticker.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ColoursLayoutBinding;
import com.xiaopo.flying.entity.ColoursEntity;

import app.text.sticker.listener.TextStickerListener;

public class ColoursFragment extends BaseFragment<ColoursLayoutBinding, ColoursViewModel> {
    public TextStickerListener listener;

    @Override
    public void lazyLoad() {
        // Passes whatever listener was stored by then, so set it before the fragment loads or taps
        // reach no listener.
        viewModel.setOnTextStickerListener(listener);
    }


    @Override
    public void stopLoad() {

    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.colours_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initViewObservable() {

    }

    public void setColours(ColoursEntity entity) {
        viewModel.setColours(entity);
    }

    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;
    }
}
