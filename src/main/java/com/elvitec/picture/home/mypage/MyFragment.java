/*
 * Shows the "my" page, driven by LiveData events that the view model emits and initViewObservable
 * observes. These events show a login dialog, register a Weibo API, request permissions for the
 * puzzle or smart entrance, build the pager adapter, bind the indicator to the ViewPager and
 * switch pages. PermissionJump answers through the callback methods below, which use
 * permissionType, stored just before each request, to pick the view model action. lazyLoad adapts
 * the status bar and the left view to the hosting activity.
 */
package com.elvitec.picture.home.mypage;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.immersionBar.BarHide;
import com.seldeno.next.common.commonwidget.indicator.ViewPagerHelper;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityMyBinding;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.factory.FragmentFactory;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.matter.MatterActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.widget.dialog.LoginDialog;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;


import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyFragment extends BaseFragment<ActivityMyBinding, MyFragmentViewModel> implements PermissionJump.OnPermissionInterface {


    /**
     * Set in initParam and cleared on the first lazyLoad.
     */
    public boolean isCreate = false;
    public static final int PERMISSION_TYPE_PUZZLE_ENTRANCE = 2;
    public static final int PERMISSION_TYPE_COLLECT = 1;
    public static final int PERMISSION_TYPE_SMART_ENTRANCE = 3;
    /**
     * Written just before each PermissionJump.requestPermission call and read by requestSuccess
     * and jumpPermissionDeniedActivity, so a newer request overwrites the type of an older one.
     */
    public int permissionType;
    public boolean isRetouch;
    public int id;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_my;
    }

    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void initViewObservable() {
        // Each emission builds a new dialog, which touches outside it do not dismiss.
        viewModel.loginDialog.observe(this, aBoolean -> {
            LoginDialog loginDialog = new LoginDialog(getActivity());
            loginDialog.setLoginDialogInterface(new MyLoginDialogListener(this));
            loginDialog.show();
            loginDialog.setCanceledOnTouchOutside(false);
        });
        //微博授权
        viewModel.weiBo.observe(this, aBoolean -> {
            String REDIRECT_URL = "http://open.weibo.com/apps/YOUR_WEIBO_APP_KEY/privilege/oauth";
            String SCOPE = "email,direct_messages_read,direct_messages_write," +
                    "friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
                    "follow_app_official_microblog,invitation_write";
            // Each emission creates and registers a new IWBAPI with the given app key, redirect
            // URL and scope, then hands it to the view model.
            AuthInfo mAuthInfo = new AuthInfo(getActivity(),"YOUR_WEIBO_APP_KEY", REDIRECT_URL, SCOPE);
            IWBAPI mWBAPI = WBAPIFactory.createWBAPI(getActivity());
            mWBAPI.registerApp(getActivity(), mAuthInfo);
            viewModel.setIWBAPI(mWBAPI);
        });

        //进入拼图权限检查
        viewModel.puzzlePermission.observe(this, aBoolean -> {
            // The type must be stored before the request, since the result callbacks read it.
            permissionType = PERMISSION_TYPE_PUZZLE_ENTRANCE;
            PermissionJump.requestPermission(this);
        });
        //智能页 权限检查
        viewModel.smartPermissionEntrance.observe(this, aBooleand -> {
            permissionType = PERMISSION_TYPE_SMART_ENTRANCE;
            PermissionJump.requestPermission(this);
        });
        //bindAdapter
        viewModel.bindAdapter.observe(this, aBoolean -> {
            // A null emission is ignored, and no adapter is built.
            if (aBoolean != null) {
                // The page cache is static, but a page added to one activity's FragmentManager
                // can't show in another's: each mine pager (Home's tab, MatterActivity) builds
                // its own pages.
                FragmentFactory.getMyFragments.clear();
                // Uses this fragment's child FragmentManager, with the static title
                // list as pages.
                MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(
                        getChildFragmentManager(), MyFragmentViewModel.title);
                viewModel.pagerAdapter.set(myFragmentPagerAdapter);
            }
        });

        //bindViewPager
        viewModel.bindViewPager.observe(this, commonNavigator -> {
            if (commonNavigator != null) {
                binding.magicIndicatorMy.setNavigator(commonNavigator);
                ViewPagerHelper.bind(binding.magicIndicatorMy, binding.viewPagerMy);
                // Selects the first page and tells the navigator, so the indicator and pager start
                // on the first tab; failures are only printed.
                try {
                    binding.viewPagerMy.setCurrentItem(0);
                    commonNavigator.onPageSelected(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //viewPagerCurrent
        viewModel.viewpagerCurrent.observe(this, integer -> binding.viewPagerMy.setCurrentItem(integer));
    }

    @Override
    public void lazyLoad() {
        // Both hosts hide the status bar; the left view is hidden under HomeActivity and shown
        // under MatterActivity. Any other host keeps both as they are.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            homeActivity.immersionBar.reset();
            homeActivity.immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            binding.left.setVisibility(View.GONE);
        }else if (getActivity()  instanceof  MatterActivity){
            MatterActivity matterActivity = (MatterActivity) getActivity();
            matterActivity.immersionBar.reset();
            matterActivity.immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            binding.left.setVisibility(View.VISIBLE);
        }
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // From Android P on, the window may draw into short-edge display cutouts; the attributes
        // are written back on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getActivity().getWindow().setAttributes(lp);
        if (isCreate) {
            isCreate = false;
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Broadcasts results reaching this fragment the same way the host activity does.
        EventBus.getDefault().post(new MessageEvent("ACTIVITY_RESULT", requestCode, resultCode, data));
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // PERMISSION_TYPE_COLLECT and any unknown type do nothing on denial.
        switch (permissionType) {
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                viewModel.startPuzzlePermissionDenied();
                break;
            case PERMISSION_TYPE_COLLECT:
                break;
            case PERMISSION_TYPE_SMART_ENTRANCE:
                viewModel.startTemplatePermissionDenied(false);
                break;
        }
    }

    @Override
    public void reportPermission(List<String> permissions, boolean isDenied) {
        // Passes the permission list and the denied flag to PermissionReport.
        PermissionReport.reportUserGeneity(permissions, isDenied);
    }

    @Override
    public void requestSuccess() {
        // Runs the gallery action that matches the type of the request; PERMISSION_TYPE_COLLECT
        // does nothing.
        switch (permissionType) {
            case PERMISSION_TYPE_PUZZLE_ENTRANCE:
                viewModel.startPuzzleGallery();
                break;
            case PERMISSION_TYPE_COLLECT:
                break;
            case PERMISSION_TYPE_SMART_ENTRANCE:
                viewModel.startSmartGallery();
                break;
        }
    }

}
