/*
 * Hosts the home pager. initData clears FragmentFactory's home pages, keeps every page alive
 * off-screen and opens at the view model's current index without animation. A tab change goes
 * through the view model's checkBottom. The camera permission event is handed to PermissionJump
 * along with this activity.
 */
package com.elvitec.picture.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.camera.router.CameraRouter;
import com.elvitec.picture.databinding.ActivityHomeBinding;
import com.elvitec.picture.factory.FragmentFactory;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.seldeno.next.common.commonutils.PrefsUtil;

/**
 * 首页: a pager of the four home pages from FragmentFactory, switched by the bottom bar.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return 13;
    }

    @Override
    public void initData() {
        super.initData();
        FragmentFactory.clearHomeFragment();
        // With SIZE pages, a limit of SIZE - 1 keeps every page other than the shown one attached,
        // so switching tabs does not rebuild a page.
        binding.pager.setOffscreenPageLimit(FragmentFactory.SIZE - 1);
        // With this behaviour only the shown page reaches RESUMED, and the other pages stay at
        // STARTED.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return FragmentFactory.getHomeFragment(position);
            }

            @Override
            public int getCount() {
                return FragmentFactory.SIZE;
            }
        });
        // false skips the scroll animation; currentIndex starts at 0, the find page.
        binding.pager.setCurrentItem(viewModel.currentIndex.get(), false);
    }

    @Override
    public void initViewObservable() {
        viewModel.cameraPermission.observe(this, request -> PermissionJump.cameraHomeActivityPermissionJump(viewModel, this));
    }

    /**
     * Shows the home page at index (0 find, 1 templates, 2 mine, 3 precious).
     */
    public void setCurrentIndex(int index) {
        // Only the view model is updated here; the pager moves through the binding to
        // currentIndex.
        viewModel.checkBottom(index);
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED_CAMERA", false);
        PrefsUtil.getInstance().putBoolean("PERMISSION_DENIED", false);
        CameraRouter.startCamera(this);
        // The middle button's insertSmart showed the loading cover, and opening the camera hides
        // it again.
        viewModel.hideMp4();
    }
}
