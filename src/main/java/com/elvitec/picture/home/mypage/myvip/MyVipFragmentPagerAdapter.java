/*
 * Supplies one ViewPager page per string in list, building each fragment through
 * FragmentFactory.getMyFragment with its position and the whole list. Only the currently shown
 * fragment is moved to the resumed state.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.factory.FragmentFactory;

import java.util.List;

public class MyVipFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<String> list;

    public MyVipFragmentPagerAdapter(@NonNull FragmentManager fm, List<String> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        return FragmentFactory.getMyFragment(position,list);
    }

    /**
     * Skips the base class's removal, so fragments that scroll out of range stay attached to the
     * FragmentManager and their state is not saved.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Only swaps the reference; the pager sees the new count once notifyDataSetChanged is called.
     */
    public void setList(List<String> list) {
        this.list = list;
    }
}
