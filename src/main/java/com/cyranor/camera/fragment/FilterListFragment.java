/*
 * Shows a horizontal, paged list of filter materials under the camera preview and applies the one
 * the user taps. The list is filled through CameraParam's compositionCallback: initData fetches
 * the label list and takes the first label's id, then LoadMoreData pages that label's materials
 * into the static adapter, and the scroll listener asks for the next page when the last item comes
 * to rest in view. A tap resolves the material's image under BaseLabelSourceEntity.SAVE_PATH,
 * downloading it when it is absent or invalid, and hands its path to the filter listener. The seek
 * bar writes the filter strength into the shared CameraParam, and static fields keep paging state
 * across fragment instances.
 */
package com.cyranor.camera.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.MD5Util;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.cyranor.camera.adapter.FilterBottomAdapter;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.cyranor.camera.bean.BaseLabelEntity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.inter.CompositionInterface;
import com.cyranor.camera.inter.OnButtonListener;
import com.cyranor.camera.inter.OnFilterListChangeListener;
import com.cyranor.cameralibrary.R;
import com.cyranor.widget.BottomCommonTab;
import com.cyranor.widget.SeekBarTab;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.open.thirdparty.bigdata.UMengAgent;

import lib.net.rx.transformer.HttpResultTransformer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Listens to its own list items, its clear button and its seek bar. The host must call
 * setOnButtonListener and addOnFilterChangeListener to receive close, capture and filter events;
 * until it does, those events are dropped.
 */
public class FilterListFragment extends Fragment implements OnItemClickListener,
        View.OnClickListener, SeekBarTab.OnSeeBarTabListener {
    public static final String TAG = FilterListFragment.class.getSimpleName();
    public View mContentView;
    /**
     * initTab creates one tab per entry, in this order.
     */
    public final List<String> titles = Arrays.asList("风景", "复古");
    public static FilterBottomAdapter filterBottomAdapter;
    public RelativeLayout filterLayout;
    public TabLayout tabRcv;
    public RecyclerView btRcv;
    /**
     * Page number sent with the next request. initData resets it to 1, and
     * setBaseLabelSourceEntity advances it after each page. Because it is static, it survives a
     * recreated fragment together with the static adapter.
     */
    public static int pageIndex = 1;
    /**
     * A returned page shorter than this means the label has no more pages; the scroll listener
     * compares mPageSize against it.
     */
    public int pageSize = 10;
    public SeekBarTab rlProgress;
    /**
     * Adapter index of the selected item, or -1 when none is selected; it is used to unselect the
     * previous item.
     */
    public int lastPosition = -1;
    public String currentFilterName = "";
    public Context mContext;
    public OnButtonListener listener;
    public CameraParam mCameraParam;
    public static boolean init;
    public static int labelId;
    /**
     * Loads the next page only when scrolling stops with the last item visible. Example: with 10
     * items loaded, idle at position 9 and not loading, a last page of 10 (mPageSize 10 >= 10)
     * requests more, while a last page of 7 shows the all-loaded toast.
     */
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //获取最后一个可见的ItemPosition
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition == filterBottomAdapter.getItemCount() - 1 && !loadingState) {
                    // Set before the request so that further idle events do not start a duplicate
                    // load; LoadMoreData's success and error callbacks clear it.
                    loadingState = true;
                    if (mPageSize >= pageSize) {
                        // 加载更多
                        LoadMoreData();
                    } else {
                        ToastUitl.show("全部模板已加载完毕~", 3);
                    }
                }
            }
        }
    };
    public boolean loadingState;
    /**
     * Size of the most recently loaded page, or 0 for a null list; static like pageIndex.
     */
    public static int mPageSize;
    public int lastVisiblePosition = 0;
    public OnFilterListChangeListener mOnFilterChangeListener;
    /**
     * The item most recently tapped.
     */
    public BaseLabelSourceEntity data;
    /**
     * A single static Options instance, reused by every isImageFile call.
     */
    public static BitmapFactory.Options options;

    /**
     * Decodes only the bounds, so no pixels are allocated. BitmapFactory reports outWidth as -1
     * when the file cannot be decoded, so -1 means the file is not an image.
     */
    public static boolean isImageFile(String filePath) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        options.inJustDecodeBounds = true; // 只读取图片尺寸
        BitmapFactory.decodeFile(filePath, options);
        // 根据options.outWidth 或 outHeight是否为-1来判断是否为图片
        return !(options.outWidth == -1);
    }

    /**
     * @descrption 创建一个文件夹，作为存放模板数据的地方
     */
    private void mkdir() {
        // mkdirs also creates missing parent directories, and its result is not checked.
        File file = new File(BaseLabelSourceEntity.SAVE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 使用滤镜操作
     */
    private void useFilter(BaseLabelSourceEntity addressBean) {
        if (addressBean == null) {
            return;
        }
        // The suffix depends on whether the detail URL contains ".jpg" or ".jpeg", ignoring case
        // (for example "X.JPEG" takes the first branch). download repeats the same choice, so both
        // methods name the same file.
        String name = "";

        if (addressBean.getDetailUrl().toLowerCase().contains(".jpg") || addressBean.getDetailUrl().toLowerCase().contains(".jpeg")) {
            //jpg 结尾
            name = "jpg";
        } else {
            //png 结尾
            name = ".png";
        }

        File file = new File(BaseLabelSourceEntity.SAVE_PATH, addressBean.getMaterialName() + name);
        // A missing file with no network shows the error toast and stops; with a network the
        // method goes on to download.
        if (!AppUtils.existsFile(file)) { //没有数据，那么就要进行下载
            if (showNetError()) {
                return;
            }
        }
        //存在
        if (AppUtils.existsFile(file)) { //文件是存在的
            String md5 = MD5Util.getFileMD5String(file);
            // A local file whose MD5 comes back empty, or which does not decode as an image, is
            // deleted and fetched again.
            if (TextUtils.isEmpty(md5) || !isImageFile(file.getAbsolutePath())) { //判断md5 是否有效，是否图片类型
                AppUtils.deleteFile(file);
                download(addressBean);
            } else {
                // A valid local file is applied at once, without touching the network.
                if (mOnFilterChangeListener != null) {
                    mOnFilterChangeListener.onFilterChange(file.getAbsolutePath());
                }
            }
        } else {
            download(addressBean);
        }
    }

    /**
     * @descrption 下载相关内容
     */
    private void download(BaseLabelSourceEntity addressBean) {
        String name = "";
        if (addressBean == null) {
            return;
        }
        if (addressBean.getDetailUrl().toLowerCase().contains(".jpg") || addressBean.getDetailUrl().toLowerCase().contains(".jpeg")) {
            //jpg 结尾
            name = "jpg";
        } else {
            //png 结尾
            name = ".png";
        }
        // The target path joins SAVE_PATH and the file name by plain concatenation. Only onFinish
        // acts: it passes the downloaded file to the filter listener. Progress, pause, cancel and
        // failure are ignored, so a failed download gives the user no notice.
        DownloadManager.getInstance(getActivity()).download(addressBean.getDetailUrl(), BaseLabelSourceEntity.SAVE_PATH + addressBean.getMaterialName() + name, new DownloadResponseHandler() {
            @Override
            public void onFinish(File downloadFile, int key, boolean flag) {
                if (mOnFilterChangeListener != null) {
                    mOnFilterChangeListener.onFilterChange(downloadFile.getAbsolutePath());
                }
            }

            @Override
            public void onProgress(long currentBytes, long totalBytes, int secondSpace) {

            }

            @Override
            public void onPause(DownloadInfo downloadInfo) {

            }

            @Override
            public void onCancel(DownloadInfo downloadInfo) {

            }

            @Override
            public void onFailure(String error) {

            }
        }, 0, false);
    }

    /**
     * initRcv reads mContentView, which onCreateView assigns before calling this method.
     */
    private void initView(View view) {
        initTop(view);
        initSeekBar(view);
        initBottom(view);
    }

    /**
     * Returns true, after showing a toast, when there is no network; callers treat true as the
     * signal to stop.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show("网络错误~", 3);
            return true;
        }
        return false;
    }

    /**
     * @descrption 加载更多数据
     */
    @SuppressLint("CheckResult")
    private void LoadMoreData() {
        // Requests page pageIndex of labelId with pageSize items and unwraps the response through
        // HttpResultTransformer.handleResult. Both callbacks clear loadingState; only the success
        // callback touches the list.
        if (mCameraParam == null){
            return;
        }
        CompositionInterface compositionCallback = mCameraParam.compositionCallback;
        if (compositionCallback == null) {
            return;
        }
        Observable rxObservable = compositionCallback.getLabelSourceEntity(labelId, pageIndex, pageSize);
        rxObservable = rxObservable.compose(HttpResultTransformer.handleResult());
        if (rxObservable == null) {
            return;
        }
        rxObservable.subscribe((Consumer<List<BaseLabelSourceEntity>>) value -> {
            loadingState = false;
            setBaseLabelSourceEntity(value);
        }, (Consumer<Throwable>) throwable -> {
            loadingState = false;
        });
    }

    /**
     * 设置分页数据
     */
    private void setBaseLabelSourceEntity(List<BaseLabelSourceEntity> list) {
        // Page 1 replaces the adapter data, and later pages are appended at the end. Example:
        // after a first page of 10 items, pageIndex becomes 2 and mPageSize 10, so the next scroll
        // to item 9 asks for page 2.
        if (pageIndex == 1) {
            filterBottomAdapter.setNewInstance(list);
        } else {
            filterBottomAdapter.addData(filterBottomAdapter.getItemCount(), list);
        }
        pageIndex++;
        mPageSize = list == null ? 0 : list.size();
    }

    /**
     * @descrption 初始化底部
     */
    private void initBottom(View view) {
        tabRcv = view.findViewById(R.id.tab_rcv);
        initTab();
        initRcv(view);
    }

    @SuppressLint("CheckResult")
    private void initData() {
        if (mCameraParam == null) {
            return;
        }
        CompositionInterface compositionCallback = mCameraParam.compositionCallback;
        if (compositionCallback == null) {
            return;
        }
        // The label list is fetched only when a network is available. Request errors are
        // swallowed, and a null or empty result leaves the list unchanged.
        Observable rxObservable = compositionCallback.getLabelList();
        if (NetWorkUtils.hasNetWork()) {
            if (rxObservable == null) {
                return;
            }
            rxObservable = rxObservable.compose(HttpResultTransformer.handleResult());
            rxObservable.subscribe(value -> {
                List<BaseLabelEntity> labelEntityList = (List<BaseLabelEntity>) value;
                if (labelEntityList == null || labelEntityList.size() <= 0) return;
                // Only the first label is loaded. Resetting pageIndex to 1 makes its first page
                // replace any existing items.
                labelId = labelEntityList.get(0).getId();
                pageIndex = 1;
                LoadMoreData();
            }, throwable -> {
            });
        }
    }

    /**
     * @descrption 初始化滤镜列表
     */
    private void initRcv(View view) {
        btRcv = view.findViewById(R.id.bt_rcv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation, so the scroll listener's last visible position is the rightmost
        // item.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        btRcv.setLayoutManager(layoutManager);
        HorizontalItemDecoration horizontalItemDecoration = new HorizontalItemDecoration(getContext(), 8, 8, 8);
        btRcv.addItemDecoration(horizontalItemDecoration);
        // The adapter is static, so it and its loaded items outlive this fragment instance. It is
        // created only once, and a recreated view reuses the existing items, none chosen: the new
        // panel belongs to a new camera, which applies no filter yet (and lastPosition is -1).
        if (filterBottomAdapter == null) {
            filterBottomAdapter = new FilterBottomAdapter(R.layout.item_filter_bottom_list);
        }
        for (BaseLabelSourceEntity item : filterBottomAdapter.getData()) {
            item.setSelected(false);
        }
        filterBottomAdapter.setOnItemClickListener(this);
        btRcv.setAdapter(filterBottomAdapter);
        btRcv.addOnScrollListener(onScrollListener);
        ((SimpleItemAnimator)btRcv.getItemAnimator()).setSupportsChangeAnimations(false);//设置item不闪烁

        // Handled in onClick, which clears the filter and the selection.
        view.findViewById(R.id.filter_clear).setOnClickListener(this);
        // The bottom tab's reset button is hidden and its reset callback does nothing; close and
        // capture are forwarded to the host listener when one is set.
        BottomCommonTab bct = mContentView.findViewById(R.id.bottom_tab);
        bct.resetVisible(false);
        bct.setOnBottomTabClick(new BottomCommonTab.onBottomTabClick() {
            @Override
            public void reset() {

            }

            @Override
            public void closeDown() {
                if (listener != null) {
                    listener.closeDown();
                }
            }

            @Override
            public void takePicture() {
                if (listener != null) {
                    listener.takePicture();
                }
            }
        });
        // The save directory must exist before useFilter or download write into it.
        mkdir();
        // Data is fetched only when the static adapter holds no items, so a recreated view reuses
        // the pages already loaded.
        if (filterBottomAdapter == null || filterBottomAdapter.getData() == null || filterBottomAdapter.getData().size() <= 0)
            initData();
    }

    /**
     * @descrption 初始化分页栏目
     */
    private void initTab() {
        // getTabAt(i) finds the tab just added only if the layout starts with no tabs, since each
        // new tab is appended at the end.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = tabRcv.newTab();
            tabRcv.addTab(tab);
            TabLayout.Tab tabAt = tabRcv.getTabAt(i);
            tabAt.setText(titles.get(i));
        }
    }

    /**
     * @descrption 初始化进度线
     */
    private void initSeekBar(View view) {
        // The bar runs from 0 to 100, matching a strength from 0 to 1. It stays hidden until an
        // item is tapped.
        rlProgress = view.findViewById(R.id.layout_progress);
        rlProgress.setSeekVisible(false);
        rlProgress.setSeekBarMax(100);
        rlProgress.setSeekBarProgress(100);
        rlProgress.setOnSeeBarTabListener(this);
    }

    /**
     * @descrption 初始化顶部布局
     */
    private void initTop(View view) {
        filterLayout = (RelativeLayout) view.findViewById(R.id.filter_layout);
    }

    public void setOnButtonListener(OnButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // onAttach runs before onCreateView, so mCameraParam is already set when initData and the
        // listeners read it.
        mCameraParam = CameraParam.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_filter_list, container, false);
        initView(mContentView);
        return mContentView;
    }

    /**
     * Detaches this fragment from the static adapter and detaches the adapter from the destroyed
     * RecyclerView, so the adapter no longer holds references to either.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (filterBottomAdapter != null) {
            filterBottomAdapter.setOnItemClickListener(null);
        }
        if (btRcv != null) {
            btRcv.setAdapter(null);
        }
    }

    /**
     * Unselects the previous item, selects the tapped one, refreshes every row, shows the seek
     * bar, applies the filter and copies the item's strength into CameraParam. The size check
     * skips the unselect step when the list has shrunk below lastPosition. Example: a strength of
     * 0.75 sets the bar to 75.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        data = (BaseLabelSourceEntity) adapter.getData().get(position);
        if (data != null){
            UMengAgent.onEventOneKeyCount("cam_lj_click","lj_name",data.getMaterialName());
        }
        if (lastPosition != -1 && adapter.getData().size() > lastPosition) { //更新上面选中的状态
            ((BaseLabelSourceEntity) adapter.getData().get(lastPosition)).setSelected(false);
        }
        data.setSelected(true);
        lastPosition = position;
        adapter.notifyDataSetChanged();
        if (rlProgress != null) {
            rlProgress.setSeekVisible(true);
        }
        useFilter(data);
        mCameraParam.strength = data.getStrength();
        if (rlProgress != null) {
            rlProgress.setSeekBarProgress((int) (data.getStrength() * 100));
        }
    }

    /**
     * Besides clearing the filter through the listener, it hides the seek bar and refreshes only
     * the row that was selected. That row is unselected only when lastPosition still falls inside
     * the list.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.filter_clear) {
            UMengAgent.onEvent("cam_cz_click");
            if (rlProgress != null) {
                rlProgress.setSeekVisible(false);
            }
            if (mOnFilterChangeListener != null) {
                mOnFilterChangeListener.clearFilter();
            }
            if (lastPosition != -1 && filterBottomAdapter.getData().size() > lastPosition) { //更新上面选中的状态
                filterBottomAdapter.getData().get(lastPosition).setSelected(false);
                filterBottomAdapter.notifyItemChanged(lastPosition);
                lastPosition = -1;
            }
        }
    }

    /**
     * Only user changes update the strength. Example: progress 60 becomes 0.6f.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            mCameraParam.strength = progress / 100F;
        }
    }

    /**
     * A press on the compare control reports true, and compareUp reports false on release, so the
     * listener can show the unfiltered preview while the control is held.
     */
    @Override
    public void compareDown() {
        if (mOnFilterChangeListener != null) {
            mOnFilterChangeListener.onCompareStatus(true);
        }
    }

    @Override
    public void compareUp() {
        if (mOnFilterChangeListener != null) {
            mOnFilterChangeListener.onCompareStatus(false);
        }
    }

    /**
     * Replaces any listener set before; only one filter listener is kept.
     */
    public void addOnFilterChangeListener(OnFilterListChangeListener filterChangeListener) {
        mOnFilterChangeListener = filterChangeListener;
    }
}
