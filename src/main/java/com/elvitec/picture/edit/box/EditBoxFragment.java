/*
 * Shows the box panel layout. It forwards the view model's texture event to the
 * BoxShowFragmentCallback set through setBoxShowFragmentCallback.
 */
package com.elvitec.picture.edit.box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.BoxFragmentLayoutBinding;

import app.edit.ui.listener.BoxShowFragmentCallback;

public class EditBoxFragment extends BaseFragment<BoxFragmentLayoutBinding, EditBoxFragmentViewModel> {

    public BoxShowFragmentCallback boxShowFragmentCallback;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.box_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void initViewObservable() {
        viewModel.showTextFragment.observe(this,aBoolean -> aBoolean.booleanValue());
        viewModel.showTextureFragment.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The callback is read when the event arrives. An event that comes while it is
                // unset is dropped, and either Boolean value triggers the call.
                if (boxShowFragmentCallback != null){
                    boxShowFragmentCallback.showTextureFragment();
                }
            }
        });
    }

    /**
     * May be called any time before the event fires, since the field is only read when the event
     * arrives.
     */
    public void setBoxShowFragmentCallback(BoxShowFragmentCallback callback){
        boxShowFragmentCallback = callback;
    }
}
