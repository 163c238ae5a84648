/*
 * Graffiti tool panel. On the first lazyLoad after the view is created, it sets up the size seek
 * bar and color ring and passes the GraffitiActionListener to the view model. initContentView sets
 * isCreate and that setup clears it, so setup runs once per view creation. When the view model's
 * showColor changes, the scroller container slides up or back. The animation flag records whether
 * it is slid out, so repeated events with the same value do not animate again.
 */
package com.elvitec.picture.edit.graffiti;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.GraffitiFragmentLayoutBinding;

import app.edit.tools.listener.GraffitiActionListener;

public class GraffitiFragment extends BaseFragment<GraffitiFragmentLayoutBinding, GraffitiFragmentViewModel> {
    //判断是否已经被初始化
    public boolean isCreate;
    public GraffitiActionListener listener;
    /**
     * True while rcvScroller is translated upward.
     */
    public boolean animation;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.graffiti_fragment_layout;
    }

    @SuppressLint("ObjectAnimatorBinding")
    @Override
    public void initViewObservable() {
        viewModel.showColor.observe(this, aBoolean -> {
            if (!aBoolean){
                //下半部分容器滑出
                if (!animation){
                    // The offset is the scroller widget's height plus 15dp. For example, 300px
                    // plus 45px at density 3 moves it to -345px over 100ms.
                    ObjectAnimator.ofFloat(binding.rcvScroller, "translationY", 0,- (binding.scrollerWidget.getHeight() + DisplayUtil.dp2px(getActivity(),15))).setDuration(100).start();
                    animation = true;
                }
            }else {
                //下半部分容器滑回
                if (animation){
                    ObjectAnimator.ofFloat(binding.rcvScroller, "translationY", - (binding.scrollerWidget.getHeight() + DisplayUtil.dp2px(getActivity(),15)),0).setDuration(100).start();
                    animation = false;
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        // The listener must be set before the first lazyLoad, because it reaches the view model
        // only here.
        if (isCreate){
            binding.seekSize.setTvName("粗细");
            binding.ring.setDefault(getResources().getColor(R.color.color_d35550));
            binding.seekSize.setSeekBarProgress(30);
            isCreate = false;
            viewModel.setOnGraffitiItemCheckListener(listener);
        }
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void stopLoad() {

    }

    public void setGraffitiCount(boolean isShow){
        // viewModel is null before the fragment is created, so an earlier call is ignored.
        if (viewModel!= null){
            viewModel.graffitiCount.set(isShow);
        }
    }

    public void setOnGraffitiItemCheckListener(GraffitiActionListener listener){
        this.listener = listener;
    }
}
