/*
 * Holds one-shot events asking the hosting fragment to open the text or texture panel. Both public
 * methods post true, so they can be called from any thread.
 */
package com.elvitec.picture.edit.box;

import android.app.Application;

import androidx.annotation.NonNull;

import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;

public class EditBoxFragmentViewModel extends BaseViewModel {

    public EditBoxFragmentViewModel(@NonNull Application application) {
        super(application);
    }
    //显示文字框
    public SingleLiveEvent<Boolean> showTextFragment = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showImageFragment = new SingleLiveEvent<>();
    //显示纹理框
    public SingleLiveEvent<Boolean> showTextureFragment = new SingleLiveEvent<>();

    /**
     * Observers get true once, because a SingleLiveEvent delivers each value a single time.
     */
    public void showTextStickFragment() {
        showTextFragment.postValue(true);
    }

    public void showTextureFragment() {
        showTextureFragment.postValue(true);
    }

}
