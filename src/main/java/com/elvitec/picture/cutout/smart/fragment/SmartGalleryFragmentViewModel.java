/*
 * Backs one gallery page. The grid adapter, a 4-column layout manager and the spacing decoration
 * are held in ObservableFields for data binding. SmartListAdapter puts this model on each item
 * binding, so a tapped item calls updatePicture, which publishes the image path through
 * updatePicturePath for the fragment to pass on. The fragment must set jumpEntrance before items
 * appear.
 */
package com.elvitec.picture.cutout.smart.fragment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.SmartGridSpaceItemDecoration;
import com.elvitec.picture.entity.GalleryInfoEntity;

public class SmartGalleryFragmentViewModel extends BaseViewModel {
    public int jumpEntrance;//进入抠图占位页编辑 入口
    /**
     * The adapter receives this view model so that every item binding can call back into
     * updatePicture.
     */
    public ObservableField<SmartListAdapter> adapter = new ObservableField<>(new SmartListAdapter(R.layout.new_item_gallery_layout,this));

    /**
     * The 4 columns match SmartListAdapter, which sizes each cell as a quarter of the usable
     * width, and the decoration's column count.
     */
    public ObservableField<GridLayoutManager> gridLayoutManager = new ObservableField<>(new GridLayoutManager(getApplication(), 4));
    public MutableLiveData<Boolean> init = new MutableLiveData<>();
    /**
     * Spacing for a 4-column grid, with both gaps set to 9dp.
     */
    public ObservableField<SmartGridSpaceItemDecoration>itemDecoration = new ObservableField<>(new SmartGridSpaceItemDecoration(4, DisplayUtil.dip2px(BaseApplication.getInstance(),9),DisplayUtil.dip2px(BaseApplication.getInstance(),9)));
    /**
     * The fragment observes this and passes each path on to the host activity.
     */
    public SingleLiveEvent<String> updatePicturePath=new SingleLiveEvent<>();

    public SmartGalleryFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A page made again by the system (the phone turned) keeps this view model, and a layout
        // manager serves one list only, so each new page's grid gets a new one.
        gridLayoutManager.set(new GridLayoutManager(getApplication(), 4));
    }

    public void setjumpEntrance(int jumpEntrance){
        this.jumpEntrance = jumpEntrance;
    }
    /**
     * The entrance-12 event is sent before the null check, so it is reported even for a null item.
     * postValue delivers the path to observers on the main thread.
     */
    public void updatePicture(GalleryInfoEntity galleryInfoEntity){
        if(jumpEntrance == 12) {
            UMengAgent.onEvent("homepage_kttc_editpage_picclick");
        }
        if(galleryInfoEntity==null)
            return;
        updatePicturePath.postValue(galleryInfoEntity.getImgPath());
    }
}
