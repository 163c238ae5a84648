/*
 * Holds the feedback form's state and submits it. The layout binds to email and content, and the
 * five Boolean flags mirror the feedback type chosen through feedStyleSelected. request validates
 * the input in a fixed order, then sends it through DataService. closeSoft asks the activity to
 * hide the keyboard, and sumbiting marks a submission in flight.
 */
package com.elvitec.picture.home.mypage.feed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.widget.GalleryActionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class FeedBackViewModel extends BaseViewModel {
    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public SingleLiveEvent<Boolean> closeSoft = new SingleLiveEvent<>();
  /**
   * After feedStyleSelected runs with 0 to 4, exactly one of these five flags is true; function
   * starts true to match feedbackType's default of 0.
   */
  public ObservableField<Boolean> function = new ObservableField<>(true);
    public ObservableField<Boolean> ad = new ObservableField<>(false);
    public ObservableField<Boolean> letter = new ObservableField<>(false);
    public ObservableField<Boolean> question = new ObservableField<>(false);
    public ObservableField<Boolean> order = new ObservableField<>(false);
    /**
     * Starts null, is set true when a request is sent, and is set false when that request succeeds
     * or fails.
     */
    public ObservableField<Boolean> sumbiting = new ObservableField<>();
    //0:技术咨询 1：广告 2：意见 3：问题反馈 4：订单申诉
    public int feedbackType  = 0;

    /**
     * Stores type first, then sets only the matching flag true, so type 3 leaves only question
     * true. A type outside 0 to 4 still changes feedbackType, but the flags keep their previous
     * values.
     */
    public void feedStyleSelected(int type){
        feedbackType =type;
        switch (type) {
            case 0:
                function.set(true);
                ad.set(false);
                letter.set(false);
                question.set(false);
                order.set(false);
                break;
            case 1:
                function.set(false);
                ad.set(true);
                letter.set(false);
                question.set(false);
                order.set(false);
                break;
            case 2:
                function.set(false);
                ad.set(false);
                letter.set(true);
                question.set(false);
                order.set(false);
                break;
            case 3:
                function.set(false);
                ad.set(false);
                letter.set(false);
                question.set(true);
                order.set(false);
                break;
            case 4:
                function.set(false);
                ad.set(false);
                letter.set(false);
                question.set(false);
                order.set(true);
                break;
        }

    }

    /**
     * Returns the form-encoded UTF-8 text, so "a b&c" becomes "a+b%26c". The result is null only
     * if the charset were rejected, and Java platforms always support UTF-8.
     */
    public String getContent(String cont){
        String mstr = null;
        try {
            mstr = URLEncoder.encode(cont, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return mstr;
    }

    /**
     * The action bar's back button asks the activity to hide the keyboard, then closes the screen;
     * the center and right buttons do nothing.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField(new GalleryActionBar.ActionListener() {

        @Override
        public void leftClick() {
            closeSoft.postValue(true);
            FeedBackViewModel.this.finish();
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });



    public FeedBackViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        }

    /**
     * Each failed check shows a toast and stops, in this order: no network, empty content, the
     * test-screen keyword, empty contact, then a contact that is not a phone, email or QQ number.
     * The keyword is checked before the contact, so it works with the contact field blank.
     */
    @SuppressLint("CheckResult")
    public void request() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return;
        }
        if (TextUtils.isEmpty(content.get())) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.clean_submit_text), 3);
            return;
        }
        // a special feedback text opens the test screen
        if (content.get().equals("唤醒测试界面")) {
            startActivity(TestActivity.class);
            return;
        }
        if (TextUtils.isEmpty(email.get())) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.clean_submit_no_msg), 3);
            return;
        }
        if (!AppUtils.isPhone(email.get()) && !AppUtils.isEmail(email.get()) && !AppUtils.isQQ(email.get())) {
            ToastUitl.show(AppUtils.getString(getApplication(),R.string.clean_submit_text_error), 3);
            return;
        }
        sumbiting.set(true);
        // The call runs on the IO scheduler and its result is observed on the main thread, so the
        // field updates and toasts below run on the UI thread.
        DataService.getInstance().requestAdvise(1,feedbackType, content.get(), email.get()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    sumbiting.set(false);
                    email.set("");
                    content.set("");
                    ToastUitl.show("提交成功", 3);
                }, (@io.reactivex.annotations.NonNull Throwable throwable) -> {
                    // On failure only the in-flight flag is cleared, while on success both inputs
                    // are also emptied; a failure keeps the entered text and shows no message.
                    sumbiting.set(false);
                });

    }
}
