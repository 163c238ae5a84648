/*
 * Supplies a three-page ViewPager of text-sticker panels (typeface, style and colours) built by
 * FragmentFactory from the page position. getItem attaches the shared TextStickerListener to
 * whichever panel type the factory returns. Each setter forwards a value from the sticker editor
 * to a panel fetched again through getItem. Page 0 takes the typeface, page 1 takes the style
 * panel's colours and seek values, and page 2 takes colour presets. saveState returns null, so the
 * adapter keeps no page state across restores.
 */
package com.elvitec.picture.edit.textsticker;

import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.edit.textsticker.colours.ColoursFragment;
import com.elvitec.picture.edit.textsticker.style.StyleFragment;
import com.elvitec.picture.edit.textsticker.typeface.TextTypeFaceFragment;
import com.elvitec.picture.factory.FragmentFactory;
import com.xiaopo.flying.entity.ColoursEntity;

import app.text.sticker.listener.TextStickerListener;

/**
 * @describe 文字贴纸viewpager adapter
 */

public class TextFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public TextStickerListener listener;

    public TextFragmentPagerAdapter(FragmentManager fm) {
        // Only the visible page is resumed, and the other pages stay at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }


    @Override
    public int getCount() {
        // Fixed page count. The setters below compare against it before choosing a page index.
        return 3;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The listener is copied into the panel here, so it must be set before pages are created.
        Fragment fragment = FragmentFactory.getTextFragment(position);
        if (fragment instanceof TextTypeFaceFragment) {
            ((TextTypeFaceFragment) fragment).setOnTextStickerListener(listener);
        } else if (fragment instanceof StyleFragment) {
            ((StyleFragment) fragment).setOnTextStickerListener(listener);
        } else if (fragment instanceof ColoursFragment) {
            ((ColoursFragment) fragment).setOnTextStickerListener(listener);
        }
        return FragmentFactory.getTextFragment(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Only panels produced by getItem after this call receive the listener.
     */
    public void setOnTextStickerListener(TextStickerListener listener) {
        this.listener = listener;
    }

    //文字颜色
    public void setTextColor(int color){
        // The value reaches whatever instance FragmentFactory returns for position 1, and the
        // instanceof test also rules out null. The other style setters below follow the same
        // pattern.
        if (getCount() >=2 && getItem(1) != null && getItem(1) instanceof StyleFragment) {
            ((StyleFragment) getItem(1)).setTextColor(color);
        }
    }

    //背景颜色
    public void setBackGroundColor(int color){
        if (getCount() >=2 && getItem(1) != null && getItem(1) instanceof StyleFragment) {
            ((StyleFragment) getItem(1)).setBackGroundColor(color);
        }
    }

    //阴影颜色
    public void setShadowColor(int color){
        if (getCount() >=2 && getItem(1) != null && getItem(1) instanceof StyleFragment) {
            ((StyleFragment) getItem(1)).setShadowColor(color);
        }
    }

    //描边颜色
    public void setStrokeColor(int color){
        if (getCount() >=2 && getItem(1) != null && getItem(1) instanceof StyleFragment) {
            ((StyleFragment) getItem(1)).setStrokeColor(color);
        }
    }

    //文字进度
    public void setTextSeekProgress(float progress){
        if (getCount() >=2 && getItem(1) != null && getItem(1) instanceof StyleFragment) {
            ((StyleFragment) getItem(1)).setTextSeekProgress(progress);
        }
    }

    //背景进度
    public void setBgSeekProgress(float progress){
        if (getCount() >=2 && getItem(1) != null && getItem(1) instanceof StyleFragment) {
            ((StyleFragment) getItem(1)).setBgSeekProgress(progress);
        }
    }

    //阴影进度
    public void setShadowSeekProgress(float progress){
        if (getCount() >=2 && getItem(1) != null && getItem(1) instanceof StyleFragment) {
            ((StyleFragment) getItem(1)).setShadowSeekProgress(progress);
        }
    }

    //描边
    public void setStrokeProgress(float progress){
        if (getCount() >=2 && getItem(1) != null && getItem(1) instanceof StyleFragment) {
            ((StyleFragment) getItem(1)).setStrokeProgress(progress);
        }
    }

    //text
    public void setTypeFace(Typeface typeFace, String path){
        // Forwards both the loaded Typeface and its path to the typeface panel at position 0.
        if (getCount() >=1 && getItem(0) != null && getItem(0) instanceof TextTypeFaceFragment) {
            ((TextTypeFaceFragment) getItem(0)).setTypeFace(typeFace, path);
        }
    }

    //颜色
    public void setColours(ColoursEntity coloursEntity){
        // Forwards the colour preset entity to the colours panel at position 2.
        if(getCount() >=3 && getItem(2) != null && getItem(2) instanceof ColoursFragment){
            ((ColoursFragment) getItem(2)).setColours(coloursEntity);
        }
    }
}
