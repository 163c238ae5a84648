/*
 * Names only the layout activity_test and binding variable id 34 for TestViewModel, and overrides
 * nothing else.
 */
package com.elvitec.picture.home.mypage.feed;

import android.os.Bundle;

import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityTestBinding;

/**
 * Diagnostics screen opened from the feedback page.
 */
public class TestActivity extends BaseActivity<ActivityTestBinding, TestViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public int initVariableId() {
        return 34;
    }
}
