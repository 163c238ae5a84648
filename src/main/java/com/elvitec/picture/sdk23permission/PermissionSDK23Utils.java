/*
 * Static helpers that report whether Android runtime permissions are held, supply the permission
 * groups requested elsewhere, and open this app's system settings page. Most checks return true at
 * once on devices below API 23, and each check reads grants through the BaseApplication instance.
 * When PictureApplication.isTarget21() is true, the phone, storage, camera, audio and call checks
 * use StrictChecker instead of ContextCompat. The group getters copy entries from the constant
 * arrays by index, so the order inside those arrays matters.
 */
package com.elvitec.picture.sdk23permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.angogo.framework.BaseApplication;
import com.elvitec.PictureApplication;
import com.elvitec.picture.sdk23permission.lib.checker.StrictChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionSDK23Utils {

    public static String[] SOUND_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    /**
     * Index 0 is write and index 1 is read; the group getters and
     * getCleanSurplusNecessaryPermission copy entries by these indexes, so reordering changes what
     * they return.
     */
    public static String[] CLEAN_STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static String[] ALL_PER = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    public static String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};

    public static String[] CALL_PHONE = {Manifest.permission.CALL_PHONE};

    public static String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    public static String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * Arrays.asList gives fixed-size lists, so calling add or remove on storage or camera throws
     * UnsupportedOperationException.
     */
    public static List<String> storage = Arrays.asList(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
    public static List<String> camera = Arrays.asList(Manifest.permission.CAMERA);

    public static String[] CLEAN_PHONE_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    public static String[] CLEAN_LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};


    /**
     * Returns true without asking the system on pre-23 devices or when the app targets below 23.
     * Otherwise it returns false at the first denied entry. An empty array yields true, and a null
     * array throws NullPointerException once the loop is reached.
     */
    public static boolean checkPermission(String[] Permission) {
        if (isLowMarshmallow()) {
            return true;
        }
        if (isTargetLow23()) {
            return true;
        }
        for (String per : Permission) {
            if (PackageManager.PERMISSION_DENIED
                    == ContextCompat.checkSelfPermission(BaseApplication.getInstance(), per)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Five entries in this order: storage write, storage read, phone state, fine location, coarse
     * location.
     */
    public static String[] getCleanAllSdk23Permission() {
        return new String[]{
                CLEAN_STORAGE_PERMISSIONS[0],
                CLEAN_STORAGE_PERMISSIONS[1],
                CLEAN_PHONE_PERMISSIONS[0],
                CLEAN_LOCATION_PERMISSIONS[0],
                CLEAN_LOCATION_PERMISSIONS[1]
        };
    }

    public static String[] getCleanNecessaryPermission() {
        return new String[]{
                CLEAN_STORAGE_PERMISSIONS[0],
                CLEAN_STORAGE_PERMISSIONS[1],
                CLEAN_PHONE_PERMISSIONS[0]
        };
    }

    /**
     * Builds only the part of the necessary set that is still missing. With storage granted and
     * phone state not, the result is a one-element array holding READ_PHONE_STATE. With both
     * granted, it is an empty array. Both storage entries are added whenever
     * isGrantedStoragePermission reports false.
     */
    public static String[] getCleanSurplusNecessaryPermission() {
        List<String> applies = new ArrayList<>();
        if (!isGrantedStoragePermission()) {
            applies.add(CLEAN_STORAGE_PERMISSIONS[0]);
            applies.add(CLEAN_STORAGE_PERMISSIONS[1]);
        }
        if (!isGrantedPhonePermission()) {
            applies.add(CLEAN_PHONE_PERMISSIONS[0]);
        }
        return applies.toArray(new String[0]);
    }

    public static boolean isContainPermission(String[] allPer, String permission) {
        List<String> strs = Arrays.asList(allPer);
        return strs.contains(permission);
    }

    public static boolean isGrantedCallPhonePermission() {
        // On a pre-23 device the || short-circuits, so both branches return true before any
        // checker runs.
        if (PictureApplication.isTarget21()) {
            return isLowMarshmallow() || new StrictChecker().hasPermission(BaseApplication.getInstance(), Manifest.permission.CALL_PHONE);
        } else {
            return isLowMarshmallow() || ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean isGrantedCameraPermission() {
        if (PictureApplication.isTarget21()) {
            return isLowMarshmallow() || new StrictChecker().hasPermission(BaseApplication.getInstance(), Manifest.permission.CAMERA);
        } else {
            return isLowMarshmallow() || ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean isGrantedCameraSoundPermission() {
        if (PictureApplication.isTarget21()) {
            return isLowMarshmallow() || new StrictChecker().hasPermission(BaseApplication.getInstance(), Manifest.permission.RECORD_AUDIO);
        } else {
            return isLowMarshmallow() || ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean isGrantedCleanNecessaryPermission() {
        return isLowMarshmallow() || (isGrantedStoragePermission() && isGrantedPhonePermission());
    }


    /**
     * Only ACCESS_FINE_LOCATION is checked, so a grant of coarse location alone yields false on
     * API 23 and above.
     */
    public static boolean isGrantedLocationPermission() {
        return isLowMarshmallow() || ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGrantedPhonePermission() {
        if (PictureApplication.isTarget21()) {
            return isLowMarshmallow() || new StrictChecker().hasPermission(BaseApplication.getInstance(), Manifest.permission.READ_PHONE_STATE);
        } else {
            // This branch runs on vivo devices at API 24 and above. It also requires
            // isVivoPhoneInfoEmpty to return false, so a granted permission still yields false
            // when the device id, subscriber id and SIM serial number are all readable and
            // non-empty.
            if (isVivoMarshmallow()) {
                return ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && !isVivoPhoneInfoEmpty();
            } else {
                return isLowMarshmallow() || ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    /**
     * Unlike checkPermission, this never short-circuits on the SDK or target version. It stops at
     * the first entry that is not granted, and an empty array yields true.
     */
    public static boolean isGrantedRequestPermissions(String[] permission) {
        boolean isGranted = true;
        for (String per : permission) {
            if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), per) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }
        return isGranted;
    }

    public static boolean isGrantedStoragePermission() {
        // The StrictChecker path tests read storage only, while the other path requires both the
        // write and the read grant.
        if (PictureApplication.isTarget21()) {
            return isLowMarshmallow() || new StrictChecker().hasPermission(BaseApplication.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            return isLowMarshmallow() || (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(BaseApplication.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        }
    }


    public static boolean isLowMarshmallow() {
        // Runtime permission grants began at API 23; below it, manifest permissions are granted at
        // install.
        return Build.VERSION.SDK_INT < 23;
    }

    public static boolean isTargetLow23() {
        // Reads the targetSdkVersion the app declares, not the device level; checkPermission
        // treats targets below 23 as fully granted.
        return BaseApplication.getInstance().getApplicationInfo().targetSdkVersion < 23;
    }

    public static boolean isVivoMarshmallow() {
        // The manufacturer match ignores case, and the strict > limits it to API 24 and up, so a
        // vivo device on API 23 returns false.
        return (Build.MANUFACTURER.toLowerCase().equals("vivo"))
                && Build.VERSION.SDK_INT > 23;
    }

    // Returns true only when device id, subscriber id and SIM serial number are all readable and non-empty.
    public static boolean isVivoPhoneInfoEmpty() {
        // Empty defaults mean that a call throwing part-way leaves the later values empty, and the
        // method then returns false. Null results from TelephonyManager also count as empty under
        // TextUtils.isEmpty.
        String deviceId = "";
        String subscriberId = "";
        String serialNumber = "";
        try {
            TelephonyManager tm = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
            subscriberId = tm.getSubscriberId();
            serialNumber = tm.getSimSerialNumber();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(subscriberId) && !TextUtils.isEmpty(serialNumber));
    }

    /**
     * Opens this app's page in the system application details screen in a new task. A failed
     * launch, such as no matching activity, is caught and only logged.
     */
    public static void startApplicationDetailsSettings(Activity context) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves out FLAG_ACTIVITY_NEW_TASK, so the settings screen runs in the caller's task and its
     * result can reach the caller's onActivityResult with code. Launch failures are not caught
     * here.
     */
    public static void startForResultApplicationDetailsSettings(Activity context, int code) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivityForResult(intent, code);
    }

}
