/*
 * Serves one ViewPager2 page per album, building each page through FragmentFactory from the
 * current list. Item ids pack a generation counter in the upper 32 bits and the position in the
 * lower 32. updateData swaps the list, bumps the generation and clears the factory cache, so
 * ViewPager2 treats every earlier page as removed and builds new ones.
 */
package com.elvitec.picture.cutout.smart.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.factory.FragmentFactory;

import java.util.List;

public class SmartGalleryFragmentPagerAdapter extends FragmentStateAdapter {

    public List<AlbumInfoEntity> list;
    public int jumpEntrance;//进入抠图占位页编辑 入口
    /**
     * Bumped by updateData; it makes every item id from an earlier list differ from the current
     * ones.
     */
    private long generation;

    public SmartGalleryFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity, int jumpEntrance) {
        super(fragmentActivity);
        this.jumpEntrance = jumpEntrance;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Pages come from FragmentFactory, keyed by position and the current list. The dialog and
        // updateData clear that cache so stale pages are not reused.
        return FragmentFactory.getGalleryFragment(position, list, jumpEntrance);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // For example, generation 2 and position 3 give (2 << 32) | 3 = 8589934595.
        return (generation << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // An id is current only if its upper half equals generation and its lower half is below
        // the item count. After a bump to generation 3, id 8589934595 has upper half 2 and is
        // rejected, so FragmentStateAdapter discards the page it belonged to.
        return (itemId >>> 32) == generation && (itemId & 0xFFFFFFFFL) < getItemCount();
    }

    /**
     * Unlike updateData, this keeps the generation and the factory cache, so existing page ids
     * stay valid.
     */
    public void setList(List<AlbumInfoEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void updateData(List<AlbumInfoEntity> list) {
        if(list == null)
            return;
        try {
            this.list = list;
            generation++;
            // The cache is cleared before notifying, so createFragment builds fresh pages for the
            // new list.
            FragmentFactory.clearGalleryFragment();
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
