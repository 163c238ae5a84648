/*
 * View model for the repair panel. It registers itself through ObservableFields as the listener
 * for the bottom bar, the VIP bar and the seek bar. It forwards apply, unapply, undo and brush
 * size changes to the OnRepairInterface it is given, and each forward is skipped while no listener
 * is set. Between onCreate and onDestroy it subscribes to EventBus so it can turn vipVisible on.
 * The VIP action opens VipPackageActivity only for users who are not VIP.
 */
package com.elvitec.picture.edit.repair;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.angogo.framework.BaseViewModel;
import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.elvitec.login.Login;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class RepairViewModel  extends BaseViewModel implements
        EditBottom.OnEditBottomListener, NewSeekBarTab.OnNewSeeBarTabListener,
        EditBottom.OnEditBottomVipListener {

    public ObservableField<EditBottom.OnEditBottomListener> editListener = new ObservableField<>(this);
    public ObservableField<EditBottom.OnEditBottomVipListener> editMVipListener = new ObservableField<>(this);
    public ObservableField<String> name = new ObservableField<>("擦除笔");

    /**
     * Read once at construction. After that only the EventBus handler changes it, and that handler
     * only ever sets it to true.
     */
    public ObservableField<Boolean> vipVisible = new ObservableField<>(Login.getInstance().isVip());

    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> repairSeekListener =
            new ObservableField<>(this);
    /**
     * Starts at 50, the same position that RepairFragment.resetStatus restores on the seek bar.
     */
    public ObservableField<Integer> initProgress = new ObservableField<>(50);
    public ObservableField<String> seekRepairBarName = new ObservableField<>("画笔粗细");

    public RepairFragment.OnRepairInterface listener;


    public RepairViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy, so EventBus stops delivering to this view model
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onProgressChanged(int progress) {

    }

    /**
     * Divides progress by 100, so 75 becomes 0.75. It passes calculate true, unlike the reset in
     * RepairFragment.
     */
    @Override
    public void realProgressChanged(int progress) {
        if (this.listener != null) {
            listener.repairPaintSize((float) progress / 100.0f, true);
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, and TextUtils.isEmpty returns early for
     * null or empty messages. VIP_INFO_REFRESH shows the VIP state unconditionally, while
     * LOGIN_SUCCESS shows it only when the logged-in user is VIP.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (TextUtils.isEmpty(event.getMessage())) {
            return;
        }
        switch (event.getMessage()) {
            case "VIP_INFO_REFRESH":
                vipVisible.set(true);
                break;
            case "LOGIN_SUCCESS":
                if (Login.getInstance().isVip()) {
                    vipVisible.set(true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void apply() {
        if (listener != null) {
            listener.applyRepair();
        }
    }

    @Override
    public void unApply() {
        if (listener != null) {
            listener.unApplyRepair();
        }
    }

    public void setOnRepairInterface(RepairFragment.OnRepairInterface listener) {
        this.listener = listener;
    }

    public void undo() {
        if (listener != null) {
            listener.undoRepair();
        }
    }

    @Override
    public void vipApply() {
        vipJump();
    }

    /**
     * Does nothing for VIP users. FLAG_ACTIVITY_NEW_TASK is needed because the activity is started
     * from the Application context rather than from an Activity.
     */
    public void vipJump() {
        if (!Login.getInstance().isVip()) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "消除笔");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    }
}
