/*
 * Obtains a server-issued union id for the device and passes it to the app through the callback
 * held in UnionIdSdk.Holder. requestUnionID runs on a background thread and reads the cached id
 * and device identifiers from PrefsStore. It empties the id when the OS type changes, then either
 * returns the cached id or calls getDeviceReportInfo to post signed identifiers to the uid host. A
 * successful reply caches the id, first link time and valid identifiers, then starts
 * reportDeviceInfo. addCommonParam adds shared fields to both posts, and getFirstLinkTime fetches
 * a server time when none is stored.
 */
package app.unionid;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elvitec.picture.entity.ReportInfoEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.stats.active.daily.DeviceInfoListener;
import com.angogo.framework.BaseApplication;
import com.angogo.network.response.BaseResponse;
import com.elvitec.picture.entity.FirstLinkTimeBean;
import app.unionid.utils.AppConfig;
import app.unionid.utils.DeviceInfo;
import app.unionid.utils.PrefsStore;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static app.unionid.utils.LogUtil.exi;

/**
 * Static-only helper; all state lives in PrefsStore and in UnionIdSdk's holder and config, so
 * calls made from different threads read and write the same stored keys.
 */
public class UnionIdHttp {

    /**
     * Returns at once and does its work on a new thread, so the callback fires off the calling
     * thread. UnionIdSdk.Holder.context must be set first; otherwise nothing is requested, and
     * only debug builds show a toast.
     */
    public static void requestUnionID() {
        exi("mira","UnionIdHttp-调用 requestUnionID 方法-29-");

        if (UnionIdSdk.Holder.context == null) {
            if (AppConfig.debug) {
                exi("mira","UnionIdHttp-调用 requestUnionID 方法-32-nid_id_Init失败，请检查参数");
                Toast.makeText(BaseApplication.getInstance(), "unid_id_Init失败，请检查参数", Toast.LENGTH_LONG).show();
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                
                // The cached id decides the branch below: an empty value leads to a fresh request,
                // while a present value is returned to the app right away.
                String unionId = PrefsStore.getInstance().getString("report_info_unionid");

                String userFirstLinkTime = PrefsStore.getInstance().getString("user_first_link_time");
                String appDeviceId = PrefsStore.getInstance().getString("report_info_app_device_id");
                String unionId_android_id = PrefsStore.getInstance().getString("union_id_ai");
                String unionId_oaid = PrefsStore.getInstance().getString("union_id_o");
                String unionId_imei = PrefsStore.getInstance().getString("union_id_i");
                String unionId_imei2 = PrefsStore.getInstance().getString("union_id_i2");
                // A stored value of -1 is taken as the first run; any other value is compared with
                // DeviceInfo.getOsType(), so a change of OS type forces a fresh id.
                int osType = PrefsStore.getInstance().getInt("union_id_osType");
                exi("mira","UnionIdHttp-当前获取参数-46-","unionId", unionId, "firstLinkTime", userFirstLinkTime, "appDeviceId", appDeviceId, "unionId_android_id", unionId_android_id, "unionId_oaid", unionId_oaid, "unionId_imei", unionId_imei, "unionId_imei2", unionId_imei2);
                // key为空，第一次请求
                if (osType == -1) {
                    exi("mira","UnionIdHttp-run-53-first_in");

                    //判断当前是安卓还是鸿蒙
                    if (DeviceInfo.getOsType() == 0) {
                        // Type 0 keeps the cached id; type 1 empties only the local variable, so
                        // the stored id stays until a successful response overwrites it.
                        exi("mira","UnionIdHttp-run-57-os_android_ignore");
                        //如果是安卓，那么不需要处理。
                    } else if (DeviceInfo.getOsType() == 1) {
                        //如果是鸿蒙，那么需要清空Unionid，并且上报设备信息接口也需要重新上报了
                        //清除union——id 不清除渠道id
                        unionId = "";

                        // Resetting this flag lets reportDeviceInfo post the hardware details
                        // again after the new id arrives.
                        PrefsStore.getInstance().putBoolean("union_device_info_report_succeess", false);
                        exi("mira","UnionIdHttp-run-62-os_harmony_refresh");
                    }

                    // Saved in both first-run cases, so the next call takes the comparison branch
                    // instead.
                    PrefsStore.getInstance().putInt("union_id_osType", DeviceInfo.getOsType());

                } else if (osType != DeviceInfo.getOsType()) {
                    // Same reset as the type-1 first-run case: the new type is saved, the device
                    // report is re-enabled, and the id is emptied so the request below runs.
                    PrefsStore.getInstance().putInt("union_id_osType", DeviceInfo.getOsType());
                    PrefsStore.getInstance().putBoolean("union_device_info_report_succeess", false);

                    unionId = "";
                    exi("mira","UnionIdHttp-run-69-os_change_refresh");
                    //如果跟之前的不兼容，那么也刷新
                }

                // 如果union_id 为空，直接请求
                if (TextUtils.isEmpty(unionId)) {
                    exi("mira","UnionIdHttp-run-50-", "unionId", unionId, "union_id 为null，直接请求");
                    //直接请求
                    unionId_imei = DeviceInfo.getImei();
                    // With no id, fresh values are read for IMEI, Android id and OAID; the second
                    // IMEI keeps its cached value and is passed on as is.
                    unionId_android_id = DeviceInfo.getAndroidId();
                    unionId_oaid = DeviceInfo.getOaid();

                } else {
                    // 本地已经获取到了，直接回调
                    exi("mira","UnionIdHttp-已有值，返回给APP-57-","unionId", unionId, "firstLinkTime", userFirstLinkTime, "appDeviceId", appDeviceId);
                    // The cached id is delivered before any refresh, so the app may get returnUnid
                    // twice in one call if the refresh below also succeeds.
                    UnionIdCallback callback = UnionIdSdk.Holder.callback;
                    if (callback != null) {
                        // 回调union_id
                        callback.returnUnid(unionId, userFirstLinkTime, appDeviceId);
                    }

                    // Becomes true only when an identifier that was missing or a placeholder now
                    // has a usable fresh value; otherwise the thread ends without a network call.
                    boolean needKeepGoing = false;
                    // 获取四件套信息里面提供的一些信息
                    exi("mira","HttpClientController-判断请求条件前的值--", "unionId_android_id", unionId_android_id, "unionId_oaid", unionId_oaid, "unionId_imei", unionId_imei, "unionId_imei2", unionId_imei2);
                    // A cached IMEI counts as missing when empty or prefixed "FAKE". A fresh one
                    // is accepted only if it also is not the literal text "null". Example: with
                    // cached "", a fresh "FAKE…" leaves needKeepGoing false, while a fresh real
                    // value sets it true.
                    if (TextUtils.isEmpty(unionId_imei) || unionId_imei.startsWith("FAKE")) {
                        String imei_temp = DeviceInfo.getImei();
                        if (!TextUtils.isEmpty(imei_temp) && !imei_temp.startsWith("FAKE") && !imei_temp.equals("null")) {
                            unionId_imei = imei_temp;
                            needKeepGoing = true;
                        }
                    }

                    if (TextUtils.isEmpty(unionId_imei2) || unionId_imei2.startsWith("FAKE")) {
                        // The second IMEI is looked up with the first one passed in, which may be
                        // the value just refreshed above.
                        String imei2_temp = DeviceInfo.getImei2(unionId_imei);
                        if (!TextUtils.isEmpty(imei2_temp) && !imei2_temp.startsWith("FAKE") && !imei2_temp.equals("null")) {
                            unionId_imei2 = imei2_temp;
                            needKeepGoing = true;
                        }
                    }

                    // For the cached Android id, "0" rather than a "FAKE" prefix marks it as
                    // missing, while a fresh value must pass both the prefix and the "0" test.
                    if (TextUtils.isEmpty(unionId_android_id) || unionId_android_id.equals("0")) {
                        String androidId_temp = DeviceInfo.getAndroidId();
                        if (!TextUtils.isEmpty(androidId_temp) && !androidId_temp.startsWith("FAKE") && !androidId_temp.equals("0")) {
                            unionId_android_id = androidId_temp;
                            needKeepGoing = true;
                        }
                    }

                    // OAID is the only identifier here without a "null" text check.
                    if (TextUtils.isEmpty(unionId_oaid) || unionId_oaid.startsWith("FAKE")) {
                        String oaid_temp = DeviceInfo.getOaid();
                        if (!TextUtils.isEmpty(oaid_temp) && !oaid_temp.startsWith("FAKE")) {
                            unionId_oaid = oaid_temp;
                            needKeepGoing = true;
                        }
                    }
                    exi("mira","HttpClientController-判断请求条件后的值--", "unionId_android_id", unionId_android_id, "unionId_oaid", unionId_oaid, "unionId_imei", unionId_imei, "unionId_imei2", unionId_imei2);

                    // 有一个获取到了的话
                    if (!needKeepGoing) {
                        // Reaching the request below means either no cached id or at least one
                        // improved identifier.
                        return;
                    }
                }
                // 这里需要请求数据了
                getDeviceReportInfo(unionId_imei, unionId_imei2, unionId_android_id, unionId_oaid, osType);
            }
        }).start();
    }

    /**
     * Starts its own thread, so the thread from requestUnionID ends right after calling this. The
     * osType sent to the server comes from DeviceInfo.getOsType() inside addCommonParam.
     */
    public static void getDeviceReportInfo(String imei, String imei2, String androidId, String oaid, int osType) {
        exi("mira","HttpClientController-发起请求的值--", "unionId_android_id", androidId, "unionId_oaid", oaid, "unionId_imei", imei, "unionId_imei2", imei2);

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Offline, no request is made. The cached id, first link time and app device id go
                // to the callback, or "no_cache_info" is sent when no id is cached. Nothing
                // happens when no callback is set.
                if (!DeviceInfo.hasNetWork()) {
                    exi("mira","UnionIdHttp-run-113-没网");
                    if (UnionIdSdk.Holder.callback != null) {
                        String unid = UnionIdSdk.getUnion_id(UnionIdSdk.Holder.context);
                        if (!TextUtils.isEmpty(unid)) {
                            String userFirtstLinkTime = UnionIdSdk.getUserFirstLinkTime(UnionIdSdk.Holder.context);
                            String appDeviceId = UnionIdSdk.getAppDeviceId(UnionIdSdk.Holder.context);
                            UnionIdSdk.Holder.callback.returnUnid(unid, userFirtstLinkTime, appDeviceId);
                        } else {
                            UnionIdSdk.Holder.callback.returnError("no_cache_info");
                        }

                    }
                    return;
                }

                // Seconds since the epoch, e.g. 12345678 ms gives 12345. The same string and nonce
                // go into both the signature and the map, so they must stay in step.
                long timeStamp = System.currentTimeMillis() / 1000;
                String nonce = DeviceInfo.getRandomNonce();
                // The signature covers nonce, timestamp, the four identifiers, channel id and
                // version name; changing any of these body fields without changing this call would
                // make the two disagree.
                String signature = DeviceInfo.getSignature(nonce, "" + timeStamp, imei, imei2, androidId, oaid, UnionIdSdk.config.channelId(), UnionIdSdk.config.verName());

                Map<String, Object> map = new HashMap<>();
                map.put("timestamp", "" + timeStamp);
                map.put("nonce", nonce);
                map.put("appVersion", UnionIdSdk.config.verName());
                map.put("signature", signature);
                
                // Identifiers may be empty or placeholders here; the server receives them
                // unfiltered, and only the caching after success filters them.
                map.put("imei", imei);
                map.put("imei2", imei2);
                map.put("oaid", oaid);
                map.put("androidId", androidId);

                //公共参数
                map = addCommonParam(map);
                // Blocking post on this worker thread; a null or non-2xx response ends in
                // "request_fail_error_on_response".
                Response response = HttpClient.getInstance().synchronizedPost(UnionIdSdk.config.uidHost() + "/device/uid", map, !AppConfig.debug);
                if (response != null && response.isSuccessful()) {
                    exi("mira","UnionIdHttp-run-152-请求成功");
                    try {
                        // Reading the body, parsing the JSON or the callbacks below can throw. Any
                        // exception lands in the catch and is reported as "request_success_error"
                        // followed by the exception text.
                        String json = response.body().string();
                        exi("mira","UnionIdHttp-请求成功-156-",json);
                        ReportInfoEntity reportInfoEntity = new Gson().fromJson(json, ReportInfoEntity.class);
                        // Success needs a parsed entity, code 0 and non-null data. The else branch
                        // reports which check failed, in that order.
                        if (reportInfoEntity != null && reportInfoEntity.getCode() == 0 && reportInfoEntity.getData() != null) {
                            // 设置值
                            exi("mira","UnionIdHttp-run-170-刷新日活数据");
                            //当本地缓存数据被刷新（即激活）的时候，需要触发上报日活事件
                            DeviceInfoListener.onForceDeviceInfo(UnionIdSdk.Holder.context);

                            exi("mira","UnionIdHttp-run-172-获取到UserfirstLinkTime",reportInfoEntity.getData().getFirstLinkTime());
                            if (!TextUtils.isEmpty("" + reportInfoEntity.getData().getFirstLinkTime())) {
                                exi("mira","UnionIdHttp-run-174-存UserfirstLinkTime");
                                DeviceInfo.saveFirstLinkTime("" + reportInfoEntity.getData().getFirstLinkTime(), true);
                                // Also kept in the static field, so the callback below sends the
                                // server value without reading storage again.
                                DeviceInfo.firstLinkTime = "" + reportInfoEntity.getData().getFirstLinkTime();
                            }

                            exi("mira","UnionIdHttp-run-177-获取到Union_id",reportInfoEntity.getData().getUnionId());
                            exi("mira","UnionIdHttp-run-177-获取到app_device_id",reportInfoEntity.getData().getAppDeviceId());
                            // 保存设备信息
                            if (!TextUtils.isEmpty(reportInfoEntity.getData().getUnionId())) {
                                exi("mira","UnionIdHttp-run-180-存UnionId",reportInfoEntity.getData().getUnionId());
                                exi("mira","UnionIdHttp-run-180-存app_device_id",reportInfoEntity.getData().getAppDeviceId());
                                // Must be saved before reportDeviceInfo runs, because its thread
                                // and addCommonParam both read report_info_unionid from storage.
                                PrefsStore.getInstance().putString("report_info_unionid", reportInfoEntity.getData().getUnionId());
                                PrefsStore.getInstance().putString("report_info_app_device_id", reportInfoEntity.getData().getAppDeviceId());

                                // Returns at once when the report flag is already true; otherwise
                                // it posts on another thread while this one carries on.
                                reportDeviceInfo();

                                // 只有值有效时才存入缓存，后续不再获取
                                if (!TextUtils.isEmpty(oaid) && !oaid.startsWith("FAKE")) {
                                    // Only identifiers that pass the same validity tests as in
                                    // requestUnionID are cached, so the next call there sees them
                                    // as present and does not try to refresh them.
                                    exi("mira","UnionIdHttp-run-187---oaid_非空切不是FAKE开头---存入并后续不再获取",oaid);
                                    PrefsStore.getInstance().putString("union_id_o", oaid);
                                }
                                if (!TextUtils.isEmpty(androidId) && !androidId.startsWith("FAKE") && !androidId.equals("0")) {
                                    exi("mira","UnionIdHttp-run-187---androidId_非空且不是FAKE开头且不是0---存入并后续不再获取",androidId);
                                    PrefsStore.getInstance().putString("union_id_ai", androidId);
                                }

                                if (!TextUtils.isEmpty(imei) && !imei.startsWith("FAKE") && !imei.equals("null")) {
                                    exi("mira","UnionIdHttp-run-187---imei_非空且不是FAKE开头且不是“null”---存入并后续不再获取",imei);
                                    PrefsStore.getInstance().putString("union_id_i", imei);
                                }
                                if (!TextUtils.isEmpty(imei2) && !imei2.startsWith("FAKE") && !imei2.equals("null")) {
                                    exi("mira","UnionIdHttp-run-187---imei2_非空且不是FAKE开头且不是“null”---存入并后续不再获取",imei2);
                                    PrefsStore.getInstance().putString("union_id_i2", imei2);
                                }
                                // 返回值给客户端
                                exi("mira","UnionIdHttp-请求成功返回值给客户端-198-","uid", reportInfoEntity.getData().getUnionId(), "userfirstlinktime", DeviceInfo.firstLinkTime, "AppDeviceId", reportInfoEntity.getData().getAppDeviceId());

                                if (UnionIdSdk.Holder.callback != null) {
                                    // The callback gets the id and app device id from the
                                    // response, with the first link time from the static field set
                                    // above.
                                    UnionIdSdk.Holder.callback.returnUnid(reportInfoEntity.getData().getUnionId(), DeviceInfo.firstLinkTime, reportInfoEntity.getData().getAppDeviceId());
                                }
                            } else {
                                // Code 0 with data but an empty union id: nothing is stored, and
                                // the error code is sent.
                                exi("mira","UnionIdHttp-请求成功，但是union_id 值有问题-202-");
                                if (UnionIdSdk.Holder.callback != null) {
                                    UnionIdSdk.Holder.callback.returnError("request_success_error_on_UnionId");
                                }
                            }
                        } else {

                            exi("mira","UnionIdHttp-请求成功但是解析出来的bean值为空-159-");
                            if (UnionIdSdk.Holder.callback != null) {
                                // The code is checked before the data, so a reply with a non-zero
                                // code and no data reports the code; e.g. code 5 gives
                                // "request_success_error_on_reportInfoEntity_code_5".
                                if (reportInfoEntity == null) {
                                    UnionIdSdk.Holder.callback.returnError("request_success_error_on_reportInfoEntity_entity_null");
                                } else if (reportInfoEntity.getCode() != 0) {
                                    UnionIdSdk.Holder.callback.returnError("request_success_error_on_reportInfoEntity_code_" + reportInfoEntity.getCode());
                                } else if (reportInfoEntity.getData() == null) {
                                    UnionIdSdk.Holder.callback.returnError("request_success_error_on_reportInfoEntity_reportInfoEntity.getData()_null");
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        exi("mira","UnionIdHttp-run-200-请求失败，request_success_error",e);
                        UnionIdCallback callback = UnionIdSdk.Holder.callback;
                        if (callback != null) {
                            callback.returnError("request_success_error" + e.toString());
                        }
                    }
                } else {
                    exi("mira","UnionIdHttp-run-205-请求失败，request_fail_error_on_response");
                    UnionIdCallback callback = UnionIdSdk.Holder.callback;
                    if (callback != null) {
                        callback.returnError("request_fail_error_on_response");
                    }
                }

            }
        }).start();
    }

    /**
     * Adds shared fields to the given map and returns the same instance. The channel id is sent as
     * both "channel" and "installChannel", and union_id is read from storage at call time, so it
     * is empty before any id is saved.
     */
    public static Map<String, Object> addCommonParam(Map<String, Object> map) {
        // _sign is derived from _tid, so both must come from this same call.
        String _tid = DeviceInfo.getTid();
        String _sign = DeviceInfo.getSign(_tid);
        String unionId = PrefsStore.getInstance().getString("report_info_unionid", "");
        map.put("coid", UnionIdSdk.config.coid());
        map.put("ncoid", UnionIdSdk.config.ncoid());
        map.put("channel", UnionIdSdk.config.channelId());
        map.put("union_id", unionId);
        map.put("verName", UnionIdSdk.config.verName());
        map.put("verCode", UnionIdSdk.config.verCode());
        map.put("installChannel", UnionIdSdk.config.channelId());
        map.put("FirstLinkTime", DeviceInfo.getFirstLinkTime());
        map.put("osType", DeviceInfo.getOsType());
        map.put("_tid", _tid);
        map.put("_sign", _sign);
        return map;
    }

    /**
     * Returns the stored first link time, or "0" when none is stored. When the value is empty or
     * "0", it spends one try from a stored budget (default 3) on an asynchronous server-time
     * request. Once the budget is 0, the device time in seconds is saved instead. Example: counter
     * 3 goes to 2 with a request, and after three such calls the fourth saves local time. The
     * result is the value read at the start, so a call that triggers a fetch still returns "0".
     */
    public static String getFirstLinkTime() {
        String firstLinkTime = PrefsStore.getInstance().getString("user_first_link_time", "0");
        int cleanTotal = PrefsStore.getInstance().getInt("clean_first_link_time_total_net_count", 3);
        if (TextUtils.isEmpty(firstLinkTime) || "0".equals(firstLinkTime)) {
            if (cleanTotal > 0) {
                // Decremented and saved before the request is sent, so a failed or unanswered
                // request still uses up a try.
                cleanTotal--;
                PrefsStore.getInstance().putInt("clean_first_link_time_total_net_count", cleanTotal);
                // A new client is built per call, with the interceptor from UnionIdSdk.config and
                // a 3-second read timeout.
                OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(UnionIdSdk.config.EncryInterceptor())//添加拦截器
                        .readTimeout(3, TimeUnit.SECONDS).build();

                String url = UnionIdSdk.config.host() + "/Time/GetServerTime";
                // Failures are ignored. The counter was already lowered, so later calls with no
                // stored value try again until the budget runs out.
                okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            String json = response.body().string();
                            if (!TextUtils.isEmpty(json)) {
                                FirstLinkTimeBean entity = new Gson().fromJson(json, FirstLinkTimeBean.class);
                                if (entity != null) {
                                    // A missing detail object throws inside the try and is
                                    // swallowed by the catch, leaving no value stored.
                                    DeviceInfo.saveFirstLinkTime(entity.getDetail().getDt(), false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Fallback once the budget is spent: the device clock in seconds is stored with
                // the same false flag as the server time.
                DeviceInfo.saveFirstLinkTime("" + System.currentTimeMillis() / 1000, false);
            }
        }
        return !TextUtils.isEmpty(firstLinkTime) ? firstLinkTime : "0";
    }

    /**
     * The flag is checked here, set only after a code 0 reply, and reset by requestUnionID when
     * the OS type changes. So the details are posted again on each call until one post succeeds.
     */
    public static void reportDeviceInfo() {
        exi("mira","UnionIdHttp-reportDeviceInfo-229-unionId上报设备信息");
        boolean reportSucceess = PrefsStore.getInstance().getBoolean("union_device_info_report_succeess", false);
        if (reportSucceess) {
            exi("mira","UnionIdHttp-reportDeviceInfo-232-已经上报成功过，不上报了");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                // 上报设备信息

                String unionId = PrefsStore.getInstance().getString("report_info_unionid");
                String appVer = UnionIdSdk.config.verName();
                String timeStamp = "" + System.currentTimeMillis() / 1000;
                String channelId = UnionIdSdk.config.channelId();
                // A random nonce, sent under "nonce" and signed with the other fields.
                String deviceCode = DeviceInfo.getRandomNonce();
                String coid = UnionIdSdk.config.coid();
                String ncoid = UnionIdSdk.config.ncoid();
                Map<String, String> maps = new HashMap<>();
                maps.put("unionId", unionId);
                maps.put("coid", coid);
                maps.put("ncoid", ncoid);
                maps.put("appVersion", appVer);
                maps.put("channel", channelId);
                maps.put("nonce", deviceCode);
                maps.put("timestamp", timeStamp);
                // The signature is computed over these seven string fields only; the device
                // details and common parameters added afterwards are not covered.
                String signature = DeviceInfo.getSignatureByMap(maps);


                // The body repeats the signed unionId, appVersion, timestamp and nonce, while
                // coid, ncoid and channel come from addCommonParam under the same names.
                Map<String, Object> map = new HashMap<>();

                map.put("unionId", unionId);
                map.put("appVersion", appVer);
                map.put("timestamp", timeStamp);
                map.put("nonce", deviceCode);
                map.put("signature", signature);

                //设备信息
                map.put("manufacture", DeviceInfo.getAndroidDeviceProduct());
                map.put("brand", DeviceInfo.getPhoneBrand());
                map.put("deviceModel", DeviceInfo.getPhoneModel());
                map.put("sdkVersion", DeviceInfo.getVersion_Release());
                map.put("systemVersion", DeviceInfo.getVersionRelease());
                map.put("density", DeviceInfo.getScreenDensity());
                map.put("resolution", DeviceInfo.getResolution());

                //公共参数
                map = addCommonParam(map);

                // Blocking post on the worker thread. A null or non-2xx response, a parse error or
                // a non-zero code leaves the flag false, so the next call tries again.
                Response response = HttpClient.getInstance().synchronizedPost(UnionIdSdk.config.uidHost() + "/device/system", map, !AppConfig.debug);
                if (response != null && response.isSuccessful()) {
                    try {
                        String json = response.body().string();
                        BaseResponse baseResponse = new Gson().fromJson(json, BaseResponse.class);
                        if (baseResponse != null && baseResponse.getCode() == 0) {

                            //此处只有更新成功后才要保存，这样如果失败了，下次进来的时候，这里还是false，就会再次请求
                            PrefsStore.getInstance().putBoolean("union_device_info_report_succeess", true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();
    }
}
