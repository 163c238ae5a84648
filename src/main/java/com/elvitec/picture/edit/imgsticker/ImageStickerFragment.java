/*
 * Hosts the image sticker panel. Each time lazyLoad runs, it empties the view model's list of
 * added sticker files and passes the view model the ImageStickerListener held by the fragment, so
 * setOnImageStickerListener has to be called before that point.
 */
package com.elvitec.picture.edit.imgsticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ImageStickerFragmentLayoutBinding;

import common.app.edit.listener.ImageStickerListener;

public class ImageStickerFragment extends BaseFragment<ImageStickerFragmentLayoutBinding, ImageStickerFragmentViewModel> {

    public ImageStickerListener listener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.image_sticker_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void lazyLoad() {
        // Clearing first means that only stickers added after this load are later passed to
        // unApplySticker.
        viewModel.stickerList.clear();
        viewModel.setOnImageStickerListener(listener);
    }

    @Override
    public void stopLoad() {

    }

    public void setOnImageStickerListener(ImageStickerListener listener) {
        this.listener = listener;
    }

}
