/*
 * Builds the app's server requests and returns them without running them. Each instance method
 * packs its arguments into values, a JSON body or a multipart form, then gets the ApiService proxy
 * from RetrofitClient for a numbered base URL and returns the RxJava Observable, Flowable or
 * Retrofit Call. Nothing goes over the network until the caller subscribes, executes or enqueues
 * the result. JSON bodies pass through getCrpBody, which reads EncryptInterceptor's switch at
 * build time to choose a plain or encrypted payload. A static pair of methods requests a fixed
 * list of remote switches by name and stores each returned status as a PrefsUtil boolean under the
 * same name. Device-report requests add a seconds timestamp, a six-digit random nonce and a
 * signature made from their values and APPSIGN.
 */
package com.elvitec.client;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.entity.ImageParams;
import com.angogo.framework.BaseApplication;
import com.angogo.network.response.BaseResponse;
import com.cyranor.camera.bean.BaseLabelEntity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.bean.CompositionListData;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.login.Login;
import com.elvitec.picture.entity.BannerEntity;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.ChannelComeFromBean;
import com.elvitec.picture.entity.CleanMyWorldInfo;
import com.elvitec.picture.entity.CommonSwitchInfo;
import com.elvitec.picture.entity.Compliance;
import com.elvitec.picture.entity.DeviceParamDto;
import com.elvitec.picture.entity.FirstLinkTimeBean;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LoginInfo;
import com.elvitec.picture.entity.NewBannerEntity;
import com.elvitec.picture.entity.PhoneListEntity;
import com.elvitec.picture.entity.RefreshTokenEntity;
import com.elvitec.picture.entity.ReportInfoEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TextEntity;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.entity.WallerLabelEntity;
import com.elvitec.picture.entity.WallerListEntity;
import com.elvitec.picture.entity.WbUserInfoEntity;
import com.elvitec.picture.entity.WxTokenEntity;
import com.elvitec.picture.entity.WxUserInfoEntity;
import com.elvitec.picture.home.mypage.myvip.OrderVipPackageEntity;
import com.elvitec.picture.home.mypage.myvip.QueryOrderEntity;
import com.elvitec.picture.home.mypage.myvip.VipMemberPackageEntity;
import com.elvitec.report.umeng.CleanUmengTagBean;
import com.elvitec.report.union.BaseHttpParamUtils;

import app.http.EncryptInterceptor;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 所有网络请求放到这个类里
 */

public class DataService {

    /**
     * Lower bound of every nonce from getRandomNonce. Together with NONCE_FLOATING_MAX it keeps
     * nonces at exactly six digits, from 100000 to 999999.
     */
    public static final int NONCE_BASE = 100000;
    /**
     * Exclusive bound passed to Random.nextInt, so the random offset runs from 0 to 899999 before
     * NONCE_BASE is added; raising it past 900000 would allow seven-digit nonces.
     */
    public static final int NONCE_FLOATING_MAX = 900000;
    /**
     * Created eagerly and returned by getInstance. The field is public and not final, so it can be
     * reassigned; volatile makes such a reassignment visible to other threads.
     */
    public static volatile DataService dataService = new DataService();
    /**
     * Replaced with a new object on every getSignature call, so it holds only the values of the
     * most recent device-report signature; no method in this class reads it back.
     */
    public static DeviceParamDto mDeviceParamDto;

    // 签名密钥
    private static final String APPSIGN = "APP_SIGN_KEY_PLACEHOLDER";

    /**
     * The class has no instance fields, so an instance made here behaves exactly like the shared
     * one from getInstance.
     */
    public DataService() {
    }

    /**
     * Returns the field as it stands, with no lazy creation and no locking.
     */
    public static DataService getInstance() {
        return dataService;
    }

    /**
     * 一次请求调用的常规市场开关名字
     *
     * @return
     */
    public static String NormalMarketSwitchByOnceName() {
        // Stays null only if encoding throws; that null is then returned to getCommonSwitch
        // unchanged.
        String name = null;
        try {
            // Joins the switch names with '|' and URL-encodes the whole string as UTF-8, so each
            // separator goes out as %7C and underscores stay as they are; for example "a_b|c"
            // becomes "a_b%7Cc". Keep this list the same as the case labels in
            // doNormalMarketSwitchByOnce: a name fetched here without a matching case is ignored
            // when the reply is stored.
            name = URLEncoder.encode("empowerpage_switch" + "|"
                                             + "sysempowerpage_switch" + "|"
                                             + "pic_openpagead_switch" + "|"
                                             + "firstpage_sysempower_imeiswitch" + "|"
                                             + "open_save_access" + "|"
                                             + "open_imei_access" + "|"
                                             + "user_int_switch" + "|"
                                             + "firstpage_lb_switch" + "|"
                                             + "firstpage_show_switch" + "|"
                                             + "clean_gdt_adfilter_key" + "|"
                                             + "trends_wallpaper_switch" + "|"
                                             + "first_page_wallpaper_switch" + "|"
                                             + "firstpage_puzzle_switch" + "|"
                                             + "firstpage_comicface_switch" + "|"
                                             + "firstpage_cam_switch" + "|"
                                             + "firstpage_koutu_switch" + "|"
                                             + "minepage_ljmore_switch" + "|"
                                             + "homepage_fastedit_template_swich" + "|"
                                             + "modbq_second_switch" + "|"
                                             + "ksxt_tyb_switch" + "|"
                                             + "ksxt_wz_switch" + "|"
                                             + "cartoonface_dz_swicth" + "|"
                                             + "firstpage_tywz_switch" + "|"
                                             + "firstpage_discover_switch" + "|"
                                             + "discover_camshow_switch" + "|"
                                             + "discover_wallpapershow_switch" + "|"
                                             + "newuser_xtk_show" + "|"
                                             + "olduser_xtk_show" + "|"
                                             + "firstpage_sc_switch" + "|"
                                             + "firstpage_htkg_switch" + "|"
                                             + "ksxt_znmh_switch" + "|"
                                             + "ksxt_tz_switch" + "|"
                                             + "ksxt_lj_switch" + "|"
                                             + "ksxt_msk_switch" + "|"
                                             + "ksxt_rxmr_switch", "UTF-8");

        } catch (Exception e) {
            // Only the stack trace is printed and the method returns null. UTF-8 is a charset that
            // every Java platform must support, so this branch is not expected to run.
            e.printStackTrace();
        }
        return name;
    }


    /**
     * 处理一次获取的开关信息，存到偏好设置
     *
     * @param apkBean
     */
    public static void doNormalMarketSwitchByOnce(List<CommonSwitchInfo.ApkListBean> apkBean) {
        // The list itself must not be null, because the for-each would throw. Null entries and
        // entries with a null name are skipped. Names with no matching case fall through the
        // switch and store nothing.
        for (CommonSwitchInfo.ApkListBean bean : apkBean) {
            if (bean != null && bean.getName() != null) {
                // These two logs are diagnostics only and do not change what is stored.
                Logger.exi(Logger.ljl, "DataService-doNormalMarketSwitchByOnce-501-", "first_page_wallpaper_switch".equals(bean.getName()));
                Logger.exi(Logger.ljl, "DataService-doNormalMarketSwitchByOnce-485-", "the apk Bean name", bean.getName());
                // Each case writes a preference whose key equals the switch name. The value is
                // true only when status is exactly 1, so 0, 2 or -1 all store false. If one list
                // holds the same name twice, the entries are written in list order and the last
                // one wins.
                switch (bean.getName()) {
                    case "sysempowerpage_switch":                //系统权限激励页面开关
                        PrefsUtil.getInstance().putBoolean("sysempowerpage_switch", bean.getStatus() == 1);
                        break;
                    case "empowerpage_switch":                //权限激励页面开关
                        PrefsUtil.getInstance().putBoolean("empowerpage_switch", bean.getStatus() == 1);
                        break;
                    case "pic_openpagead_switch":              //开屏广告开关
                        PrefsUtil.getInstance().putBoolean("pic_openpagead_switch", bean.getStatus() == 1);
                        break;
                    case "firstpage_sysempower_imeiswitch":               //首页系统权限IMEI开关
                        PrefsUtil.getInstance().putBoolean("firstpage_sysempower_imeiswitch", bean.getStatus() == 1);
                        break;
                    case "open_save_access":                   //保存权限开关
                        PrefsUtil.getInstance().putBoolean("open_save_access", bean.getStatus() == 1);
                        break;
                    case "open_imei_access":                   //IMEI权限开关
                        PrefsUtil.getInstance().putBoolean("open_imei_access", bean.getStatus() == 1);
                        break;
                    case "user_int_switch":
                        PrefsUtil.getInstance().putBoolean("user_int_switch", bean.getStatus() == 1);
                        break;
                    case "firstpage_lb_switch":
                        PrefsUtil.getInstance().putBoolean("firstpage_lb_switch", bean.getStatus() == 1);
                        break;
                    case "firstpage_show_switch":                   //首页显示开关
                        PrefsUtil.getInstance().putBoolean("firstpage_show_switch", bean.getStatus() == 1);
                        break;
                    case "clean_gdt_adfilter_key":                   //广点通广告过滤开关
                        PrefsUtil.getInstance().putBoolean("clean_gdt_adfilter_key", bean.getStatus() == 1);
                        break;
                    case "trends_wallpaper_switch":                   //动态壁纸开关
                        PrefsUtil.getInstance().putBoolean("trends_wallpaper_switch", bean.getStatus() == 1);
                        break;
                    case "first_page_wallpaper_switch":                   //首页壁纸开关
                        // This branch logs once more before storing; the stored value follows the
                        // same status == 1 rule as every other case.
                        Logger.exi(Logger.ljl, "DataService-doNormalMarketSwitchByOnce-541-", "xxxx");
                        PrefsUtil.getInstance().putBoolean("first_page_wallpaper_switch", bean.getStatus() == 1);
                        break;
                    case "firstpage_puzzle_switch":                   //首页拼图开关
                        PrefsUtil.getInstance().putBoolean("firstpage_puzzle_switch", bean.getStatus() == 1);
                        break;
                    case "firstpage_comicface_switch":                   //首页漫画开关
                        PrefsUtil.getInstance().putBoolean("firstpage_comicface_switch", bean.getStatus() == 1);
                        break;
                    case "firstpage_cam_switch":                   //首页相机开关
                        PrefsUtil.getInstance().putBoolean("firstpage_cam_switch", bean.getStatus() == 1);
                        break;
                    case "firstpage_koutu_switch":                   //首页抠图开关
                        PrefsUtil.getInstance().putBoolean("firstpage_koutu_switch", bean.getStatus() == 1);
                        break;
                    case "minepage_ljmore_switch":                   //我的页面开关
                        PrefsUtil.getInstance().putBoolean("minepage_ljmore_switch", bean.getStatus() == 1);
                        break;
                    case "homepage_fastedit_template_swich":                   //首页快捷编辑模板开关
                        PrefsUtil.getInstance().putBoolean("homepage_fastedit_template_swich", bean.getStatus() == 1);
                        break;
                    case "modbq_second_switch":                   //二级模板标签开关
                        PrefsUtil.getInstance().putBoolean("modbq_second_switch", bean.getStatus() == 1);
                        break;
                    case "ksxt_tyb_switch":                   //快速选图版本开关
                        PrefsUtil.getInstance().putBoolean("ksxt_tyb_switch", bean.getStatus() == 1);
                        break;
                    case "ksxt_wz_switch":                   //快速选图微整形版本开关
                        PrefsUtil.getInstance().putBoolean("ksxt_wz_switch", bean.getStatus() == 1);
                        break;
                    case "cartoonface_dz_swicth":                   //漫画脸开关
                        PrefsUtil.getInstance().putBoolean("cartoonface_dz_swicth", bean.getStatus() == 1);
                        break;
                    case "firstpage_tywz_switch":                   //首页微整形开关
                        PrefsUtil.getInstance().putBoolean("firstpage_tywz_switch", bean.getStatus() == 1);
                        break;
                    case "firstpage_discover_switch":                   //首页发现开关
                        PrefsUtil.getInstance().putBoolean("firstpage_discover_switch", bean.getStatus() == 1);
                        break;
                    case "discover_camshow_switch":                   //发现页面相机展示开关
                        PrefsUtil.getInstance().putBoolean("discover_camshow_switch", bean.getStatus() == 1);
                        break;
                    case "discover_wallpapershow_switch":                   //发现页面壁纸展示开关
                        PrefsUtil.getInstance().putBoolean("discover_wallpapershow_switch", bean.getStatus() == 1);
                        break;
                    case "newuser_xtk_show":                   //新用户展示开关
                        PrefsUtil.getInstance().putBoolean("newuser_xtk_show", bean.getStatus() == 1);
                        break;
                    case "olduser_xtk_show":                   //老用户展示开关
                        PrefsUtil.getInstance().putBoolean("olduser_xtk_show", bean.getStatus() == 1);
                        break;
                    case "firstpage_sc_switch":
                        PrefsUtil.getInstance().putBoolean("firstpage_sc_switch", bean.getStatus() == 1);
                        break;
                    case "firstpage_htkg_switch":
                        PrefsUtil.getInstance().putBoolean("firstpage_htkg_switch", bean.getStatus() == 1);
                        break;
                    case "ksxt_znmh_switch":                   //快速选图版本开关
                        PrefsUtil.getInstance().putBoolean("ksxt_znmh_switch", bean.getStatus() == 1);
                        break;
                    case "ksxt_tz_switch":                   //快速选图版本开关
                        PrefsUtil.getInstance().putBoolean("ksxt_tz_switch", bean.getStatus() == 1);
                        break;
                    case "ksxt_lj_switch":                   //快速选图版本开关
                        PrefsUtil.getInstance().putBoolean("ksxt_lj_switch", bean.getStatus() == 1);
                        break;
                    case "ksxt_msk_switch":                   //快速选图版本开关
                        PrefsUtil.getInstance().putBoolean("ksxt_msk_switch", bean.getStatus() == 1);
                        break;
                    case "ksxt_rxmr_switch":                   //快速选图版本开关
                        PrefsUtil.getInstance().putBoolean("ksxt_rxmr_switch", bean.getStatus() == 1);
                        break;
                }
            }

        }
    }

    /**
     * Returns a new map for each request, so parameters never carry over between calls. Values are
     * typed Object so ints, strings and String arrays can share one map before getCrpBody
     * serialises it.
     */
    private HashMap<String, Object> createRequestParams() {
        return new HashMap<>();
    }

    /**
     * Builds a multipart body. The file part is added only when AppUtils.existsFile accepts the
     * file; cartoonType is always added, and originalUrl only when it is non-empty. The builder's
     * type is not set, so OkHttp's default mixed type applies, unlike jpcartoon, which sets FORM.
     */
    private RequestBody getCarToonMultipartBody(File file, String cartoonType, String originalUrl) {
        // RequestBody.create with a File does not read the file at this point; the file is read
        // when the body is written. The body object is created before the existence check, so it
        // is built even when the part is then left out.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (AppUtils.existsFile(file)) {
            builder.addFormDataPart("file", file.getName(), body);
        }
        builder.addFormDataPart("cartoonType", cartoonType);
        if (!TextUtils.isEmpty(originalUrl)) {
            builder.addFormDataPart("originalUrl", originalUrl);
        }
        return builder.build();
    }

    /**
     * Same shape as getCarToonMultipartBody, except that serviceChoice is sent as its decimal
     * text, so 3 becomes "3". The file part again depends on AppUtils.existsFile and the URL part
     * on originalUrl being non-empty.
     */
    private RequestBody getMultipartBody(File file, int serviceChoice, String originalUrl) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        if (AppUtils.existsFile(file)) {
            builder.addFormDataPart("file", file.getName(), body);
        }
        builder.addFormDataPart("serviceChoice", "" + serviceChoice);
        if (!TextUtils.isEmpty(originalUrl)) {
            builder.addFormDataPart("originalUrl", originalUrl);
        }
        return builder.build();
    }

    /**
     * Turns a parameter map into a JSON request body. The encryption switch is read on each call,
     * so flipping it affects the next body built and not requests already created. Both branches
     * declare application/json; charset=utf-8, so only the payload text differs.
     */
    private RequestBody getCrpBody(HashMap<String, Object> hashMap) {

        //明文传输传原参，加密传输传密文请求体
        RequestBody body;

        if (EncryptInterceptor.crypSwitch()) {            //加密传输

            // In encrypted mode the whole map goes to EncryptInterceptor.changeHashMapToBody, and
            // the returned string is sent as the body exactly as it comes back.
            String crypBodyData = EncryptInterceptor.changeHashMapToBody(hashMap);
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    crypBodyData);
        } else {
            // Android's org.json wraps each value. For example {identityType=1, code="x"} becomes
            // {"identityType":1,"code":"x"} in no fixed key order, a String array value becomes a
            // JSON array, and a null value drops its key.
            String crpData = String.valueOf(new JSONObject(hashMap));
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    crpData);
        }
        return body;
    }

    /**
     * 登陆退出用户
     *
     * @param identityType
     * @param identifier
     * @param appDeviceId
     * @param refreshToken
     * @return
     */
    public Observable<BaseResponse<Object>> loginOut(int baseUrlId, String authorization, String identityType, String identifier,
                                                     String appDeviceId, String refreshToken) {
        // The four fields form the JSON body. The authorization token is not in the map; it is
        // passed to ApiService.loginOut as a separate argument.
        HashMap<String, Object> hashMap = createRequestParams();
        hashMap.put("identityType", identityType);
        hashMap.put("identifier", identifier);
        hashMap.put("appDeviceId", appDeviceId);
        hashMap.put("refreshToken", refreshToken);
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .loginOut(authorization, getCrpBody(hashMap));
    }

    /**
     * 登陆用户
     *
     * @param identityType
     * @param appDeviceId
     * @param code
     * @return
     */
    public Observable<BaseResponse<LoginInfo>> loginUser(int baseUrlId, int identityType, String appDeviceId, String code) {
        // identityType is an int here, so plain mode sends it as a JSON number, while loginOut
        // puts a String and so sends JSON text.
        HashMap<String, Object> hashMap = createRequestParams();
        hashMap.put("identityType", identityType);
        hashMap.put("appDeviceId", appDeviceId);
        hashMap.put("code", code);
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .loginUser(getCrpBody(hashMap));
    }

    /**
     * No body is built; only the caller's token and the chosen base URL id are used.
     */
    public Observable<BaseResponse<VipMemberPackageEntity>> getVipMemberPackageInfo(int baseUrlId, String authorization) {
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .getVipMemberPackage(authorization);
    }

    /**
     * The five order values go to ApiService unchanged, with nothing serialised here.
     */
    public Observable<BaseResponse<OrderVipPackageEntity>> orderVipMemberPackageInfo(int baseUrlId, String authorization, String packageType,
                                                                                     String payChannel, int pageType, int isPopup) {
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .getOrderVipMemberPackage(authorization, packageType, payChannel, pageType, isPopup);
    }

    /**
     * Passes the order id and token through unchanged; the returned QueryOrderEntity comes
     * straight from ApiService.
     */
    public Observable<BaseResponse<QueryOrderEntity>> queryOrderStatus(int baseUrlId, String authorization, String orderId) {
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .getOrderStatus(authorization, orderId);
    }

    /**
     * Token-only call that returns a UserInfoEntity, as getLocalUserInfo does, but through
     * ApiService.getVipUserInfo.
     */
    public Observable<BaseResponse<UserInfoEntity>> queryUserInfo(int baseUrlId, String authorization) {
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .getVipUserInfo(authorization);
    }

    /**
     * 注销用户
     *
     * @return
     */
    public Observable<BaseResponse<Object>> cancelUser(int baseUrlId, String authorization) {
        // Sends only the token; nothing is cleared locally by this method.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .cancelUser(authorization);
    }

    /**
     * 获取本地用户信息
     *
     * @return
     */
    public Observable<BaseResponse<UserInfoEntity>> getLocalUserInfo(int baseUrlId, String authorization) {
        // Same return type as queryUserInfo but through ApiService.loginUserInfo.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .loginUserInfo(authorization);
    }

    /**
     * 保存本地用户信息
     *
     * @return
     */
    public Observable<BaseResponse<UserInfoEntity>> saveLocalUserInfo(int baseUrlId, String authorization,
                                                                      String nickname, String profilePhoto, int sex, String birthday) {
        // sex is stored as an int, so plain mode sends it as a JSON number. In plain mode a null
        // nickname, profilePhoto or birthday drops that key from the body instead of sending null.
        HashMap<String, Object> hashMap = createRequestParams();
        hashMap.put("nickname", nickname);
        hashMap.put("profilePhoto", profilePhoto);
        hashMap.put("sex", sex);
        hashMap.put("birthday", birthday);
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .loginSaveUserInfo(authorization, getCrpBody(hashMap));
    }

    /**
     * 获取设备上报信息
     *
     * @return
     */
    public Observable<ReportInfoEntity> getDeviceReportInfo(final int baseUrlId) {
        // Seconds rather than milliseconds: 12345678 ms becomes 12345. The one variable feeds both
        // the signature and the request, so they always carry the same value.
        final long timestamp = System.currentTimeMillis() / 1000;
        // Six-digit value from getRandomNonce. It is both signed and sent, so a new nonce is drawn
        // for each request built.
        String nonce = getRandomNonce();
        String imei = BaseHttpParamUtils.getImei();
        String androidId = BaseHttpParamUtils.getAndroidId();
        String oaid = BaseHttpParamUtils.getOaid();
        // An identifier is cached in preferences only when it is non-empty and does not start with
        // FAKE. androidId also skips "0", and imei skips the literal text "null". A rejected value
        // leaves any earlier cached value in place. The raw values, including rejected ones, still
        // go into the signature and the request below.
        if (!TextUtils.isEmpty(oaid) && !oaid.startsWith("FAKE")) {
            PrefsUtil.getInstance().putString("UNION_ID_OAID", oaid);
        }
        if (!TextUtils.isEmpty(androidId) && !androidId.startsWith("FAKE") && !androidId.equals("0")) {
            PrefsUtil.getInstance().putString("UNION_ID_ANDROID_ID", androidId);
        }
        if (!TextUtils.isEmpty(imei) && !imei.startsWith("FAKE") && !imei.equals("null")) {
            PrefsUtil.getInstance().putString("UNION_ID_IMEI", imei);
        }
        // The source channel wins when it is non-empty; otherwise the plain channel id is used.
        // Whichever is chosen is both signed and sent.
        String channel = TextUtils.isEmpty(HeadParams.getSourceChannel()) ? HeadParams.getChannelId() : HeadParams.getSourceChannel();
        // The package name is sent as appPackageName and is also what getSignature puts in the
        // DTO's app-version slot.
        String appPackageName = BaseApplication.getInstance().getPackageName();
        // The signature covers exactly the values passed to the API on the next line. Any value
        // added to or changed in the request must be changed here too, or the signature will
        // describe different data.
        String signature = getSignature(nonce, timestamp, imei, androidId, oaid, channel, appPackageName);
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .getDeviceReportInfo(timestamp, nonce, appPackageName, signature, imei, oaid, androidId, channel);
    }

    /**
     * Copies the values into a new DeviceParamDto and keeps it in the static mDeviceParamDto. The
     * timestamp goes in as decimal text and appPackageName fills the appVersion slot.
     * AppUtils.getSignature then derives the signature from the DTO and APPSIGN, so fields not set
     * here are not covered by it.
     */
    public static String getSignature(String nonce, long timestamp, String imei, String androidId, String oaid, String channel, String appPackageName) {

        mDeviceParamDto = new DeviceParamDto();
        mDeviceParamDto.setImei(imei);
        mDeviceParamDto.setAndroidId(androidId);
        mDeviceParamDto.setOaid(oaid);
        mDeviceParamDto.setAppVersion(appPackageName);
        mDeviceParamDto.setChannel(channel);
        mDeviceParamDto.setNonce(nonce);
        mDeviceParamDto.setTimestamp("" + timestamp);
        return AppUtils.getSignature(mDeviceParamDto, APPSIGN);
    }

    /**
     * 获取随机数
     *
     * @return
     */
    public static String getRandomNonce() {
        // nextInt(900000) gives 0 to 899999, and adding 100000 gives 100000 to 999999. For example
        // 42 becomes "100042" and 899999 becomes "999999".
        return String.valueOf(new Random().nextInt(NONCE_FLOATING_MAX) + NONCE_BASE);
    }

    /**
     * Signs any string map with the same APPSIGN key that getSignature uses; the ordering and
     * hashing of the map are left to AppUtils.getSignatureByMap.
     */
    public static String getSignatureByMap(Map<String, String> deviceParams) {
        return AppUtils.getSignatureByMap(deviceParams, APPSIGN);
    }

    /**
     * 上报设备信息
     *
     * @return
     */
    public Observable<BaseResponse> reportDevice(final int baseUrlId) {
        // Once the stored flag UNION_DEVICE_INFO_REPORT_SUCCEESS is true, the method returns null
        // instead of an Observable, so callers must check for null before subscribing. This method
        // only reads the flag and never sets it.
        if (PrefsUtil.getInstance().getBoolean("UNION_DEVICE_INFO_REPORT_SUCCEESS", false)) {
            return null;
        }
        // The union id comes from the stored report_info_unionid preference, not from
        // HeadParams.getUnionId as in getUserLabel.
        String reportId = PrefsUtil.getInstance().getString("report_info_unionid");
        String coId = HeadParams.getCoid();
        String ncoId = HeadParams.getNcoid();
        String channel = HeadParams.getChannelId();
        // A literal version string; it is signed and sent through this same variable, so both
        // always agree.
        String appVersion = "1.3.604";
        // Seconds as decimal text: 12345678 ms becomes "12345".
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String nonce = getRandomNonce();
        // Seven values are signed. coid and ncoid are in the signed map but are not among the
        // arguments given to reportDeviceInfo below. The device fields added there, from product
        // down to OS type, are sent without being signed.
        Map<String, String> deviceParams = new HashMap<>();
        deviceParams.put("unionId", reportId);
        deviceParams.put("coid", coId);
        deviceParams.put("ncoid", ncoId);
        deviceParams.put("appVersion", appVersion);
        deviceParams.put("channel", channel);
        deviceParams.put("nonce", nonce);
        deviceParams.put("timestamp", timestamp);
        String signature = getSignatureByMap(deviceParams);
        // The screen size goes out as width*height, so 1080 and 2340 become "1080*2340". The
        // signature is passed as a separate argument next to the values it covers.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .reportDeviceInfo(reportId, appVersion, channel, timestamp, nonce, signature,
                        BaseHttpParamUtils.getAndroidDeviceProduct(),
                        BaseHttpParamUtils.getPhoneBrand(),
                        BaseHttpParamUtils.getPhoneModel(),
                        BaseHttpParamUtils.getAndroidOSVersion(),
                        BaseHttpParamUtils.getSystemVersion(),
                        BaseHttpParamUtils.getScreenDensity(),
                        BaseHttpParamUtils.getScreenW() + "*" + BaseHttpParamUtils.getScreenH(),
                        BaseHttpParamUtils.getOsType()
                );
    }

    /**
     * 请求常见开关列表
     *
     * @return
     */
    public Observable<CommonSwitchInfo> getCommonSwitch(final int baseUrlId) {
        // The URL-encoded name list matches the keys that doNormalMarketSwitchByOnce stores, so
        // one request fetches every switch at once.
        String switchNames = NormalMarketSwitchByOnceName();
        // RetrofitClient.getCacheControl() is the first argument here, as in the other lookups in
        // this class that pass it.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .getCommonSiwtchList(RetrofitClient.getCacheControl(), switchNames);
    }


    /**
     * 获取渠道信息
     *
     * @return
     */
    public Observable<ChannelComeFromBean> getInstallChannel(int baseUrlId) {
        // Sends the plain channel id, not the source channel that getDeviceReportInfo prefers.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).getChannelAndTime(RetrofitClient.getCacheControl(), HeadParams.getChannelId());
    }

    public Observable<FirstLinkTimeBean> getFirstLinkTime() {
        // Takes no base URL id and always uses id 2.
        return RetrofitClient.getInstance().getDefault(ApiService.class, 2)
                .GetServerTime();
    }

    /**
     * 获取协议
     */
    public Observable<CleanMyWorldInfo> requestProtocol(int baseUrlId) {
        // Cache-aware lookup that sends nothing beyond the cache control value.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).getProduceWorld(RetrofitClient.getCacheControl());
    }

    public Call<CleanUmengTagBean> getUserLabel(int baseUrlId) {
        // Without a stored union id, the device is identified by product, IMEI and Android ID.
        // Once a union id exists, only the union id is sent. Both branches return a Retrofit Call
        // rather than an Observable, so the caller must execute or enqueue it.
        String unionId = HeadParams.getUnionId();
        if (TextUtils.isEmpty(unionId)) {
            String device = AppUtils.getAndroidDeviceProduct();
            String imei = BaseHttpParamUtils.getImei();
            String androidId = BaseHttpParamUtils.getAndroidId();
            return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).getCleanUerLabel(RetrofitClient.getCacheControl(), device, imei, androidId);
        } else {
            return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).getCleanUerLabel(RetrofitClient.getCacheControl(), unionId);
        }
    }

    /**
     * 提交反馈信息
     */
    public Observable<Object> requestAdvise(int baseUrlId, int feedbackType, String content, String phoneNumber) {
        // feedbackType is sent as a JSON number; content and phoneNumber are sent as given, and a
        // null one drops its key in plain mode. No token is sent.
        HashMap<String, Object> hashMap = createRequestParams();
        hashMap.put("feedbackType", feedbackType);
        hashMap.put("content", content);
        hashMap.put("phoneNumber", phoneNumber);
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).requestAdvise(getCrpBody(hashMap));
    }

    /**
     * 素材下载上报
     *
     * @param baseUrlId
     * @param sourceType
     * @param sourceId
     * @return
     */
    public Observable<BaseResponse<Object>> reportDownload(int baseUrlId, int sourceType, int sourceId) {
        // Both ids are passed through unchanged; this method sends no authorization token.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).reportDownload(sourceType, sourceId);
    }


    /**
     * 获取广告开关
     *
     * @param ChannelNo
     * @return
     */
    public static Flowable<AdControllerInfo> getSpeedAd(String ChannelNo) {
        // A static method returning a Flowable, unlike the instance methods. It always uses base
        // URL id 20 and a fixed "2" argument. It reads CLEAN_UMENG_TAG_KEY with an empty-string
        // default, so a missing tag is sent as "".
        return RetrofitClient.getInstance().getDefault(ApiService.class, 20)
                .getSpeedAd(RetrofitClient.getCacheControl(), ChannelNo, "2", HeadParams.getFirstLinkTime(), PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY", ""));
    }

    public Observable<AdControllerInfo> getSwitch(String channomer, String openId) {
        // Same fixed id 20, literal "2" and tag default as getSpeedAd, with the caller's openId
        // added; it returns an Observable instead of a Flowable.
        return RetrofitClient.getInstance().getDefault(ApiService.class, 20)
                .getSwitch(RetrofitClient.getCacheControl(), channomer, "2", openId, HeadParams.getFirstLinkTime(), PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY", ""));
    }

    public Observable<BaseResponse<List<LabelEntity>>> labelList(int baseUrlId, int labelType, String authorization, boolean isAlbum) {
        // Reads the tag with no explicit default, unlike getSpeedAd, and passes whatever PrefsUtil
        // returns for a missing key.
        String tag = PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY");
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).labelList(authorization, labelType, tag, isAlbum);
    }

    public Observable<BaseResponse<List<WallerListEntity>>> getWallerList(int baseUrlId,
                                                                          String authorization, int page, int pageSize, int categoryId) {
        // Paging values go through unchanged; nothing is checked or adjusted here.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).wallerList(authorization, page, pageSize, categoryId);
    }

    public Observable<BaseResponse<List<BaseLabelEntity>>> cameraLabelList(int baseUrlId,
                                                                           int labelType, String authorization, boolean isAlbum) {
        // Same tag lookup as labelList, but the call goes to the camera label endpoint and returns
        // BaseLabelEntity items.
        String tag = PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY");
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).cameraLabelList(authorization, labelType, tag, isAlbum);
    }

    public Observable<BaseResponse<List<NewBannerEntity>>> getBannerList(int baseUrlId, String type) {
        // Only the type string is sent; no token and no tag.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).getBannerList(type);
    }

    public Observable<BaseResponse<List<BaseLabelSourceEntity>>> cameraLabelSourceList(int baseUrlId,
                                                                                       int categoryId, int pageNo, int pageSize, boolean isFree,
                                                                                       int onlineNum, boolean isTemplate) {
        // Uses the access token from Login at the moment this method is called rather than taking
        // one as a parameter, and adds HeadParams.getUserTag().
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .cameraLabelSourceList(Login.getInstance().getAccessToken(), categoryId, pageNo, pageSize, isFree, onlineNum, isTemplate, HeadParams.getUserTag());
    }

    /**
     * 获取壁纸分类
     *
     * @param baseUrlId     请求域名标识
     * @param authorization 密钥
     * @return
     */
    public Observable<BaseResponse<List<WallerLabelEntity>>> getWallerLabelList(int baseUrlId,
                                                                                String authorization) {
        // Token-only call; the category list has no paging.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).wallerLabelList(authorization);
    }
    /**
     * 筛选页面获取标签分类信息
     *
     * @param baseUrlId
     * @return
     */
    public Observable<BaseResponse<List<ImageParams>>> imageParams(int baseUrlId) {
        // Sends no parameters beyond the base URL choice.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).imageParams();
    }

    /**
     * 获取标签素材列表
     *
     * @param baseUrlId  请求域名标识
     * @param categoryId 分类标识
     * @param pageNo     页码
     * @param pageSize   每页数据条数
     * @param isFree
     * @param onlineNum
     * @param isTemplate
     * @return
     */
    public Observable<BaseResponse<List<LabelSourceEntity>>> labelSourceList(int baseUrlId,
                                                                             int categoryId, int pageNo, int pageSize,
                                                                             boolean isFree, int onlineNum, boolean isTemplate) {
        // The token is read once, when the request is built. A token refreshed after that but
        // before subscription is not picked up by this Observable.
        String authorization = Login.getInstance().getAccessToken();
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .labelSourceList(authorization, categoryId, pageNo, pageSize, isFree, onlineNum, isTemplate, HeadParams.getUserTag());
    }

    /**
     * 后台素材详情
     *
     * @param baseUrlId  请求域名标识
     * @param categoryId 目录Id
     * @return
     */
    public Observable<BaseResponse<LabelSourceEntity>> materialDetail(int baseUrlId, int
            categoryId) {
        // Only the id is sent, with no token.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).materialDetail(categoryId);
    }

    /**
     * 第三方平台登录
     *
     * @param baseUrlId    请求域名Id
     * @param identityType 平台标识
     * @param identifier   对应平台id
     * @param appDeviceId  设备标识
     * @param nickname     昵称
     * @param profilePhoto 头像
     * @param sex          性别
     * @return
     */
    public Observable<BaseResponse<LoginInfo>> loginWbUser(int baseUrlId, int identityType, String identifier, String appDeviceId,
                                                           String nickname, String profilePhoto, int sex) {
        // Goes to the same loginUser endpoint as loginUser, but adds identifier, nickname,
        // profilePhoto and sex and leaves out code; identityType and sex are sent as JSON numbers.
        HashMap<String, Object> hashMap = createRequestParams();
        hashMap.put("identityType", identityType);
        hashMap.put("identifier", identifier);
        hashMap.put("appDeviceId", appDeviceId);
        hashMap.put("nickname", nickname);
        hashMap.put("profilePhoto", profilePhoto);
        hashMap.put("sex", sex);
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .loginUser(getCrpBody(hashMap));
    }

    /**
     * 获取收藏列表
     *
     * @param baseUrlId
     * @param authorization
     * @return
     */
    public Observable<BaseResponse<List<LabelSourceEntity>>> getCollectList(int baseUrlId,
                                                                            String authorization) {
        // Token-only call that returns the user's collected items as LabelSourceEntity.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).getUserCollectList(authorization);
    }

    /**
     * 模板素材预览
     *
     * @param baseUrlId     请求域名Id
     * @param authorization 密钥
     * @param templateId    素材标识
     * @param avatarLabelId 素材标签Id
     * @param flagCode      滑动标识
     * @param pageSize      每页数据条数
     * @param styleId       风格标识
     * @return
     */
    public Observable<BaseResponse<List<LabelSourceEntity>>> templateDetail(int baseUrlId, String authorization, String templateId, int avatarLabelId, int flagCode, int pageSize, int styleId) {
        // All six values go to ApiService unchanged.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).templateDetail(authorization, templateId, avatarLabelId, flagCode, pageSize, styleId);
    }

    /**
     * 漫画生成
     *
     * @param baseUrlId   请求域名Id
     * @param file        图片文件
     * @param cartoonType 漫画类型
     * @param originalUrl 原图地址
     * @return
     */
    public Observable<BaseResponse<CartoonEntity>> jpcartoon(int baseUrlId, File file, String cartoonType, String originalUrl) {
        // FORM gives the whole body the multipart/form-data type. The file is attached only when
        // it exists and originalUrl is empty, so a non-empty URL replaces the upload. With a file
        // and an empty URL, the parts are file and cartoonType. With a non-empty URL, they are
        // cartoonType and originalUrl. With neither, only cartoonType is sent.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (AppUtils.existsFile(file) && TextUtils.isEmpty(originalUrl)) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), body);
        }
        builder.addFormDataPart("cartoonType", cartoonType);
        if (!TextUtils.isEmpty(originalUrl)) {
            builder.addFormDataPart("originalUrl", originalUrl);
        }
        // Built once here and passed whole to ApiService.jpcartoon.
        MultipartBody multipartBody = builder.build();
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .jpcartoon(multipartBody);
    }


    /**
     * Same attach rule as jpcartoon: the file is sent only when it exists and originalUrl is
     * empty. serviceChoice goes out as decimal text, so 2 becomes "2".
     */
    public Observable<BaseResponse<CartoonEntity>> emoticonEdit(int baseUrlId, File file, int serviceChoice, String originalUrl) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (AppUtils.existsFile(file) && TextUtils.isEmpty(originalUrl)) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("file", file.getName(), body);
        }
        builder.addFormDataPart("serviceChoice", serviceChoice + "");
        if (!TextUtils.isEmpty(originalUrl)) {
            builder.addFormDataPart("originalUrl", originalUrl);
        }
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .emoticonEdit(builder.build());
    }

    /*
     *
     * 不喜欢评价
     *
     * */
    public Observable<BaseResponse<Object>> unLike(int baseUrlId,
                                                   int enumType, int
                                                           enumId, int userTag) {
        // The parameters are renamed on the way out: enumType becomes evaluateType, enumId becomes
        // sourceId and userTag becomes labelId. sourceType is always 1, and no token is sent.
        HashMap<String, Object> hashMap = createRequestParams();
        hashMap.put("evaluateType", enumType);
        hashMap.put("sourceType", 1);
        hashMap.put("sourceId", enumId);
        hashMap.put("labelId", userTag);
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).unLike(getCrpBody(hashMap));
    }

    /*
     *
     * 取消收藏接口
     *
     * */
    public Observable<BaseResponse<Object>> CancelCollect(int baseUrlId,
                                                          String authorization, int dataId, int labelId) {
        // dataType is always 1. The body is identical to collect's, and the two differ only in the
        // endpoint they call.
        int dataTypes = 1;
        HashMap<String, Object> hashMap = createRequestParams();
        hashMap.put("dataType", dataTypes);
        hashMap.put("dataId", dataId);
        hashMap.put("labelId", labelId);
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .cancel_collect(authorization, getCrpBody(hashMap));
    }

    /*
     *
     * 收藏接口
     *
     * */
    public Observable<BaseResponse<Object>> collect(int baseUrlId,
                                                    String authorization, int dataId, int labelId) {
        // Same body as CancelCollect, with dataType fixed at 1; the token is passed separately.
        int dataTypes = 1;
        HashMap<String, Object> hashMap = createRequestParams();
        hashMap.put("dataType", dataTypes);
        hashMap.put("dataId", dataId);
        hashMap.put("labelId", labelId);
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .collect(authorization, getCrpBody(hashMap));
    }

    /*
     *
     * 举报提交
     *
     * */
    public Observable<BaseResponse<Object>> reportRoast(int baseUrlId,
                                                        String[] options, String typeId, String templateId) {
        // The options array is stored as is. In plain mode org.json turns it into a JSON array, so
        // {"a","b"} becomes ["a","b"]. typeId is sent under labelId.
        HashMap<String, Object> hashMap = createRequestParams();
        hashMap.put("complaintContents", options);
        hashMap.put("labelId", typeId);
        hashMap.put("templateId", templateId);
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .reportRoast(getCrpBody(hashMap));
    }

    /*
     *
     * 背景接口
     *
     * */
    public Observable<BaseResponse<List<CompositionData>>> templatePosephotoList(int baseUrlId,
                                                                                 int page, int pageSize, String sideContent) {
        // Paging values and sideContent go through unchanged; no token.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .templatePosephotoList(page, pageSize, sideContent);
    }

    /*
     *
     * 背景标签接口
     *
     * */
    public Observable<BaseResponse<List<CompositionListData>>> labelPosephotoList(int baseUrlId,
                                                                                  String sideContent) {
        // Only sideContent is sent.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .labelPosephotoList(sideContent);
    }

    /**
     * 获取手机列表
     *
     * @param baseUrlId    请求域名标识
     * @param loginByAppId
     * @param pageNo
     * @return
     */
    public Observable<BaseResponse<PhoneListEntity>> getPhoneList(int baseUrlId, int
            loginByAppId, int pageNo) {
        // The endpoint named getPhoneAddress receives loginByAppId and pageNo unchanged.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .getPhoneAddress(loginByAppId, pageNo);
    }

    /**
     * 请求banner列表
     *
     * @return
     */
    public Observable<BaseResponse<List<BannerEntity>>> bannerList(int bannerTypeNo, String
            sysModularId) {
        // bannerTypeNo only selects the base URL id and is not sent to the server; sysModularId is
        // the only value sent.
        return RetrofitClient.getInstance().getDefault(ApiService.class, bannerTypeNo)
                .bannerList(sysModularId);
    }

    /**
     * 刷新token
     */
    public Observable<BaseResponse<RefreshTokenEntity>> refreshToken(int baseUrl,
                                                                      String refreshKey) {
        // refreshKey is the only value sent; there is no separate authorization argument.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrl)
                .refreshToken(refreshKey);

    }

    /**
     * 获取微信token
     */
    public Observable<WxTokenEntity> getAccessToken(int baseUrl,
                                                    String appId, String secret, String code
    ) {
        // A fixed grant type for the OAuth 2.0 authorization-code exchange. appId, secret and code
        // come from the caller and are sent unchanged.
        String grantType = "authorization_code";
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrl)
                .getAccessToken(appId, secret, code, grantType);
    }

    /**
     * 获取微信用户信息
     *
     * @param baseUrlId
     * @param token
     * @param openid
     * @return
     */
    public Observable<WxUserInfoEntity> getUserInfo(int baseUrlId, String token, String
                                                             openid) {
        // The response language is fixed to zh_CN for every call.
        String language = "zh_CN";
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, baseUrlId).getUserInfo(token, openid, language);
    }

    /**
     * 获取微博用户信息
     *
     * @param baseUrlId
     * @param token
     * @param uid
     * @return
     */
    public Observable<WbUserInfoEntity> getWeiBoUserInfo(int baseUrlId, String token, String uid) {
        // The token and uid are passed through unchanged.
        return RetrofitClient.getInstance()
                .getDefault(ApiService.class, baseUrlId).getWeiBoUserInfo(token, uid);
    }

    /**
     * 获取壁纸列表
     *
     * @param baseUrlId     请求域名标识
     * @param authorization 密钥
     * @param categoryId    分类标识
     * @param pageNo        页码
     * @param pageSize      每页数据条数
     * @param onlineNum
     * @return
     */
    public Observable<BaseResponse<List<WallerDetailEntity>>> getWallerDetailList(int baseUrlId, String authorization, int categoryId, int pageNo,
                                                                                  int pageSize, int onlineNum) {
        // Paging values and onlineNum go through unchanged.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).wallerDetailList(authorization, categoryId, pageNo, pageSize, onlineNum);
    }


    /**
     * 获取合规开关
     *
     * @param sysModularId
     * @return
     */
    public Observable<BaseResponse<Compliance>> getCompliance(String sysModularId) {
        // Takes no base URL id and always uses id 1.
        return RetrofitClient.getInstance().getDefault(ApiService.class, 1)
                .getComplianceSwitch(sysModularId);
    }

    /**
     * 文字模板列表
     */
    public Observable<BaseResponse<List<TextEntity>>> fontList(int baseUrlId) {
        // Sends no parameters; the list comes back as TextEntity items.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .fontPackList();
    }

    /**
     * 获取首页精选模板
     *
     * @param baseUrlId
     * @param sysModularId
     * @param isTourist
     * @return
     */
    public Observable<BaseResponse<List<LabelSourceEntity>>> getChoicenessTemplate(int baseUrlId, String sysModularId, boolean isTourist) {
        // isTourist is passed as a boolean with sysModularId; nothing else is sent.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .getChoicenessTemplate(sysModularId, isTourist);

    }

    /**
     * 获取首页功能列表
     *
     * @param baseUrlId    请求域名标识
     * @param sysModularId 模块标识
     * @return
     */
    public Observable<BaseResponse<RotationEntity>> getHomeFunctionList(int baseUrlId, String sysModularId) {
        // Only the module id is sent.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).homeFunctionList(sysModularId);
    }



    /**
     * 素材中心推荐
     *
     * @param baseUrlId     请求域名标识
     * @param authorization 密钥
     * @param PageIndex     页码
     * @param pageSize      每页数据条数
     * @return
     */
    public Observable<BaseResponse<List<SourceEntity>>> materialpageChoicenesssticker(int
                                                                                          baseUrlId, String authorization, int PageIndex, int pageSize) {
        // PageIndex and pageSize go through in that order, together with the token.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .materialpageChoicenesssticker(authorization, PageIndex, pageSize);
    }


    /**
     * 素材中心壁纸
     *
     * @param baseUrlId     请求域名标识
     * @param authorization 密钥
     * @param PageIndex     页码
     * @param pageSize      每页数据条数
     * @return
     */
    public Observable<BaseResponse<List<WallerListEntity>>> materialpageWallpaper(int
                                                                                      baseUrlId, String authorization, int PageIndex, int pageSize) {
        // Same paging as materialpageChoicenesssticker, but it returns WallerListEntity items.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .materialpageWallpaper(authorization, PageIndex, pageSize);
    }


    /**
     * 素材中心贴纸
     *
     * @param baseUrlId     请求域名标识
     * @param authorization 密钥
     * @param typeId        类型标识
     * @param pageSize      每页数据条数
     * @param pageNo        页码
     * @return
     */
    public Observable<BaseResponse<List<SourceEntity>>> materialpageSource(int baseUrlId, String
            authorization, int typeId, int pageSize, int pageNo) {
        // The argument order is typeId, pageSize, then pageNo, with the page size before the page
        // number; the call keeps that same order.
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId).materialpageSource(authorization, typeId, pageSize, pageNo);
    }

    /**
     * 标签上报
     */
    public Observable<BaseResponse<Object>> reportUserInterest(int baseUrlId,
                                                               String[] hashMapArrayList) {

        // The labels go in as a String array under interestLabels. In plain mode they become a
        // JSON array, so an empty array is sent as [].
        HashMap<String, Object> hashMap = createRequestParams();
        hashMap.put("interestLabels", hashMapArrayList);
        return RetrofitClient.getInstance().getDefault(ApiService.class, baseUrlId)
                .reportUserInterest(getCrpBody(hashMap));
    }

}
