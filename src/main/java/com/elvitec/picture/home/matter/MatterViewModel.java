/*
 * View model for MatterActivity, adding nothing beyond BaseViewModel's constructor.
 */
package com.elvitec.picture.home.matter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.angogo.framework.BaseViewModel;

public class MatterViewModel extends BaseViewModel {
    public MatterViewModel(@NonNull Application application) {
        super(application);
    }

}
