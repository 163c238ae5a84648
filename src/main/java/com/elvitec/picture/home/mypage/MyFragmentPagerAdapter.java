/*
 * Supplies one fragment per title string to the "my" ViewPager, and only the current page is
 * resumed. Pages come from FragmentFactory.getMyFragment with their position and the title list.
 * destroyItem is empty and saveState returns null, so pages are not removed and no pager state is
 * saved.
 */
package com.elvitec.picture.home.mypage;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.factory.FragmentFactory;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<String> list;

    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<String> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.getMyFragment(position, list);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * Replaces only the reference; notifyDataSetChanged must still be called for the pager to
     * refresh.
     */
    public void setList(List<String> list) {
        this.list = list;
    }
}
