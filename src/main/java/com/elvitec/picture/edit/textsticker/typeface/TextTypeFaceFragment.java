/*
 * Hosts the font-picker grid: it holds a TextStickerListener set from outside, hands it to its
 * view model when the page lazily loads, and forwards typeface changes made elsewhere to the view
 * model so the grid highlight follows the sticker's font.
 */
package com.elvitec.picture.edit.textsticker.typeface;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TypeFaceFragmentBinding;

import app.text.sticker.listener.TextStickerListener;

/**
 * 字体选择 fragment
 */
public class TextTypeFaceFragment extends BaseFragment<TypeFaceFragmentBinding,TypeFaceFragmentViewModel>{


    public TextStickerListener listener;



    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.type_face_fragment;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void lazyLoad() {
        // The listener reaches the view model only here, so setOnTextStickerListener must run
        // before lazyLoad; a later call updates only this fragment's field.
        viewModel.setOnTextStickerListener(listener);
    }

    @Override
    public void stopLoad() {

    }



    public void setOnTextStickerListener(TextStickerListener listener){
        this.listener = listener;
    }


    public void setTypeFace(Typeface typeface, String name){
        // Before the view model exists the change is dropped, not queued.
        if (viewModel != null){
            viewModel.setTypeFace(typeface,name);
        }
    }
}
