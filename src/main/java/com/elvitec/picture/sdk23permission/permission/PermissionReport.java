/*
 * Sends UMengAgent analytics events for the outcome of permission requests. Each list-taking
 * method walks the given permission names and tests each by substring against the first entry of
 * the storage array, then the phone array. A name matching both therefore counts as storage. When
 * isNotAllPermission is true, the shared allStorageReport or allPhoneReport event is sent;
 * otherwise a context-specific event is sent, except in reportFinish, which sends nothing in that
 * case.
 */
package com.elvitec.picture.sdk23permission.permission;

import com.seldeno.next.common.commonutils.Logger;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;

import java.util.List;

/**
 * 上报
 */
public class PermissionReport {

    public PermissionReport() {
    }

    // 每个上报都没做缓存处理
    public static void reportTemplate(List<String> permissions, boolean isNotAllPermission) {
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i);
            if (permission.contains(PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS[0])) {
                if (isNotAllPermission) {
                    allStorageReport();
                } else {
                    UMengAgent.onEvent("open_load_firstreject");
                }
            } else if (permission.contains(PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS[0])) {
                if (isNotAllPermission) {
                    allPhoneReport();
                } else {
                    UMengAgent.onEvent("open_load_twicereject");
                }
            }
        }
    }

    /**
     * Same matching as reportTemplate, with the open_pin events for the false case.
     */
    public static void reportPuzzle(List<String> permissions, boolean isNotAllPermission) {
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i);
            if (permission.contains(PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS[0])) {
                if (isNotAllPermission) {
                    allStorageReport();
                } else {
                    UMengAgent.onEvent("open_pin_firstreject");
                }
            } else if (permission.contains(PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS[0])) {
                if (isNotAllPermission) {
                    allPhoneReport();
                } else {
                    UMengAgent.onEvent("open_pin_twicereject");
                }
            }
        }
    }

    /**
     * Same matching as reportTemplate, with the open_samestyle events for the false case.
     */
    public static void reportUserGeneity(List<String> permissions, boolean isNotAllPermission) {
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i);
            if (permission.contains(PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS[0])) {
                if (isNotAllPermission) {
                    allStorageReport();
                } else {
                    UMengAgent.onEvent("open_samestyle_firstreject");
                }
            } else if (permission.contains(PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS[0])) {
                if (isNotAllPermission) {
                    allPhoneReport();
                } else {
                    UMengAgent.onEvent("open_samestyle_twicereject");
                }
            }
        }
    }

    /**
     * Logs the whole list first. In the true case it sends two events per match, the shared one
     * and then open_syempower_agree or open_syempower_imagree.
     */
    public static void reportProtocol(List<String> permissions, boolean isNotAllPermission) {
        Logger.exi(Logger.ljl,"PermissionReport-reportProtocol-22-",permissions);
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i);
            if (permission.contains(PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS[0])) {
                if (isNotAllPermission) {
                    allStorageReport();
                    UMengAgent.onEvent("open_syempower_agree");
                } else {
                    UMengAgent.onEvent("open_syempower_disagree");
                }
            } else if (permission.contains(PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS[0])) {
                if (isNotAllPermission) {
                    allPhoneReport();
                    UMengAgent.onEvent("open_syempower_imagree");
                } else {
                    UMengAgent.onEvent("open_syempower_imdisagree");
                }
            }
        }
    }


    /**
     * Also called directly by PermissionDeniedActivity once storage is found granted, so that path
     * sends this event without going through a list.
     */
    public static void allStorageReport() {
        UMengAgent.onEvent("all_save_succeed");
    }

    public static void allPhoneReport() {
        UMengAgent.onEvent("all_imei_succeed");
    }

    /**
     * Only the true case reports here, so a false flag, an empty list or unmatched names send no
     * events at all.
     */
    public static void reportFinish(List<String> permissions, boolean isNotAllPermission) {
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i);
            if (permission.contains(PermissionSDK23Utils.CLEAN_STORAGE_PERMISSIONS[0])) {
                if (isNotAllPermission) {
                    allStorageReport();
                }
            } else if (permission.contains(PermissionSDK23Utils.CLEAN_PHONE_PERMISSIONS[0])) {
                if (isNotAllPermission) {
                    allPhoneReport();
                }
            }
        }
    }

}
