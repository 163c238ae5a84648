/*
 * Serves as both the beauty tab listener and the edit bar listener, and turns tab selections into
 * calls on the fragment's OnAutoBeautyInterface. onCreate fetches the parameter list when a
 * network is present and posts it through imageParamsSingleLiveEvent. The tab later hands that
 * list back to checkBeautyBottomTabCurrent, which picks the entry for the chosen strength and
 * keeps it in imageParams. apply then reports whether such an entry is held.
 */
package com.elvitec.picture.edit.beauty;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.entity.ImageParams;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.widget.AutoBeautyBottomTab;
import com.cyranor.widget.EditBottom;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.elvitec.client.DataService;

import lib.net.rx.transformer.HttpResultTransformer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AutoBeautyFragmentViewModel extends BaseViewModel implements AutoBeautyBottomTab.OnBeautyBottomTabListener, EditBottom.OnEditBottomListener {

    /**
     * Both fields hold this view model, so the layout can hand it to the widgets as their
     * listener.
     */
    public ObservableField<AutoBeautyBottomTab.OnBeautyBottomTabListener> beautyMBottomTabListener = new ObservableField<>(this);
    public ObservableField<EditBottom.OnEditBottomListener> editListener = new ObservableField<>(this);
    public ObservableField<String> name = new ObservableField<>("智能美化");
    public AutoBeautyFragment.OnAutoBeautyInterface listener;
    public ImageParams imageParams = null;
    public SingleLiveEvent<List<ImageParams>> imageParamsSingleLiveEvent = new SingleLiveEvent<>();
    //当前调节的强度
    public AdjustParam.AdJustStrength adJustStrength;
    /**
     * Only a reset made while this is true is reported. Each reset sets it back to true, so
     * clearing it silences the report for exactly one reset.
     */
    public boolean isFromUser = true;
    public SingleLiveEvent<Boolean> resetBeauty = new SingleLiveEvent<>();

    public AutoBeautyFragmentViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void apply() {
        // Passes false after a reset or before any strength is chosen, and true once one is
        // chosen.
        if(listener!=null){
            listener.applyBeauty(imageParams !=null);
        }
    }

    @Override
    public void unApply() {
        if(listener!=null){
            listener.unApplyBeauty();
        }
    }

    @Override
    public void checkBeautyBottomTabCurrent(String title, List<ImageParams> data) {
        // Entries are sorted by config type: 1 goes to min, 2 to mid, and 3 or any other value to
        // max. A later entry overwrites an earlier one of the same type. For types [1, 2, 5], the
        // third entry becomes max. A null or empty list leaves all three null.
        ImageParams max = null, min = null, mid = null;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                ImageParams item;
                item = data.get(i);
                switch (item.getConfigType()) {
                    case 1:
                        min = item;
                        break;
                    case 2:
                        mid = item;
                        break;
                    case 3:
                    default:
                        max = item;
                        break;
                }
            }
        }
        // A title matching none of the cases changes no state and calls no listener.
        switch (title) {
            case "推荐":
                SCEntryReportUtils.reportClick("智能美化点击推荐","修图编辑页");
                // The first title maps to MIN with the type-1 entry, the second to SMALL with type
                // 2, and the third to MAX with type 3.
                adJustStrength = AdjustParam.AdJustStrength.MIN;
                listener.adJustStrength(adJustStrength,min);
                imageParams = min;
                break;
            case "提亮":
                SCEntryReportUtils.reportClick("智能美化点击较强","修图编辑页");
                adJustStrength = AdjustParam.AdJustStrength.SMALL;
                listener.adJustStrength(adJustStrength,mid);
                imageParams = mid;
                break;
            case "柔和":
                SCEntryReportUtils.reportClick("智能美化点击最强","修图编辑页");
                adJustStrength = AdjustParam.AdJustStrength.MAX;
                listener.adJustStrength(adJustStrength,max);
                imageParams = max;
                break;
            case "重置":
                if (isFromUser){
                    SCEntryReportUtils.reportClick("智能美化点击原图","修图编辑页");
                }
                isFromUser = true;
                // Clearing both the strength and imageParams makes a later apply report false.
                adJustStrength = null;
                listener.resetBeauty();
                imageParams = null;
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        // With no network no request is made, so the tab never receives data. A failed request
        // also posts nothing.
        if (NetWorkUtils.hasNetWork()) {
            DataService.getInstance().imageParams(1)
                    .compose(HttpResultTransformer.handleResult())
                    .subscribe(data -> {
                        if (data != null) {
                            // postValue hands the list to observers on the main thread, whichever
                            // thread the subscriber runs on.
                            imageParamsSingleLiveEvent.postValue(data);
                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * Called from the fragment's lazyLoad with the listener the fragment was given.
     */
    public void setOnAutoBeautyInterface(AutoBeautyFragment.OnAutoBeautyInterface listener){
        this.listener  = listener;
    }
}
