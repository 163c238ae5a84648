/*
 * Holds the state of the body-edit panel and translates tab picks and seek bar moves into
 * OnPersonInterface calls. Picking one of the five named tabs, once allowed, sets titleName and
 * makes only that tab's seek bar flag true. Seek bar progress is then mapped to a float for that
 * tab and stored, so apply can report through haveParams whether anything changed. The "瘦身" and
 * "增高" tabs are VIP-gated: a non-VIP user is sent to VipPackageActivity, and when a
 * VIP_INFO_REFRESH EventBus message arrives, the remembered tab is selected again through
 * checkSomeOneFunction.
 */
package com.elvitec.picture.edit.person;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.PersonBottomTab;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.elvitec.login.Login;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class PersonFragmentViewModel extends BaseViewModel implements PersonBottomTab.OnPersonBottomTabListener, NewSeekBarTab.OnNewSeeBarTabListener, EditBottom.OnEditBottomListener {

    public ObservableField<PersonBottomTab.OnPersonBottomTabListener> personBottomTabListener = new ObservableField<PersonBottomTab.OnPersonBottomTabListener>(this);

    /**
     * checkPersonBottomTabCurrent sets all five together, so only the picked tab's flag is true.
     */
    public ObservableField<Boolean> loseFaceSeekFaceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> loseWeightSeekFaceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> loseHeightSeekFaceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> loseWhiteBeautySeekFaceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> loseBuffingSeekFaceVisible = new ObservableField<>(false);
    public ObservableField<Boolean> seekNameVisible = new ObservableField<>(false);

    /**
     * All five seek listeners are this same object, so realProgressChanged tells the bars apart
     * only by titleName.
     */
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> loseFaceSeekListener = new ObservableField<NewSeekBarTab.OnNewSeeBarTabListener>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> loseWeightSeekListener = new ObservableField<NewSeekBarTab.OnNewSeeBarTabListener>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> loseHeightSeekListener = new ObservableField<NewSeekBarTab.OnNewSeeBarTabListener>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> loseWhiteBeautyListener = new ObservableField<NewSeekBarTab.OnNewSeeBarTabListener>(this);
    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> loseBuffingSeekFaceListener = new ObservableField<NewSeekBarTab.OnNewSeeBarTabListener>(this);


    public ObservableField<Integer> initProgress = new ObservableField<>(50);
    public ObservableField<Integer> beautyProgress = new ObservableField<>(0);
    /**
     * Starts as "人像", which makes both progress callbacks return early until a tab is picked.
     */
    public ObservableField<String> titleName = new ObservableField<>("人像");

    public ObservableField<EditBottom.OnEditBottomListener> editListener = new ObservableField<EditBottom.OnEditBottomListener>(this);
    public ObservableField<String> name = new ObservableField<>("人像");

    /**
     * Last tab passed to vip(), kept so it can be re-selected after a VIP refresh.
     */
    public String someOneName;

    public PersonFragment.OnPersonInterface listener;

    /**
     * Largest magnitude of the weight and height values, reached at progress 0 and 100.
     */
    public float maxValue = 0.1f;

    @Override
    public void apply() {
        // Passes whether any stored value is nonzero, so the host can tell an untouched edit from
        // a real one.
        if (listener != null)
            listener.applyPerson(haveParams());
    }

    @Override
    public void unApply() {
        if (listener != null)
            listener.unApplyPerson();
    }

    @Override
    public void realProgressChanged(int i) {
        if (titleName.get().contains("人像")) return;
        if (listener == null) return;
        switch (titleName.get()) {
            // No value is stored for "瘦脸", so this tab never makes haveParams true.
            case "瘦脸":
                break;
            case "瘦身":
                // Maps progress to a signed value in [-maxValue, maxValue] with 50 as zero: 100
                // gives 0.1 - 0/500 = 0.1, 75 gives 0.1 - 25/500 = 0.05, 25 gives -(0.1 - 25/500)
                // = -0.05, and 0 gives -0.1.
                if (i != 50) {
                    if (i > 50) {
                        weightValue = maxValue - (50 - (i - 50)) / 500f;
                    } else {
                        weightValue = -(maxValue - i / 500f);
                    }
                } else {
                    weightValue = 0;
                }
                listener.loseWeight(weightValue);
                break;
            case "增高":
                // Same mapping as weight, stored separately so haveParams sees either value.
                if (i != 50) {
                    if (i > 50) {
                        heightValue = maxValue - (50 - (i - 50)) / 500f;
                    } else {
                        heightValue = -(maxValue - i / 500f);
                    }
                } else {
                    heightValue = 0;
                }
                listener.loseHeight(heightValue);
                break;
            case "美白":
                // Linear scale: progress 50 gives 0.5.
                whiteValue = i / 100f;
                listener.whiteBeauty(whiteValue);
                break;
            case "磨皮":
                buffingValue = i / 100f;
                listener.buffing(buffingValue);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        if (titleName.get().contains("人像")) return;
        if (listener != null && !TextUtils.isEmpty(titleName.get())) {
            switch (titleName.get()) {
                case "瘦脸":
                    break;
                case "瘦身":
                // Both cases call showLeg and then fall through to default, which does nothing.
                case "增高":
                    if (listener != null)
                        listener.showLeg();
                default:
                    break;
            }
        }
    }

    @Override
    public void checkPersonBottomTabCurrent(String name) {
        // Posted before the VIP check, so the seek area is asked to show even when a gated tab
        // returns early.
        seekVisible.postValue(true);
        switch (name) {
            case "瘦脸":
                loseFaceSeekFaceVisible.set(true);
                loseWeightSeekFaceVisible.set(false);
                loseHeightSeekFaceVisible.set(false);
                loseWhiteBeautySeekFaceVisible.set(false);
                loseBuffingSeekFaceVisible.set(false);
                break;
            case "瘦身":
                // For a non-VIP user, vip() has already opened the VIP page, so titleName and the
                // listener keep the previous tab.
                if (vip(name)) return;
                SCEntryReportUtils.reportClick("人像点击瘦身", "修图编辑页");
                loseFaceSeekFaceVisible.set(false);
                loseWeightSeekFaceVisible.set(true);
                loseHeightSeekFaceVisible.set(false);
                loseWhiteBeautySeekFaceVisible.set(false);
                loseBuffingSeekFaceVisible.set(false);
                break;
            case "增高":
                if (vip(name)) return;
                SCEntryReportUtils.reportClick("人像点击增高", "修图编辑页");
                loseFaceSeekFaceVisible.set(false);
                loseWeightSeekFaceVisible.set(false);
                loseHeightSeekFaceVisible.set(true);
                loseWhiteBeautySeekFaceVisible.set(false);
                loseBuffingSeekFaceVisible.set(false);
                break;
            case "美白":
                SCEntryReportUtils.reportClick("人像点击美颜", "修图编辑页");
                loseFaceSeekFaceVisible.set(false);
                loseWeightSeekFaceVisible.set(false);
                loseHeightSeekFaceVisible.set(false);
                loseWhiteBeautySeekFaceVisible.set(true);
                loseBuffingSeekFaceVisible.set(false);
                break;
            case "磨皮":
                SCEntryReportUtils.reportClick("人像点击磨皮", "修图编辑页");
                loseFaceSeekFaceVisible.set(false);
                loseWeightSeekFaceVisible.set(false);
                loseHeightSeekFaceVisible.set(false);
                loseWhiteBeautySeekFaceVisible.set(false);
                loseBuffingSeekFaceVisible.set(true);
                break;
            default:
                break;
        }
        // Set after the flags so that later progress callbacks route to this tab.
        titleName.set(name);
        if (listener != null) {
            listener.personModel(name);
        }
    }

    /**
     * Last mapped value per adjustable tab; zeroed by resetValue and read by haveParams.
     */
    public float weightValue, heightValue, whiteValue, buffingValue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so VIP refresh events reach this view
        // model only while it is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (!TextUtils.isEmpty(messageEvent.getMessage())) {
            switch (messageEvent.getMessage()) {
                case "VIP_INFO_REFRESH":
                    // Nothing is re-selected if no gated tab was tried.
                    if (TextUtils.isEmpty(someOneName)) return;
                    checkSomeOneFunction.postValue(someOneName);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * One-shot events observed by the fragment: show or hide the seek area, re-select a tab, hide
     * all tabs, and reset the seek bars.
     */
    public SingleLiveEvent<Boolean> seekVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<String> checkSomeOneFunction = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> notifyCancelFunction = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> notifyReset = new SingleLiveEvent<>();

    public PersonFragmentViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public void setOnPersonInterface(PersonFragment.OnPersonInterface listener) {
        this.listener = listener;
    }

    public boolean haveParams() {
        if (weightValue == 0 && heightValue == 0 && whiteValue == 0 && buffingValue == 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when the user is not VIP, after hiding the tabs and opening VipPackageActivity;
     * the name is saved in either case.
     */
    public boolean vip(String someOneName) {
        this.someOneName = someOneName;
        if (!Login.getInstance().isVip()) {
            notifyCancelFunction.postValue(true);
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "人像");
            // Needed because the activity is started from the application context rather than from
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    public void resetValue() {
        // Hides the seek area and zeroes the stored values, so haveParams reports false until the
        // next seek bar move.
        seekVisible.postValue(false);
        weightValue = 0;
        heightValue = 0;
        whiteValue = 0;
        buffingValue = 0;
    }
}
