/*
 * Shows the personal-profile screen and turns PersonViewModel events into view work. A non-empty
 * avatar URL is drawn as a circular image. A picker event opens a date picker whose choice is
 * written back into the view model's birth and putBirth fields. A closeSof event hides the soft
 * keyboard. The picker is built on the first request and kept in pvCustomTime for later ones, and
 * the keyboard is also closed on stop and destroy so it does not stay open after the screen
 * leaves.
 */
package com.elvitec.picture.home.mypage.person;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.SoftInputKeyboardUtils;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityPersonLayoutBinding;

import lib.picker.base.builder.TimePickerBuilder;
import lib.picker.base.view.ActivityExtras;

import java.util.Calendar;

public class PersonActivity extends BaseActivity<ActivityPersonLayoutBinding,PersonViewModel>{
    /**
     * Built by the first picker event and reused afterwards, so it is null until then; the button
     * listeners inside the picker layout read this field when clicked.
     */
    public ActivityExtras pvCustomTime;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_person_layout;
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public void initViewObservable() {
        viewModel.headUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty or null URLs are skipped, which leaves whatever image the layout already
                // shows in the head view.
                if(!TextUtils.isEmpty(s)) {
                    ImageHelper.displayImageCircle(binding.head, s, R.drawable.my_icon_head_portrait_nor, BaseApplication.getInstance());
                }
            }

        });

        viewModel.picker.observe(this, ((Boolean) -> {
            // Only the first event builds the picker, so its range and styling are fixed at that
            // point; later events just show the existing one.
            if(pvCustomTime==null) {
                Calendar selectedDate = Calendar.getInstance();//系统当前时间
                Calendar startDate = Calendar.getInstance();
                startDate.set(1900, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2100, 12, 31);
                // On selection the same date is formatted twice: the display form goes to birth
                // and the other form goes to putBirth.
                pvCustomTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                    String data = DateUtil.getData(date);
                    String visibleData = DateUtil.getVisibleData(date);
                    viewModel.birth.set(visibleData);
                    viewModel.putBirth.set(data);

                }).setLineSpacingMultiplier(2.5f)
                        .setTitleSize(14)
                        .setDividerColor(Color.TRANSPARENT)
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                            // Finish calls returnData before dismiss so the selection callback
                            // above can run; cancel only dismisses, which leaves birth unchanged.
                            tvFinish.setOnClickListener(v1 -> {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            });
                            tvCancel.setOnClickListener(v12 -> pvCustomTime.dismiss());
                        })
                        .setItemVisibleCount(3)
                        .setContentTextSize(20)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("", "", "", "时", "分", "秒")
                        .setTextXOffset(0, 0, 0, 0, 0, 0)
                        .isCenterLabel(false).build();
            }
            pvCustomTime.show(true);//弹出时间选择器，传递参数过去，即时显示当前选中时间
        }));

        viewModel.closeSof.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                SoftInputKeyboardUtils.closeSoftInputKeyboard(binding.content, PersonActivity.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SoftInputKeyboardUtils.closeSoftInputKeyboard(binding.content, PersonActivity.this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SoftInputKeyboardUtils.closeSoftInputKeyboard(binding.content, PersonActivity.this);
    }
}
