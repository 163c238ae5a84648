/*
 * Tracks which interest labels the user has checked and, on confirm, reports them to the server
 * before moving on to SplashActivity. Checkbox changes go through cheboxListener into changeLabel,
 * which keeps labelList free of duplicates and updates buttonSelected. openRetouchService and
 * skipInsertHome both end in jumpHomeActivcity, which starts SplashActivity with a PROTOCOL_INSERT
 * entrance and finishes this screen.
 */
package com.elvitec.picture.interest;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.angogo.framework.BaseViewModel;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.gui.SplashActivity;
import com.elvitec.picture.indef.JumpEntranceMode;

import lib.net.rx.transformer.HttpResultTransformer;

import java.util.ArrayList;

/**
 * 描述：兴趣选择页
 */

public class InterestViewModel extends BaseViewModel {

    public ArrayList<String> labelList = new ArrayList<>();
    public ObservableField<Boolean> buttonSelected =
            new ObservableField<>(false);
    /**
     * The checkbox's visible text is used as the label name, so two checkboxes with the same text
     * share one entry.
     */
    public ObservableField<CompoundButton.OnCheckedChangeListener> cheboxListener =
            new ObservableField<>((buttonView, isChecked) -> changeLabel(isChecked, buttonView.getText().toString()));

    public InterestViewModel(@NonNull Application application) {
        super(application);
    }

    private void changeLabel(boolean isChecked, String labelName) {
        if (isChecked) {
            // The contains check stops a repeated checked event from adding the same label twice.
            if (!labelList.contains(labelName)) {
                labelList.add(labelName);
            }
        } else {
            labelList.remove(labelName);
        }
        // The button state follows the list: checking A and then unchecking A leaves size 0 and
        // sets it to false.
        labelListSize();
    }

    private void jumpHomeActivcity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY",
                new EntranceEntity().setJumpEntrance(JumpEntranceMode.PROTOCOL_INSERT));
        startActivity(SplashActivity.class, bundle);
        finish();
    }

    public void insertReport() {
        SCEntryReportUtils.reportShow("兴趣选择页", "兴趣选择页");
        UMengAgent.onEvent("intpage_show");
    }

    public void labelListSize() {
        buttonSelected.set(labelList.size() > 0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (labelList != null) {
            labelList.clear();
        }

    }


    @SuppressLint("CheckResult")
    public void openRetouchService() {
        if (labelList.size() <= 0) {
            UMengAgent.onEvent("intpage_nochoice_open");
        }
        SCEntryReportUtils.reportClick("立即体验", "兴趣选择页");
        // Labels are sent only when at least one is picked and a network is present; otherwise
        // navigation happens at once with no request.
        if (labelList.size() > 0 && NetWorkUtils.hasNetWork()) {
            String[] labels = labelList.toArray(new String[0]);
            for (int i = 0; i < labelList.size(); i++) {
                SCEntryReportUtils.reportClick(labelList.get(i), "兴趣选择页");
                UMengAgent.onEventOneKeyCount("intpage_open", "intchoice_name", labelList.get(i));
            }
            // Both success and error continue to SplashActivity, so a failed report never blocks
            // the user.
            DataService.getInstance().reportUserInterest(1, labels)
                    .compose(HttpResultTransformer.handleResult())
                    .subscribe(o -> jumpHomeActivcity(), throwable -> jumpHomeActivcity());
        } else {
            jumpHomeActivcity();
        }
    }

    public void skipInsertHome() {
        SCEntryReportUtils.reportClick("跳过", "兴趣选择页");
        UMengAgent.onEvent("intpage_skip");
        jumpHomeActivcity();

    }
}
