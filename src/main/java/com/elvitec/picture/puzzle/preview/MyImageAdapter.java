/*
 * Supplies ViewPager pages for full-size preview of gallery entries, inflating a fresh bound page
 * for each position rather than recycling views. The object returned for each page is its own root
 * view, which is why isViewFromObject compares by identity and destroyItem can remove it directly.
 */
package com.elvitec.picture.puzzle.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ItemPreviewLayoutBinding;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {

    public Context context;

    public List<GalleryInfoEntity> list;

    public MyImageAdapter(Context context, List<GalleryInfoEntity> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Same effect as setList: the list reference is replaced, not copied. With the default
     * getItemPosition, pages that already exist are left as they are when the set is notified.
     */
    public void addList(List<GalleryInfoEntity> list){
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero pages rather than an exception.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        GalleryInfoEntity data = list.get(position);

        // Inflated with no parent and then added to the container by hand, since the pager decides
        // when a page is attached.
        ItemPreviewLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_preview_layout, null, false);
        binding.setData(data);
        ImageHelper.displayFileNoAnim(binding.photoView,data.getImgPath(),context);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    public void setList(List<GalleryInfoEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<GalleryInfoEntity> getData() {
        return list;
    }
}
