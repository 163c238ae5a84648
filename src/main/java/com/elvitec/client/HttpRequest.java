/*
 * Builds shared pieces for the app's HTTP layer: the common body parameters on an xUtils
 * RequestParams, a six-digit nonce, a signature over the device identifiers, and an RxJava stream
 * for the ad configuration. Most values come from HeadParams getters.
 */
package com.elvitec.client;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.entity.DeviceParamDto;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;

import org.xutils.http.RequestParams;

public class HttpRequest {


    /**
     * Together with NONCE_FLOATING_MAX, this keeps every nonce between 100000 and 999999.
     */
    public static final int NONCE_BASE = 100000;
    public static final int NONCE_FLOATING_MAX = 900000;
    /**
     * Replaced by each getSignature call, so it reflects only the most recent signature input.
     */
    public static DeviceParamDto mDeviceParamDto;
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Adds the parameters to the given object and returns that same object. FIRST_LINK_TIME and
     * SECOND_LINK_TIME each call getFirstLinkTime, and each call can start a server-time fetch
     * while nothing is stored.
     */
    public static RequestParams getRequestBaseParams(RequestParams params) {
        params.addBodyParameter(HeadParams.COID, HeadParams.getCoid());
        params.addBodyParameter(HeadParams.NCOID, HeadParams.getNcoid());
        params.addBodyParameter(HeadParams.INSTALL_CHANNEL, HeadParams.getChannelId());
        params.addBodyParameter(HeadParams.VER_NAME, "1.3.604");
        params.addBodyParameter(HeadParams.VER_CODE, "1048");
        params.addBodyParameter(HeadParams.UNION_ID, HeadParams.getUnionId());
        params.addBodyParameter(HeadParams.FIRST_LINK_TIME, HeadParams.getFirstLinkTime()); // 和下面一样的
        // Sends the source channel when one is set; otherwise it sends the install channel. With
        // an empty source channel and a Walle channel "a", the value is "a".
        params.addBodyParameter(HeadParams.CHANNEL, TextUtils.isEmpty(HeadParams.getSourceChannel()) ? HeadParams.getChannelId() : HeadParams.getSourceChannel());
        params.addBodyParameter(HeadParams.SECOND_LINK_TIME, HeadParams.getFirstLinkTime());
        params.addBodyParameter(HeadParams.USER_TAG, PrefsUtil.getInstance().getString("CLEAN_UMENG_TAG_KEY", "")); // 用户标签

        return params;
    }


    public static String getRandomNonce() {
        // nextInt(900000) yields 0 to 899999, and adding 100000 gives a six-digit value; for
        // example, 0 becomes "100000".
        String mRandomNonce = String.valueOf(NONCE_RANDOM.nextInt(NONCE_FLOATING_MAX) + NONCE_BASE);
        return mRandomNonce;
    }


    /**
     * The timestamp is passed through as a plain string without unit conversion, so the caller's
     * value is signed exactly as given.
     */
    public static String getSignature(String randomNonce, long currentTimeMillis, String mIMei, String mAndroidId,
                                      String mOAID, String userChannel, String versionName) {
        mDeviceParamDto = new DeviceParamDto();
        mDeviceParamDto.setImei(mIMei);
        mDeviceParamDto.setAndroidId(mAndroidId);
        mDeviceParamDto.setOaid(mOAID);
        mDeviceParamDto.setAppVersion(versionName);
        mDeviceParamDto.setChannel(userChannel);
        mDeviceParamDto.setNonce(randomNonce);
        mDeviceParamDto.setTimestamp(currentTimeMillis + "");
        return AppUtils.getSignature(mDeviceParamDto, "SIGNATURE_SECRET_PLACEHOLDER");
    }


    public interface ReqResultListener {

        /**
         * 请求成功
         */
        <T> void onSuccess(T t);

        /**
         * isNetWorkError lets listeners handle connectivity failures separately from other errors.
         */
        void onError(Throwable e, boolean isNetWorkError);
    }

    /**
     * subscribeOn moves the subscription and the getSpeedAd work to the IO scheduler. doOnNext
     * logs each item together with its thread name. Callers that update the UI need their own
     * observeOn.
     */
    public static Flowable<AdControllerInfo> getAdConfigByNet(String contentInfo) {
        return DataService.getInstance().getSpeedAd(contentInfo)
                .doOnNext(new Consumer<AdControllerInfo>() {
                    @Override
                    public void accept(AdControllerInfo adControllerInfo) throws Exception {
                        Logger.i(Logger.TAG, Logger.ZYTAG, "getAdConfigByNet-accept-1667-"+Thread.currentThread().getName()+ "   " + contentInfo);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

}
