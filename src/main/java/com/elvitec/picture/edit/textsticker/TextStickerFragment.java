/*
 * Runs the text-sticker editing panel: an edit field, a pager of option pages, and a scroller that
 * is shown only while the soft keyboard is up. lazyLoad builds the pager adapter once per view
 * creation, fills the edit field from content, hands the listener to the view model and registers
 * a keyboard watcher. The view model's close and open events become keyboard hiding, closing
 * through the listener, or keyboard showing. Keyboard callbacks move the layout by its margins,
 * using start. The style setters reach the adapter only after lazyLoad has built it, so the
 * listener must be set before that load.
 */
package com.elvitec.picture.edit.textsticker;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseFragment;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.TextStickerFragmentLayoutBinding;
import com.elvitec.picture.factory.FragmentFactory;
import com.elvitec.picture.widget.SoftKeyboardStateWatcher;
import com.xiaopo.flying.entity.ColoursEntity;

import app.text.sticker.listener.TextStickerListener;

public class TextStickerFragment extends BaseFragment<TextStickerFragmentLayoutBinding, TextStickerFragmentViewModel> implements SoftKeyboardStateWatcher.SoftKeyboardStateListener {
    public SoftKeyboardStateWatcher softKeyboardStateWatcher;
    public int start;
    /**
     * Per instance; initContentView sets it and the first lazyLoad after it clears it, which means
     * only that load builds the pager adapter.
     */
    public boolean isCreate;
    public TextStickerListener listener;
    public String content;
    public TextStickerParamsChangeCallback changeCallback;
    public TextFragmentPagerAdapter baseFragmentPagerAdapter;
    @Override
    public void initViewObservable( ) {
        // A close event while the keyboard is open only hides the keyboard. The listener's close
        // runs only when the keyboard is already closed or no watcher exists yet, so closing can
        // take two events.
        viewModel.closeFragment.observe(this,new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (softKeyboardStateWatcher!=null&&softKeyboardStateWatcher.isSoftKeyboardOpened()){
                    SoftKeyboardStateWatcher.hideInput(getActivity());
                }else {
                    if (listener!=null){
                        listener.closeTextStickerFragment();
                    }
                }
            }
        });

        viewModel.openSoft.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (softKeyboardStateWatcher!=null){
                    if (!softKeyboardStateWatcher.isSoftKeyboardOpened()){
                        SoftKeyboardStateWatcher.showInput(binding.edit, getActivity());

                    }
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return 35;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        return R.layout.text_sticker_fragment_layout;
    }

    @Override
    public void lazyLoad() {
        if (isCreate){
            // isCreate is always true here, so this sets it to false.
            isCreate = !isCreate;
            // Keeps two pages on each side of the current one alive.
            binding.pager.setOffscreenPageLimit(2);
            // The page cache is static, but a page added to one panel's child FragmentManager
            // can't show in another's: each text panel builds its own pages.
            FragmentFactory.getTextFragments.clear();
            baseFragmentPagerAdapter = new TextFragmentPagerAdapter(getChildFragmentManager());
            // The adapter gets the listener held at this moment. A later setOnTextStickerListener
            // only changes this fragment's field.
            baseFragmentPagerAdapter.setOnTextStickerListener(listener);
            binding.pager.setAdapter(baseFragmentPagerAdapter);

        }

        // Reset on every load; only onSoftKeyboardOpened shows it again.
        binding.scroller.setVisibility(View.GONE);
        // The placeholder string is not copied into the field, so the user starts from an empty
        // edit instead of the placeholder.
        if (!TextUtils.equals("双击修改",content))
            binding.edit.setText(content);

        viewModel.setOnTextStickerListener(listener);

            // Runs on every load, but resistSoftKey creates and registers the watcher only once.
            resistSoftKey();
    }

    @Override
    public void stopLoad() {

    }
    private void resistSoftKey() {
        // Creating the watcher only when none exists keeps this fragment from being registered
        // twice on repeated loads.
        if (softKeyboardStateWatcher==null){
            softKeyboardStateWatcher = new SoftKeyboardStateWatcher(binding.layout,getActivity());
            softKeyboardStateWatcher.addSoftKeyboardStateListener(this);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters and drops the watcher, so a later lazyLoad builds a fresh one.
        if (softKeyboardStateWatcher!=null){
            softKeyboardStateWatcher.removeSoftKeyboardStateListener(this);
            softKeyboardStateWatcher = null;
        }
    }

    @Override
    public void onSoftKeyboardClosed() {
        binding.scroller.setVisibility(View.GONE);
        if (binding!=null&&binding.layout!=null){
            // Clears any translation, then swaps the margins: the bottom margin goes to zero and
            // start, as last computed on open, becomes the top margin.
            binding.layout.setY(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.layout.getLayoutParams();
            layoutParams.setMargins(0,start,0,0);
            binding.layout.setLayoutParams(layoutParams);
        }
    }
    public void hideSoft(){
        if (softKeyboardStateWatcher!=null){
            if (softKeyboardStateWatcher.isSoftKeyboardOpened()){
                SoftKeyboardStateWatcher.hideInput(getActivity());
            }
        }
    }
    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        Logger.exi(Logger.ljl,"TextStickerFragment-onSoftKeyboardOpened-99-",keyboardHeight);
        binding.scroller.setVisibility(View.VISIBLE);
        if (binding!=null&&binding.layout!=null){
            // These three values are pixel sizes. heights is 314dp minus 10dp, which is 304 px at
            // density 1, and dip2px1 is 56 px at that density.
            int dip2px = DisplayUtil.dip2px(getActivity(), 314);
            int dip2px0 = DisplayUtil.dip2px(getActivity(), 10);
            int dip2px1 = DisplayUtil.dip2px(getActivity(), 56);
            int heights = dip2px - dip2px0;
            binding.scroller.measure(0,0);
            // bottom margin that lifts the layout above the keyboard
            if (keyboardHeight-(heights)>dip2px1){
                start = keyboardHeight- heights;
            }else if (heights>keyboardHeight){
                int sub = heights-(keyboardHeight);
                if (sub<dip2px1){
                    start = dip2px1 - sub-dip2px0;
                }else if (sub>dip2px1){
                    start = dip2px1 - sub-dip2px0;
                }
            }else if (keyboardHeight>heights){
                int sub = keyboardHeight-(heights);
                if (sub<dip2px1){
                    start = dip2px1 - sub-dip2px0;
                }else if (sub>dip2px1){
                    start =  dip2px1-sub-dip2px0;
                }
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.layout.getLayoutParams();
            // start becomes the bottom margin and the top margin is cleared; onSoftKeyboardClosed
            // does the reverse.
            layoutParams.setMargins(0,0,0,start);
            binding.layout.setLayoutParams(layoutParams);
        }
    }

    /**
     * content is stored for the next lazyLoad and is also applied at once if the view exists. Here
     * the placeholder becomes an empty field.
     */
    public void setText(String text){
        content = text;
        if (binding!=null&&binding.edit!=null){
            if (!TextUtils.equals("双击修改",text)){
                binding.edit.setText(content);
            }else {
                binding.edit.setText("");
            }

        }
    }
    public void setOnTextStickerListener(TextStickerListener listener){
        this.listener = listener;
    }
    /**
     * Reaches the listener's unApplyTextSticker through the view model.
     */
    public void unApplyTextFragment(){
        if (viewModel!=null){
            viewModel.unApply();
        }
    }
    /**
     * Each style setter below drops its value without queuing it when the view model or the
     * adapter does not exist yet. The adapter exists only after the first lazyLoad.
     */
    public void setBgSeekProgress(float v){
        if (viewModel!=null&&baseFragmentPagerAdapter!=null){
            baseFragmentPagerAdapter.setBgSeekProgress(v);
        }

    }
    public void setShadowSeekProgress(float v){
        if (viewModel!=null&&baseFragmentPagerAdapter!=null){
            baseFragmentPagerAdapter.setShadowSeekProgress(v);
        }
    }
    public void setStrokeProgress(float v){
        if (viewModel!=null&&baseFragmentPagerAdapter!=null){
            baseFragmentPagerAdapter.setStrokeProgress(v);
        }
    }
    public void setTextSeekProgress(float v){
        if (viewModel!=null&&baseFragmentPagerAdapter!=null){
            baseFragmentPagerAdapter.setTextSeekProgress(v);
        }
    }


    public void setColours(ColoursEntity colours){
        if (viewModel!=null&&baseFragmentPagerAdapter!=null){

            baseFragmentPagerAdapter.setColours(colours);
        }
    }
    public void setBackGroundColor(int color){
        if (viewModel!=null&&baseFragmentPagerAdapter!=null){

            baseFragmentPagerAdapter.setBackGroundColor(color);
        }
    }
    public void setTypeFace(Typeface typeface,String name){
        if (viewModel!=null&&baseFragmentPagerAdapter!=null){

            baseFragmentPagerAdapter.setTypeFace(typeface,name);
        }
    }
    public void setShadowColor(int color){
        if (viewModel!=null&&baseFragmentPagerAdapter!=null){
            baseFragmentPagerAdapter.setShadowColor(color);
        }
    }
    public void setStrokeColor(int color){
        if (viewModel!=null&&baseFragmentPagerAdapter!=null){
            baseFragmentPagerAdapter.setStrokeColor(color);
        }
    }
    public void setTextColor(int color){
        if (viewModel!=null&&baseFragmentPagerAdapter!=null){
            baseFragmentPagerAdapter.setTextColor(color);
        }
    }
    /**
     * Does nothing before the first lazyLoad has created the watcher, or when the keyboard is
     * already open.
     */
    public void showSoft(){
        if (softKeyboardStateWatcher!=null){
            if (!softKeyboardStateWatcher.isSoftKeyboardOpened()){
                SoftKeyboardStateWatcher.showInput(binding.edit, getActivity());
            }
        }
    }
}
