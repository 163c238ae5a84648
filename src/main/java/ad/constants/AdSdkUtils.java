/*
 * Static helpers for the ad layer: SDK version lookup by source code, app label lookup, an app-ops
 * permission check by reflection, screen width, a preference-backed feature switch, and a
 * day-interval gate kept in preferences. All of them use the application context or the PrefsUtil
 * singleton instead of a passed-in state, except getAppOps, which takes a Context. postBusEvent is
 * the shared path for sending an AdConfig over RxBus.
 */
package ad.constants;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Binder;
import android.os.Build;
import android.view.WindowManager;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.rxbus.RxBus;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.lang.reflect.Method;
import java.util.Calendar;

import app.ad.entity.AdConfig;

public class AdSdkUtils {

    /**
     * Returns true for null, for an empty string, and for a string made only of whitespace. For
     * example, " \t" is blank and " a" is not.
     */
    public static  boolean isBlank(String str) {
        if (str == null) {
            return true;
        }

        int length = str.length();

        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * 获取广告SDK对应的版本号
     *
     */

    public static String getAdSdkVer(int source) {
        String result = "";

        switch (source) {
            case 10:
            case 106:
                result += TTAdSdk.getAdManager().getSDKVersion();
                break;


            case 2:
            case 15:
            case 16:
            case 18:
                result += SDKStatus.getIntegrationSDKVersion();
                break;

            case 4:
            case 8:
                break;

            default:
                result = "unknownSource";
                break;
        }

        return result;
    }

    /**
     * 获取app名字
     */
    public static String getAppName() {
        // Looks up the label of the running app's own package.
        return getAppName(CommonApplication.getAppContext().getPackageName());
    }


    /**
     * A blank name gives "". An unknown package prints its stack trace and also gives "". A null
     * PackageInfo returns null, so callers can receive either "" or null.
     */
    public static String getAppName(String packageName) {
        if (isBlank(packageName)) {
            return "";
        }

        try {
            PackageManager pm = CommonApplication.getAppContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);

            return packageInfo == null ? null : packageInfo.applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    // 通过反射调用 checkOp 检查本应用的 op 24 是否被允许
    public static boolean getAppOps(Context context) {
        try {
            // The string "appops" is the service name behind Context.APP_OPS_SERVICE. Looking the
            // method up by reflection means the code compiles without a direct AppOpsManager call.
            Object object = context.getSystemService("appops");
            if (object == null) {
                return false;
            }
            Class localClass = object.getClass();
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            Method method = localClass.getMethod("checkOp", arrayOfClass);
            if (method == null) {
                return false;
            }
            Object[] arrayOfObject = new Object[3];
            arrayOfObject[0] = Integer.valueOf(24);
            arrayOfObject[1] = Integer.valueOf(Binder.getCallingUid());
            arrayOfObject[2] = context.getPackageName();
            // Any reflection or invocation failure falls into the catch and ends as false, so this
            // method never throws.
            int m = ((Integer) method.invoke(object, arrayOfObject)).intValue();
            return m == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ex) {

        }
        return false;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) CommonApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // From API 17, getRealSize includes areas used by system decorations such as the
        // navigation bar. Older levels only offer getSize, which excludes them, so the same device
        // can report different widths.
        if (Build.VERSION.SDK_INT >= 17) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }


    public static boolean isBaiduLimitedOpen() {
        // The switch counts as open when it was never stored, because the default is true.
        boolean result = PrefsUtil.getInstance().getBoolean(AdConstants.BAIDU_LIMITED_SWITCH_KEY, true);
        LogUtils.i("CleanAd", "isBaiduLimitedOpen = " + result);
        return result;
    }

    /**
     * The first call for a prefix stores the current time and returns true. Later calls return
     * true only when at least `days` local calendar days separate now from the stored time, and
     * then the stored time moves to now. A false result leaves the stored time alone, so the
     * interval keeps counting from the last true result. With days = 0, every call returns true.
     */
    public static boolean isTimeToGetData(String prefix, int days){
        Calendar calendar = Calendar.getInstance();
        long curTime = calendar.getTimeInMillis();
        long savedTime = PrefsUtil.getInstance().getLong(prefix, 0);

        if (savedTime == 0) {
            PrefsUtil.getInstance().putLong(prefix, curTime);
            return true;
        }

        calendar.setTimeInMillis(curTime);
        // Local calendar days are counted, so a month change does not fool it: 2 November against
        // 30 October gives 3.
        long curDay = (curTime + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86400000L;

        calendar.setTimeInMillis(savedTime);
        // The offsets are read again for the saved instant, so a daylight-saving change between
        // the two times does not shift its day number.
        long savedDay = (savedTime + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET)) / 86400000L;

        // The absolute value means a saved time in the future, after a clock change, also counts
        // as distance.
        int atsDay = (int) Math.abs(curDay - savedDay);

        if(atsDay < days) {
            return false;
        }else {
            PrefsUtil.getInstance().putLong(prefix, curTime);
            return true;
        }
    }


    /**
     * Synchronizing on the class serializes posts from different threads through this helper.
     */
    public static  synchronized void postBusEvent(String busName, AdConfig adConfig) {
        RxBus.getInstance().post(busName, adConfig);
    }
}
