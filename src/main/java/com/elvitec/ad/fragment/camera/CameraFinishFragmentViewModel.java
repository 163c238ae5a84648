/*
 * Empty view model that only passes the Application to BaseViewModel for CameraFinishFragment's
 * typed binding.
 */
package com.elvitec.ad.fragment.camera;

import android.app.Application;

import androidx.annotation.NonNull;

import com.angogo.framework.BaseViewModel;

public class CameraFinishFragmentViewModel extends BaseViewModel {
    public CameraFinishFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
