/*
 * Shows a paged, horizontally scrolling list of composition templates grouped under label tabs,
 * fed by the compositionCallback of the CameraParam singleton. On the first view creation it
 * fetches the label list and then page 1. Because the adapter, labels, page index and last page
 * size are static, a recreated view reuses the loaded items instead of fetching again. Scrolling
 * to the end fetches the next page while the last page was full, and scrolling also moves the tab
 * to the first visible item's label. Tapping an item selects it, loads its two images one after
 * the other through Glide and hands both bitmaps and the item to the
 * OnCompositionItemClickListener.
 */
package com.cyranor.camera.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyranor.camera.adapter.CompositionAdapter;
import com.cyranor.camera.adapter.CompositionHorizontalItemDecoration;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.bean.CompositionListData;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.inter.OnButtonListener;
import com.cyranor.camera.inter.OnCompositionItemClickListener;
import com.elvitec.picture.decoration.CenterLayoutManager;
import com.cyranor.cameralibrary.R;
import com.cyranor.widget.BottomCommonTab;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;

import lib.net.rx.transformer.HttpResultTransformer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CompositionFragment extends Fragment implements OnItemClickListener {


    public static final String TAG = CompositionFragment.class.getSimpleName();
    /**
     * Static, so the adapter and its loaded data outlive the fragment's view. initParams skips
     * loading when data is already present, and initRcv reuses the adapter on recreate; the labels
     * (compositionListData) are kept beside it for the tabs.
     */
    public static CompositionAdapter compositionAdapter;
    public Context mContext;
    public View mContentView;

    /**
     * Bitmaps for the current tap, in the same order as path: entry 0 comes from path 0 and entry
     * 1 from path 1.
     */
    public    ArrayList<Bitmap> list = new ArrayList<>();
    /**
     * The two image URLs of the tapped item, the structure line first and the home thumbnail
     * second; getBitmap needs both.
     */
    public    ArrayList<String> path = new ArrayList<>();

    public RecyclerView rcv;
    public CameraParam mCameraParam;

    public OnButtonListener listener;
    public List<CompositionData> compositionData;
    public static List<CompositionListData> compositionListData;

    public TabLayout tab1;
    /**
     * Next page to request; static like the adapter, and set back to 1 only when initParams
     * actually fetches.
     */
    public static int pageIndex = 1;
    /**
     * A page shorter than this is taken as the end of the data.
     */
    public int pageSize = 10;
    public static int mPageSize; //最近一次加载到的条数，小于pageSize时不再加载更多

    /**
     * Index of the selected item, or -1 when there is none; onItemClick and removeLast use it to
     * clear the old selection.
     */
    public int lastPosition = -1;

    /**
     * Counter raised on each tap; a Glide callback carrying an older value is dropped, so a slow
     * image from an earlier tap can't reach the listener.
     */
    private int bitmapRequestId;

    public CompositionFragment() {
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mCameraParam = CameraParam.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_composition_list, container, false);

        initView(mContentView);
        initParams();

        return mContentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (compositionAdapter != null) {
            // The static adapter outlives this view, so it drops its links to this fragment and
            // activity, and the list lets go of the adapter.
            compositionAdapter.setOnItemClickListener(null);
            compositionAdapter.mActivity = null;
        }
        if (rcv != null) {
            rcv.setAdapter(null);
        }
    }


    public void removeLast() {
        // The checks on lastPosition and list size make this do nothing before any tap or when the
        // data no longer reaches that index.
        if(compositionAdapter != null && lastPosition != -1 && compositionAdapter.getData() != null && compositionAdapter.getData().size()>lastPosition){
            compositionAdapter.getData().get(lastPosition).setSelected(false);
            compositionAdapter.notifyItemChanged(lastPosition);
        }
    }

    private void initView(View view) {
        initTab(view);
        initRcv(view);
        initBottom(view);
    }
    public OnCompositionItemClickListener compositionItemClickListener;

    public int currentLabelId = -1;
    public int lastVisiblePosition = 0;
    public CenterLayoutManager linearLayoutManager;
    public boolean loadingState;// 加载数据状态
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                //获取第一个可见view的位置
                int firstItemPosition = manager.findFirstVisibleItemPosition();
                //获取最后一个可见view的位置
                int lastItemPosition = manager.findLastVisibleItemPosition();

                if (compositionListData != null && compositionListData.size() > 0) {
                    //tab切换
                    if (compositionAdapter != null && compositionAdapter.getData().size() > firstItemPosition) {
                        CompositionData data = compositionAdapter.getData().get(firstItemPosition);
                        // The tab moves only when the first visible item's label differs. Its
                        // index comes from matching label ids in compositionListData order, which
                        // is the order setTabData built the tabs in.
                        if (data.getLabelId() != currentLabelId) {
                            for (int i = 0; i < compositionListData.size(); i++) {
                                int id = compositionListData.get(i).getId();
                                if (data.getLabelId() == id) {
                                    tab1.setScrollPosition(i, 0, true);
                                    break;
                                }
                            }
                        }

                        currentLabelId = data.getId();
                    }


                    // Paging fires only once scrolling settles with the final item visible and no
                    // load pending.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == compositionAdapter.getItemCount() - 1 && !loadingState) {
                        //滑动到最后一个Item
                        loadingState = true;
                        // Example with pageSize 10: page 1 returns 10 items, so mPageSize is 10
                        // and the next end reach requests page 2; if that returns 4, the end reach
                        // after it shows the toast instead. In that branch loadingState stays
                        // true, so later end reaches neither request nor show the toast again.
                        if(mPageSize >= pageSize){
                            //加载更多
                            LoadMoreData();
                        }else{
                            ToastUitl.show("全部模板已加载完毕~",3);
                        }
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        }
    };

    @SuppressLint("CheckResult")
    private void LoadMoreData() {

        // Requests the page named by pageIndex; setCompositionData then appends it, since
        // pageIndex is above 1 after the first load.
        Observable<List<CompositionData>> compositionDataBean = mCameraParam.compositionCallback.getCompositionData(pageIndex,pageSize).compose(HttpResultTransformer.handleResult());

        if(compositionDataBean != null)
            compositionDataBean.subscribe(getCompositionDataBean -> {
                        // On error, loadingState is reset too, so a later scroll to the end retries.
                        loadingState = false;
                        this.compositionData = getCompositionDataBean;
                        setCompositionData(getCompositionDataBean);
                    },
                    throwable -> {
                        loadingState = false;
                    });
    }

    private void initRcv(View view) {
        rcv = view.findViewById(R.id.beauty_rcv);
        linearLayoutManager = new CenterLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcv.setLayoutManager(linearLayoutManager);
        rcv.addItemDecoration(new CompositionHorizontalItemDecoration(getContext(), 15, 6, 6));
        rcv.addOnScrollListener(onScrollListener);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) rcv.getItemAnimator();
        // Turning off change animations lets the notifyItemChanged calls for selection redraw an
        // item in place without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);

        // Reuses the static adapter across view recreation, and rebinds the click listener to this
        // fragment instance. Its items start unchosen: the new panel belongs to a new camera, which
        // shows no outline yet (and lastPosition is -1).
        if (compositionAdapter == null) {

            compositionAdapter = new CompositionAdapter(R.layout.item_composition_list, getActivity());
        }
        for (CompositionData item : compositionAdapter.getData()) {
            item.setSelected(false);
        }
        compositionAdapter.setOnItemClickListener(this);
        rcv.setAdapter(compositionAdapter);
    }


    public void setOnCompositionItemClickListener(OnCompositionItemClickListener listener) {
        this.compositionItemClickListener = listener;
    }

    private void initBottom(View view) {
        BottomCommonTab bottomCommonTab = view.findViewById(R.id.bottom_tab);
        bottomCommonTab.resetVisible(false);
        bottomCommonTab.setOnBottomTabClick(new BottomCommonTab.onBottomTabClick() {
            @Override
            public void closeDown() {
                if (listener != null) {
                    listener.closeDown();
                }
            }

            @Override
            public void reset() {

            }

            @Override
            public void takePicture() {
                if (listener != null) {
                    listener.takePicture();
                }
            }
        });
    }


    @SuppressLint("CheckResult")
    private void initParams() {
        // Data is already loaded in the static adapter, so no request is made; the tabs are built
        // from the labels kept with it.
        if (compositionAdapter != null && compositionAdapter.getData() != null && compositionAdapter.getData().size() > 0) {
            setTabData();
            return;
        }
        // Paging restarts so the first page replaces the adapter contents in setCompositionData.
        pageIndex = 1;
        if(mCameraParam != null && mCameraParam.compositionCallback != null){
            Observable<List<CompositionData>> compositionDataBean = mCameraParam.compositionCallback.getCompositionData(1,pageSize).compose(HttpResultTransformer.handleResult());
            Observable<List<CompositionListData>> compositionLabelListDataBean = mCameraParam.compositionCallback.getCompositionLabelListData().compose(HttpResultTransformer.handleResult());
            // concat subscribes to the label request first and to the page request only after the
            // first completes, so tabs are built before items arrive. An error in the label
            // request ends the sequence, so page 1 is not fetched. Each emission is told apart by
            // the type of its first element; an empty list is ignored, which leaves pageIndex at
            // 1.
            if(compositionDataBean != null && compositionLabelListDataBean != null)
                Observable.concat(compositionLabelListDataBean,compositionDataBean).subscribe(object -> {

                            if (null != object && object instanceof List) {
                                List list = (List) object;
                                if (list.size() > 0) {
                                    if (list.get(0) instanceof CompositionListData) {
                                        compositionListData = (List<CompositionListData>) list;
                                        setTabData();
                                    } else if (list.get(0) instanceof CompositionData) {
                                        compositionData = (List<CompositionData>) list;
                                        setCompositionData(compositionData);
                                    }
                                }
                            }
                        }
                        , throwable -> {
                        });


        }


    }

    private void setCompositionData(List<CompositionData> compositionData) {
        // Page 1 replaces the contents and any later page is appended at the end. pageIndex then
        // moves on, and mPageSize takes the count received, 0 for null, which the scroll listener
        // compares with pageSize.
        if(pageIndex == 1){
            compositionAdapter.setNewInstance(compositionData);
        }else{
            compositionAdapter.addData(compositionAdapter.getItemCount(),compositionData);
        }

        pageIndex++;
        mPageSize = compositionData != null ? compositionData.size(): 0;
        Logger.exi(Logger.ljl,"CompositionFragment-setCompositionData-269-",mPageSize);
    }

    public void setTabData() {

        // Tabs are appended and then named by index, so this relies on tab1 starting empty, as it
        // does on a freshly inflated view.
        if (compositionListData != null && compositionListData.size() > 0) {
            for (int i = 0; i < compositionListData.size(); i++) {
                tab1.addTab(tab1.newTab());
                tab1.getTabAt(i).setText(compositionListData.get(i).getName());
            }
        }
    }

    private void initTab(View view) {
        tab1 = view.findViewById(R.id.tab_layout);
        tab1.setTabMode(TabLayout.MODE_FIXED);
        tab1.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    public void getBitmap(final boolean index ,final CompositionData compositionEntity) {
        // Both URLs set by onItemClick are needed; with fewer, nothing is loaded.
        if(path.size() < 2){
            return;
        }

        String url = index ? path.get(1) : path.get(0);
        // The captured counter lets the callback tell whether a newer tap happened in the
        // meantime.
        final int requestId = bitmapRequestId;

        Glide
                .with(getActivity())
                .load(url)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Example: tap A sets the counter to 1 and tap B sets it to 2; A's image
                        // arriving afterwards carries 1, fails this check and is dropped.
                        if (requestId != bitmapRequestId) {
                            return;
                        }
                        list.add(resource);
                        // The second image is requested only after the first is added, which keeps
                        // list in path order; the call with index true then hands both bitmaps
                        // over.
                        if (!index) {
                            getBitmap(true,compositionEntity);
                        }
                        if (index) {
                            if (compositionItemClickListener != null) {
                                if (list != null && list.size() >= 2) {
                                    compositionItemClickListener.changeComposition(list.get(0), list.get(1),compositionEntity);
                                }
                            }
                        }
                    }
                });

    }



    public void changeCompositionIndex(boolean right) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        if(compositionAdapter != null && compositionAdapter.getData().size() > position){


            // On the very first tap a preference flag is stored once and item 0 is redrawn.
            if(!PrefsUtil.getInstance().getBoolean("SHOW_TEMPLATE")){
                PrefsUtil.getInstance().putBoolean("SHOW_TEMPLATE",true);
                compositionAdapter.notifyItemChanged(0);
            }
            CompositionData compositionEntity = compositionAdapter.getData().get(position);

            // The previous item is unselected through the adapter passed in, skipped when nothing
            // was selected or the index is out of range.
            if(lastPosition != -1 && adapter.getData().size() > lastPosition){
                CompositionData lastCompositionEntity = (CompositionData)adapter.getData().get(lastPosition);
                lastCompositionEntity.setSelected(false);
            }

            compositionEntity.setSelected(true);
            lastPosition = position;
            adapter.notifyDataSetChanged();
            // Raising the counter and clearing path and list before the new loads start means any
            // result still in flight from the previous tap is rejected and can't mix with the new
            // pair.
            bitmapRequestId++;
            path.clear();
            list.clear();
            String url = compositionEntity.getStructureLine();
            String url2 = compositionEntity.getNewHomeThumbUrl();
            path.add(url);
            path.add(url2);

            getBitmap(false, compositionEntity);
        }
    }


    public void setOnButtonListener(OnButtonListener listener) {
        this.listener = listener;
    }
}
