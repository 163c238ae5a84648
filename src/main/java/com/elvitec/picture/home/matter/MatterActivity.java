/*
 * Hosts MyFragment as a standalone screen. On a fresh start it places one in fragment_container
 * under the tag FRAGMENT_MY. It forwards every activity result to EventBus as an "ACTIVITY_RESULT"
 * MessageEvent carrying the request code, result code and intent.
 */
package com.elvitec.picture.home.matter;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityMatterBinding;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.mypage.MyFragment;

import org.greenrobot.eventbus.EventBus;

public class MatterActivity extends BaseActivity<ActivityMatterBinding, MatterViewModel> {
    public static final String FRAGMENT_MY = "FRAGMENT_MY";
    public MyFragment myFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_matter;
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
        // super runs first, then the result is broadcast so subscribers outside this activity
        // receive it.
        EventBus.getDefault().post(new MessageEvent("ACTIVITY_RESULT", requestCode, resultCode, data));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when restoring from saved state, because the FragmentManager then restores the
        // tagged fragment itself and adding another would stack a second copy.
        if (savedInstanceState == null && myFragment == null) {
            myFragment = new MyFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, myFragment, FRAGMENT_MY)
                    .commit();
        }

    }

}
