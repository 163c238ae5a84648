/*
 * Builds and caches one Retrofit-backed AppApi per host type, each on an OkHttpClient whose
 * interceptor chain shapes every call. getDefault looks the host type up in the static instances
 * map and constructs an ApiClient on a miss. The constructor adds these application interceptors:
 * a header interceptor, a signing interceptor that appends common and per-endpoint parameters,
 * logging, gzip decoding and ExtraInterceptor. It also adds cacheInterceptor as a network
 * interceptor. The two addSpecailParam overloads hold matching endpoint-to-device-field rules, one
 * writing URL query parameters and one writing form fields.
 */
package app.http;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvitec.client.HeadParams;
import com.elvitec.report.union.BaseHttpParamUtils;

import ad.clean.RequestSigner;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.GzipSource;
import okio.Okio;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * OkhttpClient 单例类
 */

public class ApiClient {

    /**
     * Each timeout applies to its own phase (connect, read, write), so a whole call can run longer
     * than 7 seconds in total.
     */
    public static final int READ_TIMEOUT_SECONDS = 7;
    public static final int CONNECT_TIMEOUT_SECONDS = 7;
    public static final int WRITE_TIMEOUT_SECONDS = 7;

    /**
     * 60*60*24*2 = 172800 seconds, two days; the same number also appears as a literal in
     * cacheInterceptor's offline header.
     */
    public static final long MAX_STALE_SECONDS = 60 * 60 * 24 * 2;

    /**
     * Evaluates to "only-if-cached, max-stale=172800": answer only from cache, accepting entries
     * up to two days past expiry.
     */
    public static final String OFFLINE_CACHE_CONTROL = "only-if-cached, max-stale="
            + MAX_STALE_SECONDS;

    /**
     * max-age=0 makes any cached copy count as stale, so an online request revalidates with the
     * server.
     */
    public static final String ONLINE_CACHE_CONTROL = "max-age=0";

    /**
     * Keyed by hostType, so each host gets its own client and Retrofit; getDefault fills it lazily
     * and clearCache empties it. The capacity of 2 is only an initial size.
     */
    public static SparseArray<ApiClient> instances = new SparseArray<>(2);

    /**
     * Assigned once in the constructor and used only to create apiService.
     */
    public Retrofit retrofit;

    /**
     * The proxy getDefault returns; callers share it for as long as this instance stays in
     * instances.
     */
    public AppApi apiService;


    /**
     * Cache缓存的设置
     */
    public final Interceptor cacheInterceptor = new Interceptor() {
        // Registered with addNetworkInterceptor, so it sits next to the actual network exchange
        // and rewrites the response headers before OkHttp's cache layer sees them.
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            // With no network the request is switched to FORCE_CACHE, so OkHttp tries to answer
            // from the cache instead of contacting the server.
            if (!NetWorkUtils.hasNetWork()) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }

            Response originalResponse = chain.proceed(request);
            // Connectivity is checked again after proceed, so the header choice follows the state
            // when the response returns, not when the request left.
            if (NetWorkUtils.hasNetWork()) {
                String cacheControl = request.cacheControl().toString();
                return originalResponse.newBuilder()
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                // Offline responses are marked cacheable for the same two days as
                // MAX_STALE_SECONDS.
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=172800")
                        .removeHeader("Pragma")
                        .build();
            }
        }
    };

    /**
     * Only empties the client map. AppApi references already handed out keep working, but the next
     * getDefault for each host type constructs a new client and re-reads its host.
     */
    public static void clearCache() {
        instances.clear();
    }

    /**
     * Picks one of the two constants by current connectivity, for callers that set Cache-Control
     * per request.
     */
    @NonNull
    public static String getCacheControl() {
        return NetWorkUtils.hasNetWork() ? ONLINE_CACHE_CONTROL : OFFLINE_CACHE_CONTROL;
    }

    /**
     * Example: getDefault(1) builds a client on first call; a second getDefault(1) returns the
     * same apiService until clearCache runs.
     */
    public static AppApi getDefault(int hostType) {
        ApiClient instance = instances.get(hostType);
        if (null == instance) {
            instance = new ApiClient(hostType);
            instances.put(hostType, instance);
        }
        return instance.apiService;
    }

    /**
     * Field initialisers, including cacheInterceptor and gzipInterceptor, run before this body
     * even though gzipInterceptor is declared further down, so both are non-null when the builder
     * references them.
     */
    public ApiClient(int hostType) {

        HeaderInterceptor headerInterceptor = new HeaderInterceptor
                .Builder()
                .addHeaderLine("Content-Type:application/json")
                .build();

        // Full bodies are logged when the HostConfig.HTTP_TAG tag is loggable at DEBUG; otherwise
        // HostConfig.LOG_LEVEL applies.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        httpLoggingInterceptor.setLevel(Log.isLoggable(HostConfig.HTTP_TAG, Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HostConfig.LOG_LEVEL);

        // Application interceptors run in the order added: header, parameter signing, logging,
        // gzip, then ExtraInterceptor. The logger therefore prints requests after parameters are
        // appended. cacheInterceptor runs after all of them, closest to the network.
        OkHttpClient okHttpClient =
                new OkHttpClient.Builder()
                        .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .addNetworkInterceptor(cacheInterceptor)
                        .addInterceptor(headerInterceptor)
                        .addInterceptor(new Interceptor() {

                            // There are three paths. A POST with a FormBody gets a rebuilt form.
                            // Any other POST body, such as JSON, is left untouched and gets the
                            // parameters in the query string. Non-POST requests also get them in
                            // the query string.
                            @Override
                            public Response intercept(Chain chain) throws IOException {

                                Request originalRequest = chain.request();
                                if (originalRequest.method().equals("POST")) {
                                    // Only FormBody is rebuilt; multipart or JSON bodies fall
                                    // through to the URL path below.
                                    if (originalRequest.body() instanceof FormBody) {
                                        FormBody.Builder newFormBody = new FormBody.Builder();
                                        FormBody oidFormBody = (FormBody) originalRequest.body();
                                        // The original fields are copied first, as already-encoded
                                        // names and values, so they keep their encoding and their
                                        // order ahead of the appended parameters.
                                        for (int i = 0; i < oidFormBody.size(); i++) {
                                            addFormParam(newFormBody, oidFormBody.encodedName(i), oidFormBody.encodedValue(i));
                                        }
                                        // One _tid is fetched and passed to getSign, so the _tid
                                        // and _sign sent together always belong to the same pair.
                                        String _tid = RequestSigner.getTid();
                                        String _sign = RequestSigner.getSign(_tid);
                                        String unionId = BaseHttpParamUtils.getDeviceUnionId();
                                        // Device fields go in before the common fields, and
                                        // addSpecailParam adds nothing when a device union id
                                        // already exists.
                                        addSpecailParam(originalRequest.url().toString(), newFormBody);
                                        addFormParam(newFormBody, "coid", HeadParams.getCoid());
                                        addFormParam(newFormBody, "ncoid", HeadParams.getNcoid());
                                        // The source channel wins unless it is empty or "-1". For
                                        // example, a source channel of "-1" with channel id "x"
                                        // sends channel=x. The same rule is repeated in the two
                                        // URL paths.
                                        addFormParam(newFormBody, "channel", !TextUtils.isEmpty(HeadParams.getSourceChannel()) && !"-1".equals(HeadParams.getSourceChannel()) ? HeadParams.getSourceChannel() : HeadParams.getChannelId());
                                        addFormParam(newFormBody, "installChannel", HeadParams.getChannelId());
                                        addFormParam(newFormBody, "FirstLinkTime", HeadParams.getFirstLinkTime());
                                        // verCode is a fixed 11003 sent as text in all three
                                        // paths.
                                        addFormParam(newFormBody, "verCode", String.valueOf(11003));
                                        addFormParam(newFormBody, "verName", BaseHttpParamUtils.getAppVersionName());
                                        // An empty union id is sent as an empty field rather than
                                        // dropped, because addFormParam skips only null values.
                                        addFormParam(newFormBody, "union_id", TextUtils.isEmpty(unionId) ? "" : unionId);
                                        addFormParam(newFormBody, "_tid", _tid);
                                        addFormParam(newFormBody, "_sign", _sign);
                                        FormBody newBody = newFormBody.build();
                                        Request newRequest = originalRequest.newBuilder()
                                                .post(newBody)
                                                .build();

                                        return chain.proceed(newRequest);
                                    }
                                    // Non-form POST: the body is left untouched and _tid/_sign are
                                    // computed the same way as above, but everything goes into the
                                    // URL.
                                    String _tid = RequestSigner.getTid();
                                    String _sign = RequestSigner.getSign(_tid);
                                    Request.Builder builder = originalRequest.newBuilder();
                                    HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
                                    addSpecailParam(originalRequest.url().toString(), urlBuilder);
                                    // addQueryParameter appends rather than replaces, so a name
                                    // already present in the URL appears twice; a null value adds
                                    // the name with no value.
                                    urlBuilder.addQueryParameter("coid", HeadParams.getCoid());
                                    urlBuilder.addQueryParameter("ncoid", HeadParams.getNcoid());
                                    urlBuilder.addQueryParameter("verName", BaseHttpParamUtils.getAppVersionName());
                                    urlBuilder.addQueryParameter("verCode", String.valueOf(11003));
                                    urlBuilder.addQueryParameter("installChannel", HeadParams.getChannelId());
                                    String unionId = BaseHttpParamUtils.getDeviceUnionId();
                                    urlBuilder.addQueryParameter("union_id", TextUtils.isEmpty(unionId) ? "" : unionId);
                                    urlBuilder.addQueryParameter("FirstLinkTime", HeadParams.getFirstLinkTime());
                                    urlBuilder.addQueryParameter("_tid", _tid);
                                    urlBuilder.addQueryParameter("channel", !TextUtils.isEmpty(HeadParams.getSourceChannel()) && !"-1".equals(HeadParams.getSourceChannel()) ? HeadParams.getSourceChannel() : HeadParams.getChannelId());
                                    urlBuilder.addQueryParameter("_sign", _sign);
                                    return chain.proceed(builder.url(urlBuilder.build()).build());
                                } else {
                                    // Same parameter set and order as the non-form POST path,
                                    // built from this request's URL.
                                    String _tid = RequestSigner.getTid();
                                    String _sign = RequestSigner.getSign(_tid);
                                    Request.Builder builder = originalRequest.newBuilder();
                                    HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
                                    addSpecailParam(originalRequest.url().toString(), urlBuilder);
                                    urlBuilder.addQueryParameter("coid", HeadParams.getCoid());
                                    urlBuilder.addQueryParameter("ncoid", HeadParams.getNcoid());
                                    urlBuilder.addQueryParameter("verName", BaseHttpParamUtils.getAppVersionName());
                                    urlBuilder.addQueryParameter("verCode", String.valueOf(11003));
                                    urlBuilder.addQueryParameter("installChannel", HeadParams.getChannelId());
                                    String unionId = BaseHttpParamUtils.getDeviceUnionId();
                                    urlBuilder.addQueryParameter("union_id", TextUtils.isEmpty(unionId) ? "" : unionId);
                                    urlBuilder.addQueryParameter("FirstLinkTime", HeadParams.getFirstLinkTime());
                                    urlBuilder.addQueryParameter("_tid", _tid);
                                    urlBuilder.addQueryParameter("channel", !TextUtils.isEmpty(HeadParams.getSourceChannel()) && !"-1".equals(HeadParams.getSourceChannel()) ? HeadParams.getSourceChannel() : HeadParams.getChannelId());
                                    urlBuilder.addQueryParameter("_sign", _sign);
                                    return chain.proceed(builder.url(urlBuilder.build()).build());
                                }
                            }
                        })
                        .addInterceptor(httpLoggingInterceptor)
                        .addInterceptor(gzipInterceptor)
                        .addInterceptor(new ExtraInterceptor())
                        .build();

        // Dates are read and written in the given ISO-like pattern with a numeric zone offset.
        // serializeNulls writes null fields as explicit JSON nulls instead of omitting them.
        Gson gson =
                new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                        .serializeNulls()
                        .create();

        // The base URL comes from HostConfig for this hostType; Retrofit rejects a base URL whose
        // path does not end in "/".
        retrofit =
                new Retrofit
                        .Builder()
                        .client(okHttpClient)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .baseUrl(new HostConfig().getHost(hostType))
                        .build();

        // Creates the dynamic implementation of AppApi whose calls run through okHttpClient and
        // the gson converter.
        apiService = retrofit.create(AppApi.class);
    }

    /**
     * Thin wrapper, so every form field added by the signing interceptor follows addEncodedParam's
     * null rule.
     */
    public static void addFormParam(FormBody.Builder formBody, String name,
                                    String value) {
        addEncodedParam(formBody, name, value);
    }

    /**
     * Null values are skipped entirely. Names and values are treated as already percent-encoded,
     * matching what encodedName and encodedValue return when fields are copied.
     */
    public static void addEncodedParam(FormBody.Builder formBody, String name,
                                       String value) {
        if (value != null) {
            formBody.addEncoded(name, value);
        }
    }

    /**
     * Matches by substring on the full URL, and the first matching branch wins. When a device
     * union id exists, nothing is added for any endpoint.
     */
    public static void addSpecailParam(String url, HttpUrl.Builder builder) {
        if (!TextUtils.isEmpty(BaseHttpParamUtils.getDeviceUnionId())) {
            return;
        }
        if (url.contains("loginWX/getWXLogin")) {
            builder.addQueryParameter("imei", BaseHttpParamUtils.getImei());
            builder.addQueryParameter("oaid", BaseHttpParamUtils.getOaid());
            builder.addQueryParameter("androidId", BaseHttpParamUtils.getAndroidId());
            builder.addQueryParameter("systemVer", "" + Build.VERSION.RELEASE);
            builder.addQueryParameter("deviceModel", BaseHttpParamUtils.getPhoneModel());
        } else if (url.contains("stat/pageReport")
                || url.contains("/Stat/AdverLog")
                || url.contains("/Stat/WapStatistics")
                || url.contains("/InfoFlow/Report")
                || url.contains("/active/deviceinfo")
                || url.contains("AdsSwitch/GetSwitch")) {
            if (TextUtils.isEmpty(BaseHttpParamUtils.getDeviceUnionId())) {
                builder.addQueryParameter("imei", BaseHttpParamUtils.getImei());
                builder.addQueryParameter("oaid", BaseHttpParamUtils.getOaid());
                builder.addQueryParameter("androidId", BaseHttpParamUtils.getAndroidId());
                builder.addQueryParameter("deviceModel", BaseHttpParamUtils.getPhoneModel());
                builder.addQueryParameter("manufacture", BaseHttpParamUtils.getAndroidDeviceProduct());
                builder.addQueryParameter("systemVer", "" + Build.VERSION.RELEASE);
            }
            // For the report endpoints these screen and system fields are added in the query
            // string.
            builder.addQueryParameter("brand", BaseHttpParamUtils.getPhoneBrand());
            builder.addQueryParameter("density", BaseHttpParamUtils.getScreenDensity());
            // Example: width 1080 and height 2340 give resolution=1080*2340.
            builder.addQueryParameter("resolution", BaseHttpParamUtils.getScreenW() + "*" + BaseHttpParamUtils.getScreenH());
            builder.addQueryParameter("sdk_ver", "" + BaseHttpParamUtils.getAndroidSystemVersion());
        } else if (url.contains("/mobileInstallChannel/getChannelAndTime") || url.contains("/CleanMaster/GetInfoFlowData")) {
            builder.addQueryParameter("imei", BaseHttpParamUtils.getImei());
            builder.addQueryParameter("oaid", BaseHttpParamUtils.getOaid());
            builder.addQueryParameter("androidId", BaseHttpParamUtils.getAndroidId());
        } else if (url.contains("/userLabel/getUserLabel")) {
            builder.addQueryParameter("imei", BaseHttpParamUtils.getImei());
            builder.addQueryParameter("androidId", BaseHttpParamUtils.getAndroidId());
            builder.addQueryParameter("manufacture", BaseHttpParamUtils.getAndroidDeviceProduct());
        } else if (url.contains("/AdsSwitch/GetSwitch") || url.contains("/AppKeeper/GetCommonSwitchList")) {
            builder.addQueryParameter("manufacture", BaseHttpParamUtils.getAndroidDeviceProduct());
        } else if (url.contains("/FloatingInformation/GetFloatingInformation")) {
            builder.addQueryParameter("imei", BaseHttpParamUtils.getImei());
        }
    }

    /**
     * 按接口地址添加设备参数
     *
     * @param url
     * @param formBody
     */
    public static void addSpecailParam(String url, FormBody.Builder formBody) {
        // Form counterpart of the URL overload, with the same early return and first-match order;
        // null values are dropped by addEncodedParam.
        if (!TextUtils.isEmpty(BaseHttpParamUtils.getDeviceUnionId())) {
            return;
        }
        if (url.contains("loginWX/getWXLogin")) {
            addEncodedParam(formBody, "imei", BaseHttpParamUtils.getImei());
            addEncodedParam(formBody, "oaid", BaseHttpParamUtils.getOaid());
            addEncodedParam(formBody, "androidId", BaseHttpParamUtils.getAndroidId());
            addEncodedParam(formBody, "systemVer", "" + Build.VERSION.RELEASE);
            addEncodedParam(formBody, "deviceModel", BaseHttpParamUtils.getPhoneModel());
        } else if (url.contains("stat/pageReport")
                || url.contains("/Stat/AdverLog")
                || url.contains("/Stat/WapStatistics")
                || url.contains("/InfoFlow/Report")
                || url.contains("/active/deviceinfo")) {
            // AdsSwitch/GetSwitch is not in this group, so a form request to it reaches the later
            // branch and gets only manufacture.
            addEncodedParam(formBody, "imei", BaseHttpParamUtils.getImei());
            addEncodedParam(formBody, "oaid", BaseHttpParamUtils.getOaid());
            addEncodedParam(formBody, "androidId", BaseHttpParamUtils.getAndroidId());
            addEncodedParam(formBody, "deviceModel", BaseHttpParamUtils.getPhoneModel());
            addEncodedParam(formBody, "manufacture", BaseHttpParamUtils.getAndroidDeviceProduct());
            addEncodedParam(formBody, "brand", BaseHttpParamUtils.getPhoneBrand());
            addEncodedParam(formBody, "density", BaseHttpParamUtils.getScreenDensity());
            addEncodedParam(formBody, "resolution", BaseHttpParamUtils.getScreenW() + "*" + BaseHttpParamUtils.getScreenH());
            addEncodedParam(formBody, "sdk_ver", "" + BaseHttpParamUtils.getAndroidSystemVersion());
            addEncodedParam(formBody, "systemVer", "" + Build.VERSION.RELEASE);
        } else if (url.contains("/mobileInstallChannel/getChannelAndTime") || url.contains("/CleanMaster/GetInfoFlowData")) {
            addEncodedParam(formBody, "imei", BaseHttpParamUtils.getImei());
            addEncodedParam(formBody, "oaid", BaseHttpParamUtils.getOaid());
            addEncodedParam(formBody, "androidId", BaseHttpParamUtils.getAndroidId());
        } else if (url.contains("/userLabel/getUserLabel")) {
            // For userLabel the form adds oaid, where the URL overload adds androidId.
            addEncodedParam(formBody, "imei", BaseHttpParamUtils.getImei());
            addEncodedParam(formBody, "oaid", BaseHttpParamUtils.getOaid());
            addEncodedParam(formBody, "manufacture", BaseHttpParamUtils.getAndroidDeviceProduct());
        } else if (url.contains("/AdsSwitch/GetSwitch") || url.contains("/AppKeeper/GetCommonSwitchList")) {
            addEncodedParam(formBody, "manufacture", BaseHttpParamUtils.getAndroidDeviceProduct());
        } else if (url.contains("/FloatingInformation/GetFloatingInformation")) {
            addEncodedParam(formBody, "imei", BaseHttpParamUtils.getImei());
        }
    }

    /**
     * 构造gzip 解码的拦截器
     */
    public final Interceptor gzipInterceptor = new Interceptor() {
        // Unpacks a body still marked Content-Encoding: gzip by the time it reaches this point in
        // the chain; any other response passes through unchanged.
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Response response = chain.proceed(originalRequest);
            if (response.body() != null && isGzipResponse(response.headers())) {
                // The original Content-Type is kept so the rebuilt body reports the same media
                // type.
                String type = response.header("Content-Type");

                // GzipSource wraps the streaming source, so decompression happens lazily as the
                // caller reads the body.
                GzipSource responseBody = new GzipSource(response.body().source());
                // Both headers are removed because the body is now plain bytes, and the old length
                // described the compressed size.
                Headers strippedHeaders = response.headers().newBuilder()
                        .removeAll("Content-Encoding")
                        .removeAll("Content-Length")
                        .build();
                response = response.newBuilder()
                        .headers(strippedHeaders)
                        .body(new RealResponseBody(type, response.body().contentLength(), Okio.buffer(responseBody)))
                        .build();
            }
            return response;
        }
    };

    /**
     * Matches only the exact, case-sensitive value "gzip"; null headers or a missing or empty
     * Content-Encoding give false.
     */
    private boolean isGzipResponse(Headers headers) {
        if (headers == null) return false;
        String contentEncoding = headers.get("Content-Encoding");
        if (TextUtils.isEmpty(contentEncoding)) return false;
        return contentEncoding.equals("gzip");
    }

}
