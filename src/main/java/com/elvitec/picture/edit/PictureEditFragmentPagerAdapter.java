package com.elvitec.picture.edit;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.edit.box.EditBoxFragment;
import com.elvitec.picture.edit.lut.LutFragment;
import com.elvitec.picture.edit.template.TemplateFragment;
import com.elvitec.picture.entity.TemplateArrayEntity;
import com.elvitec.picture.factory.FragmentFactory;

import app.edit.ui.listener.BoxShowFragmentCallback;
import app.edit.ui.listener.FilterListener;
import app.edit.ui.listener.TemplateListener;

/**
 * Three edit pages. Only the current page is resumed, and pages are never destroyed. The pages
 * are saved with the pager so they are reused after recreation.
 */
public class PictureEditFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public BoxShowFragmentCallback boxShowFragmentCallback;
    public FilterListener filterListener;
    public TemplateListener templatesListener;
    public TemplateArrayEntity bind;

    public PictureEditFragmentPagerAdapter(@NonNull FragmentManager fm, TemplateArrayEntity bind) {
        // With this behaviour, only the page on screen reaches RESUMED and the other pages stop at
        // STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.bind = bind;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The listeners are attached in instantiateItem, which asks here for new pages.
        return FragmentFactory.getPictureEditFragment(position, bind);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Listeners are passed in when a page is built by getItem or restored by the
        // FragmentManager, so the setters must be called before the pager first asks for pages.
        // Setting them later does not reach pages that already exist.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (fragment instanceof EditBoxFragment) {
            ((EditBoxFragment) fragment).setBoxShowFragmentCallback(boxShowFragmentCallback);
        } else if (fragment instanceof LutFragment) {
            ((LutFragment) fragment).setOnFilterListener(filterListener);
        } else if (fragment instanceof TemplateFragment) {
            ((TemplateFragment) fragment).setOnTemplateListener(templatesListener);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the number of pages FragmentFactory can build for positions 0 to 2.
        return 3;
    }

    public void setOnBoxShowFragmentCallback(BoxShowFragmentCallback callback) {
        this.boxShowFragmentCallback = callback;
    }

    public void setOnFilterListener(FilterListener listener) {
        this.filterListener = listener;
    }

    public void setOnTemplateListener(TemplateListener listener) {
        this.templatesListener = listener;
    }

    /**
     * Skipping the base call keeps pages that were scrolled away in the FragmentManager, so they
     * keep their state and listeners, but they stay in memory.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // pages are kept instead of being destroyed
    }

    /**
     * The pages are saved so that after recreation the pager reuses the fragments restored by
     * the FragmentManager instead of adding new copies from the factory.
     */
    @Override
    public Parcelable saveState() {
        return super.saveState();
    }
}
