// Stand-in for the BannerViewPager library interface com.zhpan.bannerview.holder.ViewHolder (not
// served by Maven Central): a banner page's layout and how one item is bound into it.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
