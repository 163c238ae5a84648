/*
 * Pager adapter with one page per wallpaper label. Each fragment is built by FragmentFactory from
 * the position, the whole label list and the function name.
 */
package com.elvitec.picture.waller;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvitec.picture.entity.WallerLabelEntity;
import com.elvitec.picture.factory.FragmentFactory;

import java.util.List;

public class WallerFragmentPagerAdapter extends FragmentStatePagerAdapter
{
    public List<WallerLabelEntity> list;
    public String functionName;

    public WallerFragmentPagerAdapter(FragmentManager fm, List<WallerLabelEntity> list, String functionName)
    {
        // With this behavior only the visible fragment reaches the resumed state, and the others
        // are held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.functionName = functionName;
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position)
    {
        return FragmentFactory.getWallerFragment(position, list, functionName);
    }

    @Override
    public int getCount()
    {
        // A null list yields zero pages instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        super.destroyItem(container, position, object);
    }

    @Override
    public Parcelable saveState()
    {
        // Returning null saves no fragment states, so after a restore the pages are built again
        // through getItem.
        return null;
    }
}
