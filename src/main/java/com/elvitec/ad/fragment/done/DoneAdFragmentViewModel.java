/*
 * Empty view model that only hands the Application to BaseViewModel for DoneAdFragment's typed
 * binding.
 */
package com.elvitec.ad.fragment.done;

import android.app.Application;

import androidx.annotation.NonNull;

import com.angogo.framework.BaseViewModel;

public class DoneAdFragmentViewModel extends BaseViewModel {
    public DoneAdFragmentViewModel(@NonNull Application application) {
        super(application);
    }



}
