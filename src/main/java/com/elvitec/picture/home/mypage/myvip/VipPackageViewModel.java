/*
 * Declares a view model that adds nothing to BaseViewModel beyond passing the Application to its
 * constructor.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.app.Application;

import androidx.annotation.NonNull;

import com.angogo.framework.BaseViewModel;

public class VipPackageViewModel extends BaseViewModel {
    public VipPackageViewModel(@NonNull Application application) {
        super(application);
    }
}
