/*
 * Drives a panel of two beauty adjustments whose strengths are kept in the beauty fields of the
 * shared CameraParam singleton. Tapping an item makes it current, shows the seek bar at that
 * item's stored strength and tells the OnBeautyChangeListener which effect was picked. Dragging
 * the bar then writes the progress divided by 100 into the matching field. The bottom tab's reset
 * zeroes both strengths, and holding the compare control saves and zeroes them until release puts
 * them back. Close and capture presses are passed on to the OnButtonListener.
 */
package com.cyranor.camera.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.camera.adapter.BeautyAdapter;
import com.elvitec.picture.decoration.HorizontalItemDecoration;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.inter.OnBeautyChangeListener;
import com.cyranor.camera.inter.OnButtonListener;
import com.cyranor.cameralibrary.R;
import com.cyranor.filter.glfilter.resource.bean.BeautyData;
import com.cyranor.widget.BottomCommonTab;
import com.cyranor.widget.SeekBarTab;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.open.thirdparty.bigdata.UMengAgent;

import java.util.ArrayList;
import java.util.List;

public class BeautyListFragment extends Fragment implements OnItemClickListener, SeekBarTab.OnSeeBarTabListener {

    public Context mContext;
    public View mContentView;
    public BeautyAdapter beautyAdapter;
    public CameraParam mCameraParam;
    public OnBeautyChangeListener beautyChangeListener;
    public SeekBarTab progressLayout;
    public BottomCommonTab bottomCommonTab;
    public RecyclerView beautyRcv;

    /**
     * Static, so every instance shares it; initData clears and refills it each time a view is
     * built, and the adapter is given this same list.
     */
    public static List<BeautyData> mBeautyDataList = new ArrayList<>();

    /**
     * Index of the item the seek bar edits: 0 maps to beautyIntensity and 1 to
     * complexionIntensity, and both reset and onProgressChanged branch on it.
     */
    public int currentPosition = 0;


    /**
     * Strengths saved by compareDown and written back by compareUp; they hold meaningful values
     * only between a press and its release.
     */
    public float tempBeautyIntensity;
    public float tempComplexionIntensity;
    /**
     * Last bar value set by the user, in the 0 to 100 range of the bar.
     */
    public int progress;
    public OnButtonListener listener;

    public BeautyListFragment() {


    }





    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // CameraParam is a process-wide singleton, so the strengths written here are shared with
        // every other holder of that instance.
        mCameraParam = CameraParam.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_beauty_list, container, false);

        initView(mContentView);
        return mContentView;
    }

    private void initView(View view) {
        initBottom(view);
    }


    private void initBottom(View view) {
        progressLayout = view.findViewById(R.id.layout_progress);
        // The bar stays hidden until an item is tapped, and its max of 100 lets progress map onto
        // a 0 to 1 strength by dividing by 100.
        progressLayout.setSeekVisible(false);
        progressLayout.setSeekBarMax(100);
        progressLayout.setOnSeeBarTabListener(this);
        beautyRcv = view.findViewById(R.id.beauty_rcv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        beautyRcv.setLayoutManager(layoutManager);
        beautyRcv.addItemDecoration(new HorizontalItemDecoration(getContext(), 31, 50, 31));

        beautyAdapter = new BeautyAdapter(R.layout.item_beauty_list);
        beautyAdapter.setOnItemClickListener(this);
        beautyRcv.setAdapter(beautyAdapter);

        bottomCommonTab = (BottomCommonTab) view.findViewById(R.id.bottom_tab);
        // resetStatus is later called with true only when the current item's strength is non-zero,
        // and with false after a reset.
        bottomCommonTab.resetVisible(false);
        bottomCommonTab.setOnBottomTabClick(new BottomCommonTab.onBottomTabClick() {
            @Override
            public void closeDown() {
                if(listener != null){
                    listener.closeDown();
                }
            }

            @Override
            public void reset() {
                UMengAgent.onEvent("cam_cz_click");
                if(beautyChangeListener != null){
                    // Both listener methods receive an empty name before the strengths are zeroed
                    // below.
                    beautyChangeListener.useBeauty("");
                    beautyChangeListener.userSkinColor("");
                }
                // Positions 0 and 1 both just move the bar to 0; the strengths are zeroed below
                // whatever the position is.
                switch (currentPosition)
                {
                    case 0:
                        progressLayout.setSeekBarProgress(0);
                        break;
                    case 1:
                        progressLayout.setSeekBarProgress(0);
                        break;
                }
                // Both strengths are zeroed, not only the current item's, so one reset clears the
                // whole panel.
                mCameraParam.beauty.beautyIntensity = 0;
                mCameraParam.beauty.complexionIntensity = 0;
                bottomCommonTab.resetStatus(false);
            }

            @Override
            public void takePicture() {
                if(listener != null){
                    listener.takePicture();
                }
            }
        });

        initData();
    }

    private void initData() {
        // Clearing first keeps the static list at exactly two entries when the view is created
        // again.
        mBeautyDataList.clear();
        mBeautyDataList.add(new BeautyData().setBeautyName("磨皮").setBeautyPath(R.drawable.icon_mopi_selector).setSelected(false));
        mBeautyDataList.add(new BeautyData().setBeautyName("肤色").setBeautyPath(R.drawable.icon_meifu_selector).setSelected(false));
        beautyAdapter.setNewInstance(mBeautyDataList);
    }


    @Override
    public void compareUp() {
        // beautyChangeListener is called without a null check here and in compareDown, so it must
        // be set before the compare control can be pressed.
        beautyChangeListener.onCompareStatus(false);
        mCameraParam.beauty.beautyIntensity = tempBeautyIntensity;
        mCameraParam.beauty.complexionIntensity = tempComplexionIntensity;
    }

    @Override
    public void compareDown() {
        // The live strengths are saved before they are zeroed so compareUp can restore them; a
        // release with no earlier press writes back whatever was last saved, 0 at first.
        beautyChangeListener.onCompareStatus(true);
        tempBeautyIntensity = mCameraParam.beauty.beautyIntensity;
        tempComplexionIntensity = mCameraParam.beauty.complexionIntensity;
        mCameraParam.beauty.beautyIntensity = 0;
        mCameraParam.beauty.complexionIntensity = 0;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags change the strengths, so programmatic bar updates from onItemClick and
        // reset leave the stored values untouched.
        if (fromUser) {
            this.progress = progress;
            switch (currentPosition)
            {
                case 0:
                    // Example: a drag to 50 stores 0.5f, and a later tap on item 0 shows
                    // (int)(0.5f * 100) = 50 on the bar again.
                    mCameraParam.beauty.beautyIntensity = progress / 100f;
                    if(bottomCommonTab != null)
                        bottomCommonTab.resetStatus(mCameraParam.beauty.beautyIntensity != 0);
                    break;
                case 1:
                    mCameraParam.beauty.complexionIntensity = progress / 100f;
                    if(bottomCommonTab != null)
                        bottomCommonTab.resetStatus(mCameraParam.beauty.complexionIntensity != 0);
                    break;
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Recording the tapped index here makes later drags and resets target this item.
        currentPosition = position;
        float seekBarProgress = 0f;
        switch (position) {
            case 0:
                //磨皮
                if(beautyChangeListener != null){
                    beautyChangeListener.useBeauty("磨皮");
                }
                UMengAgent.onEventOneKeyCount("cam_my_click", "cam_name", "磨皮");
                progressLayout.setSeekVisible(true);
                seekBarProgress = mCameraParam.beauty.beautyIntensity;
                progressLayout.setSeekBarProgress((int)(seekBarProgress*100));
                // Selection is mirrored in the data and the whole list redrawn so only the tapped
                // item looks selected; this relies on the list holding the two items from
                // initData.
                beautyAdapter.getData().get(0).setSelected(true);
                beautyAdapter.getData().get(1).setSelected(false);
                beautyAdapter.notifyDataSetChanged();

                // Reset is enabled only when the chosen item already has a non-zero strength.
                if(bottomCommonTab != null)
                    bottomCommonTab.resetStatus(mCameraParam.beauty.beautyIntensity != 0);
                break;
            case 1:
                //肤色
                if(beautyChangeListener != null){
                    beautyChangeListener.userSkinColor("肤色");
                }
                UMengAgent.onEventOneKeyCount("cam_my_click", "cam_name", "肤色");
                progressLayout.setSeekVisible(true);
                seekBarProgress = mCameraParam.beauty.complexionIntensity;
                progressLayout.setSeekBarProgress((int)(seekBarProgress*100));
                beautyAdapter.getData().get(1).setSelected(true);
                beautyAdapter.getData().get(0).setSelected(false);
                beautyAdapter.notifyDataSetChanged();
                if(bottomCommonTab != null)
                    bottomCommonTab.resetStatus(mCameraParam.beauty.complexionIntensity != 0);
                break;
        }
    }

    public void setOnBeautyChangeListener(OnBeautyChangeListener beautyChangeListener) {
        this.beautyChangeListener = beautyChangeListener;
    }

    public void setOnButtonListener(OnButtonListener listener) {
        this.listener = listener;
    }
}
