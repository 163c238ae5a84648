/*
 * Holds the text and the one-shot event for the permission-denied screen. content formats
 * text_permission_not with the app name, and goSetting posts true on permission, which the
 * activity observes to start the permission request.
 */
package com.elvitec.picture.sdk23permission.permission;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.picture.R;

import java.util.Locale;

public class PermissionDeniedViewModel extends BaseViewModel {
    public ObservableField<String> content = new ObservableField<>(String.format(Locale.getDefault(),
            AppUtils.getString(BaseApplication.getInstance(), R.string.text_permission_not),
            AppUtils.getString(BaseApplication.getInstance(), R.string.qtcx_app_name)));
    public SingleLiveEvent<Boolean> permission = new SingleLiveEvent<>();

    public PermissionDeniedViewModel(@NonNull Application application) {
        super(application);
    }

    public void goSetting() {
        // postValue may be called off the main thread; the observer then runs on the main thread.
        permission.postValue(true);
    }

}
