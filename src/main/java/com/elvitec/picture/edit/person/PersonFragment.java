/*
 * Body-edit panel that turns its view model's one-shot events into view changes: hiding all bottom
 * tabs, re-selecting a tab by name, resetting the four seek bars and fading the seek area in or
 * out. lazyLoad passes the OnPersonInterface given to setOnPersonInterface on to the view model,
 * which calls it as the user picks tabs, moves seek bars, or applies or cancels the edit.
 * resetStatus hides the tabs and restores the seek bars and stored values to their starting state.
 */
package com.elvitec.picture.edit.person;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.PersonFragmentLayoutBinding;

/**
 * 美体fragment
 */
public class PersonFragment extends BaseFragment<PersonFragmentLayoutBinding, PersonFragmentViewModel> {

    public OnPersonInterface listener;

    @Override
    public void initViewObservable() {
        // Posted when a non-VIP user picks a VIP-only tab, so no tab stays selected.
        viewModel.notifyCancelFunction.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.personBottomTab.hideAll();
            }
        });
        // Carries the tab name saved by vip(). It is posted after a VIP refresh event, so the tab
        // the user tried is selected again.
        viewModel.checkSomeOneFunction.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.personBottomTab.checkSomeFunction(s);
            }
        });

        //重置
        viewModel.notifyReset.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 50 is the neutral middle for fat and height, where the view model computes 0;
                // whitening and buffing start at 0.
                binding.seeFat.setSeekBarProgress(50);
                binding.seekHeight.setSeekBarProgress(50);
                binding.whiteSeek.setSeekBarProgress(0);
                binding.buffingSeek.setSeekBarProgress(0);
            }
        });

        viewModel.seekVisible.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Fades over 200 ms and sets visibility only when the animation ends, so a hidden
                // seek area stays laid out until it is fully transparent.
                binding.seekLayout.animate().alpha(aBoolean ? 1f : 0f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.seekLayout.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    }
                }).start();

            }
        });
    }

    @Override
    public void lazyLoad() {
        // A listener set after this call reaches the view model only on a later lazyLoad.
        viewModel.setOnPersonInterface(listener);
    }

    public void resetStatus() {
        // Does nothing before the view and view model exist. resetValue runs last, zeroing the
        // stored values and posting seekVisible false.
        if (binding != null && viewModel != null) {
            binding.personBottomTab.hideAll();
            viewModel.loseWeightSeekFaceVisible.set(false);
            binding.seeFat.setSeekBarProgress(50);
            viewModel.loseHeightSeekFaceVisible.set(false);
            binding.seekHeight.setSeekBarProgress(50);
            viewModel.loseWhiteBeautySeekFaceVisible.set(false);
            binding.whiteSeek.setSeekBarProgress(0);
            viewModel.loseBuffingSeekFaceVisible.set(false);
            binding.buffingSeek.setSeekBarProgress(0);
            viewModel.resetValue();
        }
    }


    @Override
    public void stopLoad() {

    }

    /**
     * 外部接口
     *
     * @param listener
     */
    public void setOnPersonInterface(OnPersonInterface listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the view model uses to drive the actual image edit; progress arguments arrive
     * already scaled by the view model.
     */
    public interface OnPersonInterface {
        void applyPerson(boolean haveAdjust);

        void unApplyPerson();

        void personModel(String model);

        //瘦脸
        void loseFace(float progress);

        //瘦身
        void loseWeight(float progress);

        //增高
        void loseHeight(float progress);

        //美白
        void whiteBeauty(float progress);

        //磨皮
        void buffing(float progress);

        void showLeg();

        void hideLeg();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.person_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }


}
