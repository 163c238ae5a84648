package ad.constants;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.download.dialog.DownloadConfirmDialog;

/**
 * The app info an ad download is confirmed with: where to fetch it and how to read it.
 */
public class ApkInfoUtils {

    /**
     * Shows the download confirm dialog for a GDT ad download.
     */
    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String infoUrl, DownloadConfirmCallBack callBack) {
            // The dialog gets the api form of the info URL together with the SDK's callBack.
            new DownloadConfirmDialog(activity, getApkJsonInfoUrl(infoUrl), callBack, null).show();
        }
    };

    public static class AppInfoData {
        public String iconUrl;
        public String appName;
        public String version;
        public String author;
        public long size;
        public long time;
        public String imageUrl;
        public List<String> permissions = new ArrayList<>();
    }

    /**
     * The info URL the SDK gives answers in JSON once asked for the api form.
     */
    public static String getApkJsonInfoUrl(String infoUrl) {
        // Appends with & so infoUrl must already carry a query. For example, "x?id=7" becomes
        // "x?id=7&resType=api".
        return infoUrl + "&resType=api";
    }

    /**
     * Reads {"ret":0,"data":{"iconUrl","appName","versionName","authorName","fileSize",
     * "apkPublishTime","privacyAgreement","permissions":[...]}}; null when it is not that.
     */
    public static AppInfoData getAppInfoFromJson(String json) {
        try {
            JSONObject root = new JSONObject(json);
            // A missing ret reads as -1, so it counts as a failure.
            if (root.optInt("ret", -1) != 0) {
                return null;
            }
            // getJSONObject throws when data is missing, and the catch turns that into null. The
            // other fields fall back to an empty string or 0.
            JSONObject data = root.getJSONObject("data");
            AppInfoData info = new AppInfoData();
            info.iconUrl = data.optString("iconUrl");
            info.appName = data.optString("appName");
            info.version = data.optString("versionName");
            info.author = data.optString("authorName");
            info.size = data.optLong("fileSize");
            // Seconds to milliseconds: 1500 becomes 1500000.
            info.time = data.optLong("apkPublishTime") * 1000L;
            info.imageUrl = data.optString("privacyAgreement");
            JSONArray permissions = data.optJSONArray("permissions");
            if (permissions != null) {
                for (int i = 0; i < permissions.length(); i++) {
                    // Every entry is added, so the list keeps the array's length and order.
                    info.permissions.add(permissions.optString(i));
                }
            }
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
