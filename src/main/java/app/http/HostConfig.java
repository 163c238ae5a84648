/*
 * Maps integer host-type codes to base URL strings through getHost, which reads the instance host
 * fields and the two static stat URLs at call time. The production hosts append
 * PictureApplication.domain: the static one when the class initialises, the instance ones when
 * each HostConfig is constructed, so the domain must be set before either happens. A code with no
 * case, including TYPE_DEFAULT, yields null.
 */
package app.http;

import com.elvitec.PictureApplication;

import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({"WeakerAccess", "unused"})
public class HostConfig {

    public static final int TYPE_DEFAULT = 0;

    //外网通用环境
    public static final int TYPE_API = 4099;

    // Static and non-final, so a reassignment is seen by every later getHost(4112) call on any
    // instance.
    public static String statBaseUrl = "http://statqa.apphost.example/";

    public static final int TYPE_ONE = 0x0001;
    public static final int TYPE_TWO = 0x0001;

    public static final int TYPE_THREE = 0x0002;
    public static final int TYPE_FOUR = 0x0003;

    public static final String HTTP_TAG = "OkHttp";

    public static final int TYPE_AD_STAT = 0x1011; //广告埋点域名

    //广告埋点
    public static String adStatBaseUrl = "http://adstat." + PictureApplication.domain + "/";

    // NONE makes an OkHttp logging interceptor emit nothing.
    public static final HttpLoggingInterceptor.Level LOG_LEVEL = HttpLoggingInterceptor.Level.NONE;

    public String apiQaHost = "http://nextapiqa.apphost.example/";
    public String devHost = "http://192.168.1.84:8081/";
    public String apiHost = "http://nextapi." + PictureApplication.domain + "/";

    public String flowQaHost = "http://flowqa.flowhost.example/";
    public String flowHost = "http://flow." + PictureApplication.domain + "/";

    public String apiQaHostB = "http://nextapiqa.apphost.example/";
    public String dynHost = "http://nextapidyn." + PictureApplication.domain + "/";

    public String apiQaHostC = "http://nextapiqa.apphost.example/";
    public String newsHost = "http://nextapinews." + PictureApplication.domain + "/";


    public String apiQaHostD = "http://apiqa.apphost.example/";

    public String apiQaHostE = "http://apiqa.apphost.example/";

    public static final String APP_CODE = "kkzxly";

    public String cleanHost = "http://clean." + PictureApplication.domain + "/";


    // Example: getHost(0x1011) is getHost(4113), which matches the TYPE_AD_STAT case and returns
    // adStatBaseUrl.
    public String getHost(int type) {
        String result = null;
        switch (type) {
            //@formatter:off
            case 4097:  result = apiQaHost; break;
            case 4098: result = devHost;   break;
            case TYPE_API   :  result = apiHost;   break;
            case 4116:  result = flowQaHost;   break;
            case 4117:  result = flowHost;   break;
            case 4112: result = statBaseUrl; break;
            case 4128: result = apiQaHostB; break;
            case 4129:result = dynHost;break;
            case 4120:result = apiQaHostC;break;
            case 4121:result = newsHost;break;
            case TYPE_AD_STAT: result = adStatBaseUrl; break;
            case 4118: result = apiQaHostD;break;
            case 4132: result = apiQaHostE;break;
            case 4133: result = cleanHost; break;
             default: break;

        }
        // Null when no case matched, so callers must check the result before building a request
        // from it.
        return result;
    }

}
