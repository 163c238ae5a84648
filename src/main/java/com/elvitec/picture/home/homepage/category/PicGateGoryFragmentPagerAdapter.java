/*
 * Supplies one fragment per LabelEntity to a ViewPager, and only the current page is resumed. Each
 * page comes from FragmentFactory.getHomeFragment with its position and the whole list. saveState
 * returns null and destroyItem is empty, so no page state is saved and pages are not removed when
 * scrolled away.
 */
package com.elvitec.picture.home.homepage.category;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.factory.FragmentFactory;

import java.util.List;

public class PicGateGoryFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<LabelEntity> list;

    public PicGateGoryFragmentPagerAdapter(@NonNull FragmentManager fm, List<LabelEntity> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.getHomeFragment(position, list);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    /**
     * Only swaps the reference; the pager sees the new list after notifyDataSetChanged is called
     * by the caller.
     */
    public void setList(List<LabelEntity> list) {
        this.list = list;
    }
}
