package com.elvitec.picture.sdk23permission.lib.runtime;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.angogo.framework.AppManager;
import com.elvitec.picture.sdk23permission.lib.Action;
import com.elvitec.picture.sdk23permission.lib.runtime.option.RuntimeOption;
import com.elvitec.picture.sdk23permission.lib.source.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

/**
 * Runtime permission request. Granted permissions answer at once; the others are asked through
 * the system dialog of the host screen (a headless fragment takes the answer), and then onGranted
 * gets the whole list when everything was granted, onDenied the refused ones otherwise.
 */
public class Runtime implements RuntimeOption {
    public static final String TAG = "PermissionRequestFragment";
    public static final int REQUEST_CODE = 0x3a;

    public Source mSource;
    public List<String> mPermissions = new ArrayList<>();
    public Action<List<String>> mGranted;
    public Action<List<String>> mDenied;

    public Runtime(Source source) {
        mSource = source;
    }

    @Override
    public RuntimeOption permission(String[]... groups) {
        for (String[] group : groups) {
            if (group != null) {
                mPermissions.addAll(Arrays.asList(group));
            }
        }
        return this;
    }

    @Override
    public RuntimeOption onGranted(Action<List<String>> granted) {
        mGranted = granted;
        return this;
    }

    @Override
    public RuntimeOption onDenied(Action<List<String>> denied) {
        mDenied = denied;
        return this;
    }

    @Override
    public void start() {
        List<String> denied = getDenied();
        if (denied.isEmpty()) {
            dispatch();
            return;
        }
        FragmentActivity host = findHost(mSource.getContext());
        if (host == null || host.getSupportFragmentManager().isStateSaved()) {
            dispatch();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.runtime = this;
        FragmentManager manager = host.getSupportFragmentManager();
        manager.beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
    }

    public List<String> getDenied() {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!mSource.isGranted(permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public void dispatch() {
        List<String> denied = getDenied();
        if (denied.isEmpty()) {
            if (mGranted != null) {
                mGranted.onAction(mPermissions);
            }
        } else if (mDenied != null) {
            mDenied.onAction(denied);
        }
    }

    private static FragmentActivity findHost(Context context) {
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        Stack<Activity> stack = AppManager.getActivityStack();
        for (int i = stack == null ? -1 : stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i);
            if (activity instanceof FragmentActivity && !activity.isFinishing()) {
                return (FragmentActivity) activity;
            }
        }
        return null;
    }

    /**
     * Takes the system dialog's answer for one request and removes itself.
     */
    public static class RequestFragment extends Fragment {
        public Runtime runtime;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (getParentFragmentManager() != null && !getParentFragmentManager().isStateSaved()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (runtime != null) {
                runtime.dispatch();
                runtime = null;
            }
        }
    }
}
