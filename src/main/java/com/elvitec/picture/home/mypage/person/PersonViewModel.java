/*
 * Holds the editable profile of the logged-in user. onCreate copies Login's user info into bound
 * fields, the check methods change sex or ask the activity for a date picker, and savePerson sends
 * the fields to DataService. On a successful save the returned entity is written back into the
 * fields and handed to Login with the current access token before the screen finishes. Sex is
 * stored as a Boolean where true stands for a server value of 0, and the birthday is shown with
 * slashes but sent with dashes.
 */
package com.elvitec.picture.home.mypage.person;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.widget.GalleryActionBar;

import lib.net.rx.transformer.HttpResultTransformer;

public class PersonViewModel extends BaseViewModel {

    public ObservableField<String> name = new ObservableField("");
    public ObservableField<Boolean> sex = new ObservableField<>();
    public ObservableField<String> birth = new ObservableField<>("");
    public ObservableField<String> putBirth = new ObservableField<>("");
    public SingleLiveEvent<String> headUrl = new SingleLiveEvent<>();

    public ObservableField<String> mHeadUrl = new ObservableField<>("");
    /**
     * Nickname as last loaded, used to restore name when the user clears it and then tries to
     * save.
     */
    public ObservableField<String> oldName = new ObservableField<String>("");
    public SingleLiveEvent<Boolean> picker = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> closeSof = new SingleLiveEvent<>();


    public PersonViewModel(@NonNull Application application) {
        super(application);


    }

    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });

    private void setUserInfo(UserInfoEntity userInfoEntity) {
        if (userInfoEntity != null) {
            oldName.set(userInfoEntity.getNickname());
            name.set(userInfoEntity.getNickname());
            // Server sex 0 maps to true and any other value maps to false; checkGirl sets true and
            // checkBoy sets false.
            sex.set(userInfoEntity.getSex() == 0 ? true : false);
            if (userInfoEntity.getBirthday() == null) {
                birth.set("");
            } else {
                // Dashes become slashes for display, for example 1990-05-20 shows as 1990/05/20;
                // savePerson reverses this before sending.
                String setBirth = userInfoEntity.getBirthday().contains("-") ? userInfoEntity.getBirthday().replace("-", "/") : userInfoEntity.getBirthday();
                birth.set(setBirth);
            }
            mHeadUrl.set(userInfoEntity.getProfilePhoto());
            // headUrl is an event the activity observes to load the image, while mHeadUrl keeps
            // the URL that savePerson sends back unchanged.
            headUrl.postValue(userInfoEntity.getProfilePhoto());
            Logger.exi(Logger.ljl, "PersonViewModel-onCreate-35-", "the birth day is", userInfoEntity.getBirthday());
        }
    }

    public void checkBirth() {
        picker.postValue(true);
    }

    public void checkBoy() {
        sex.set(false);
    }

    public void checkGirl() {
        sex.set(true);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        setUserInfo(Login.getInstance().getAppUserInfo());
    }


    @SuppressLint("CheckResult")
    public void savePerson() {
        // Posted before validation so the keyboard closes even when the empty-name check returns
        // early.
        closeSof.postValue(true);
        if (TextUtils.isEmpty(name.get())) {
            name.set(oldName.get());
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_empty_name), 3);
            return;
        }
        String birthDay = "";
        // Only a value containing a slash is converted; an empty birth, or one without a slash, is
        // sent as an empty string.
        if (!TextUtils.isEmpty(birth.get()) && birth.get().contains("/")) {
            birthDay = birth.get().replace("/", "-");
        }
        String accessToken = Login.getInstance().getAccessToken();
        // true is sent as 0 and false as 1, matching the mapping in setUserInfo; a failed request
        // is swallowed, so the screen stays open with no message.
        DataService.getInstance().saveLocalUserInfo(1, accessToken, name.get(), mHeadUrl.get(), sex.get()!=true?1:0, birthDay).compose(HttpResultTransformer.handleResult()).subscribe(userInfoEntity -> {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_save_success), 3);
            setUserInfo(userInfoEntity);
            Login.getInstance().notifyLogin(userInfoEntity, accessToken);
            finish();
        }, throwable -> {

        });

    }
}
