/*
 * Shows the feedback form: binds the activity_feed_back layout to FeedBackViewModel and hides the
 * soft keyboard for the content view each time the view model fires closeSoft.
 */
package com.elvitec.picture.home.mypage.feed;

import android.os.Bundle;

import com.seldeno.next.common.commonutils.SoftInputKeyboardUtils;
import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityFeedBackBinding;

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding, FeedBackViewModel> {


    @Override
    public void initViewObservable() {
        // The Boolean payload is ignored, so any emission closes the keyboard.
        viewModel.closeSoft.observe(this, (Boolean aBoolean) ->{SoftInputKeyboardUtils.closeSoftInputKeyboard(binding.content, this);
        });
        }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public int initVariableId() {
        return 5;
    }
}
