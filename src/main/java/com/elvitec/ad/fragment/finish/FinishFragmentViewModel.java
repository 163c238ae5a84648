/*
 * Empty view model that only passes the Application to BaseViewModel for FinishFragment's typed
 * binding.
 */
package com.elvitec.ad.fragment.finish;

import android.app.Application;

import androidx.annotation.NonNull;

import com.angogo.framework.BaseViewModel;

public class FinishFragmentViewModel extends BaseViewModel {
    public FinishFragmentViewModel(@NonNull Application application) {
        super(application);
    }



}
