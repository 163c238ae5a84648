/*
 * Hosts the membership screen. It reads the entry source from the starting intent, adds
 * MyVipFragment once for that source, and re-posts activity results over EventBus.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityVippackageBinding;
import com.elvitec.picture.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员中心
 * **/
public class VipPackageActivity extends BaseActivity<ActivityVippackageBinding, VipPackageViewModel>{
    public static final String FRAGMENT_MYVIP = "FRAGMENT_MYVIP";
    public MyVipFragment myFragment;

    public String comeFrom = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vippackage;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is posted as an ACTIVITY_RESULT message with the request code, result code
        // and data, so EventBus subscribers outside this activity receive it.
        EventBus.getDefault().post(new MessageEvent("ACTIVITY_RESULT", requestCode, resultCode, data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // A missing extra leaves comeFrom null.
            comeFrom = getIntent().getStringExtra("comeFrom");//入口来源
        }
        // The fragment is added only on a fresh start, because after recreation the
        // FragmentManager restores the existing one and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (myFragment == null) {
                myFragment = MyVipFragment.newInstance(comeFrom);
                fragmentManager.beginTransaction().replace(R.id.fragment_container,
                        myFragment, FRAGMENT_MYVIP).commit();
            }
        }
    }
}
