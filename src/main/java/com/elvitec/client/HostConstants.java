/*
 * Maps integer host ids to base URLs for the app's HTTP calls. Callers pass an id constant to
 * getHost and append a path, as HeadParams does by adding "Time/GetServerTime" to CLEAN_HOME_HOST.
 */
package com.elvitec.client;

import okhttp3.logging.HttpLoggingInterceptor;

public class HostConstants {

    /**
     * BODY makes the OkHttp logging interceptor print headers and full bodies of both requests and
     * responses.
     */
    public static final HttpLoggingInterceptor.Level HTTP_LEVEL = HttpLoggingInterceptor.Level.BODY;

    public static final String HttpPrintTag = "http";

    /**
     * Maps to a base URL without a trailing slash, so paths appended to it must start with "/".
     */
    public static final int QTCX_HOST = 1; //请求地址为 http://picture.service.example

    public static final String _QTCX_HOST = "http://picture.service.example";


    public static final int CLEAN_HOME_HOST = 2;

    public final static String _HOST_URL = " http://adswitch.service.example/";


    public static final int ACTIVE_HOST = 4;

    public static final String _ACTIVE_HOST = "http://activate.service.example/";

    /**
     * 第三方登录域名
     */
    public static final int OATH_ADDRESS = 5;

    public static final String _OATH_ADDRESS = "https://api.weixin.qq.com/sns/oauth2/";

    /**
     * 第三方登录域名
     */
    public static final int OATH_USER = 6;

    public static final String _OATH_USER = "https://api.weixin.qq.com/sns/";

    /**
     * 第三方登录域名
     */
    public static final int QATH_WEIBO = 7;

    public static final String _QATH_WEIBO = "https://api.weibo.com/2/users/";

    public static final int JAVA_HOME_HOST = 10; //请求地址为 http://picture.service.example/

    public static final String _JAVA_HOME_HOST = "http://picture.service.example/";

    /**
     * Has no URL of its own; getHost returns _JAVA_HOME_HOST for this id as well as for
     * JAVA_HOME_HOST.
     */
    public static final int JAVA_HOME_LABEL_HOST = 12; //请求地址为 http://picture.service.example/

    public static final int AD_SWITCH = 20; //请求地址为 http://adswitch.service.example

    public static final String _AD_SWITCH = "http://adswitch.service.example";

    /**
     *  用户唯一标示域名
     */
    public static final int UID_HOME_HOST = 17;

    /**
     * Shares _UID_HOME_HOST with UID_HOME_HOST.
     */
    public static final int UID_REPORT_HOME_HOST = 18;

    public static final String _UID_HOME_HOST = "http://userid.service.example";


    /**
     * The ids are not contiguous, and any id the switch lacks, such as 3 or 8, returns null. Java
     * string concatenation then turns a null host into the text "null" in front of the path.
     */
    public static String getHost(int paramType) {
        String hostUrl = null;
        switch (paramType) {
            case QTCX_HOST:
                hostUrl = _QTCX_HOST;
                break;
            case CLEAN_HOME_HOST:
                hostUrl = _HOST_URL;
                break;
            case ACTIVE_HOST:
                hostUrl = _ACTIVE_HOST;
                break;
            case OATH_ADDRESS:
                hostUrl = _OATH_ADDRESS;
                break;
            case OATH_USER:
                hostUrl = _OATH_USER;
                break;
            case QATH_WEIBO:
                hostUrl = _QATH_WEIBO;
                break;
            case JAVA_HOME_HOST:
                hostUrl = _JAVA_HOME_HOST;
                break;
            case JAVA_HOME_LABEL_HOST:
                hostUrl = _JAVA_HOME_HOST;
                break;
            case AD_SWITCH:
                hostUrl = _AD_SWITCH;
                break;
            case UID_HOME_HOST:
                hostUrl = _UID_HOME_HOST;
                break;
            case UID_REPORT_HOME_HOST:
                hostUrl = _UID_HOME_HOST;
                break;
        }
        return hostUrl;
    }
}
