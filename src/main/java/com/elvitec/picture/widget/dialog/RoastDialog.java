/*
 * Collects feedback as a set of checked labels and sends it to the server. Each checkbox's own
 * text is its label: checking adds it to labelList once, unchecking removes it, and the submit
 * button's selected state shows whether the list is non-empty. On submit each label goes to two
 * analytics calls, the dialog closes, and reportRoast sends the labels with labelId and
 * templateId, with the outcome shown as a toast. initStatus unchecks every box, which empties the
 * list through the same listener.
 */
package com.elvitec.picture.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;

import lib.net.rx.transformer.HttpResultTransformer;

import java.util.ArrayList;

public class RoastDialog extends Dialog implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    public Context context;
    public CheckBox template, filter, sticker, textSticker, order;
    public TextView submit;
    /**
     * Holds the text of each checked box in the order it was checked, with each label at most
     * once.
     */
    public ArrayList<String> labelList = new ArrayList<>();
    /**
     * These are sent with the labels on submit and are read at that moment, so set them before the
     * user taps submit.
     */
    public String labelId, templateId;

    public RoastDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
        labelList.clear();
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.roast_dialog_layout, null, false);
        template = contentView.findViewById(R.id.template);
        filter = contentView.findViewById(R.id.filter);
        sticker = contentView.findViewById(R.id.sticker);
        textSticker = contentView.findViewById(R.id.text_sticker);
        order = contentView.findViewById(R.id.order);
        submit = contentView.findViewById(R.id.submit);
        submit.setOnClickListener(this);
        template.setOnCheckedChangeListener(this);
        filter.setOnCheckedChangeListener(this);
        sticker.setOnCheckedChangeListener(this);
        textSticker.setOnCheckedChangeListener(this);
        order.setOnCheckedChangeListener(this);
        contentView.findViewById(R.id.close).setOnClickListener(this);
        setContentView(contentView);
    }

    /**
     * Example: checking template and then filter gives [template text, filter text] and selects
     * submit; unchecking filter leaves one entry, so submit stays selected.
     */
    private void changeLabel(boolean isChecked, String labelContent) {
        if (isChecked) {
            if (!labelList.contains(labelContent)) {
                labelList.add(labelContent);
            }
        } else {
            labelList.remove(labelContent);
        }
        labelListSize();
    }

    public void labelListSize() {
        // submit is null until onCreate runs, and this check lets the public method be called
        // before then.
        if (submit != null) {
            submit.setSelected(labelList.size() > 0 ? true : false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        changeLabel(isChecked, buttonView.getText().toString());
    }

    @Override
    @SuppressLint("CheckResult")
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            // With no labels the tap does nothing and the dialog stays open.
            if (labelList.size() <= 0) {
                return;
            }
            if (!NetWorkUtils.hasNetWork()) {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.net_error_toast), 3);
                return;
            }
            for (int i = 0; i < labelList.size(); i++) {
                SCEntryReportUtils.reportClick(labelList.get(i), "吐槽");
                UMengAgent.onEventOneKeyCount("modpage_tctj_click", "choice_name", labelList.get(i));
            }
            // The dialog closes before the request is sent, so the outcome is shown only as a
            // toast.
            dismiss();
            String[] labels = labelList.toArray(new String[0]);
            DataService.getInstance().reportRoast(1, labels, labelId, templateId).compose(HttpResultTransformer.handleResult()).subscribe(uploadTemplateData -> {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_roast_toast), 3);
            }, error -> {
                ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.net_error_toast), 3);
            });
        } else if (v.getId() == R.id.close) {
            dismiss();
        }
    }

    public void initStatus() {
        // Fields are null before onCreate, so this does nothing then; after it, each
        // setChecked(false) on a checked box fires onCheckedChanged, which removes that box's
        // label.
        if (template != null) {
            template.setChecked(false);
        }
        if (filter != null) {
            filter.setChecked(false);
        }
        if (sticker != null) {
            sticker.setChecked(false);
        }
        if (textSticker != null) {
            textSticker.setChecked(false);
        }
        if (order != null) {
            order.setChecked(false);
        }
    }
}
