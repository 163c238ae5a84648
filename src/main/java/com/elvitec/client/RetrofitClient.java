/*
 * Builds Retrofit service proxies for numbered hosts, each backed by a fresh OkHttpClient whose
 * interceptors add shared query parameters, rewrite cache headers and hand the request to
 * EncryptInterceptor last. getDefault and create share the static sRetrofitManager map, keyed by
 * host number, and the singleton's okHttpClient field always holds the most recently built client.
 * Request parameters are read from HeadParams each time a client is built or a request passes
 * through, so they reflect the values at that moment.
 */
package com.elvitec.client;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.seldeno.next.common.commonutils.NetWorkUtils;

import common.net.http.interceptor.BasicParamsInterceptor;
import app.http.EncryptInterceptor;
import app.http.HostConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Seconds, applied to the connect, write and read timeouts alike.
     */
    public static final int DEFAULT_TIME_OUT = 7;
    /**
     * Overwritten on every createOkHttpClient call, so it refers only to the client of the last
     * host built.
     */
    public OkHttpClient okHttpClient;
    public Context context;

    public static volatile RetrofitClient retrofitClient;
    public static Map<Integer, Retrofit> sRetrofitManager = new HashMap<>();

    /**
     * The whole check-and-create runs under the class lock, so two threads can never build two
     * instances, at the cost of locking on every call.
     */
    public static RetrofitClient getInstance() {
        synchronized (RetrofitClient.class) {
            return retrofitClient != null ? retrofitClient : (retrofitClient = new RetrofitClient());
        }
    }


    /**
     * 创建restoFit.create(ApiInterface.class);
     *
     * @param InterfaceServer
     * @param host
     */
    public <T> T create(final Class<T> InterfaceServer, int host) {


        // A new Retrofit and client are built on every call, even when one for this host is
        // already cached.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HostConstants.getHost(host))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createOkHttpClient(host))
                .build();
        // Stored before the null check, so a null interface still replaces the cached entry for
        // this host.
        sRetrofitManager.put(host, retrofit);
        if (InterfaceServer == null) {
            throw new RuntimeException("The Api InterfaceServer is null!");
        }
        return retrofit.create(InterfaceServer);
    }

    /**
     * 来自api-interface 缓存机制,一个接口只有一个baseUrl, 避免重复创建
     *
     * @param InterfaceServer
     * @param host
     */
    public <T> T getDefault(final Class<T> InterfaceServer, int host) {

        // Only host 18 reuses its cached Retrofit; for any other host, such as 12, every call goes
        // through create and replaces the map entry.
        Retrofit retrofit = sRetrofitManager.get(host);
        if (retrofit != null && host == 18) {
            return retrofit.create(InterfaceServer);
        } else {
            return create(InterfaceServer, host);
        }

    }

    private OkHttpClient createOkHttpClient(final int host) {
        //init log
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        // BODY logging applies only when the HostConfig.HTTP_TAG tag is loggable at DEBUG;
        // otherwise HostConfig.LOG_LEVEL is used.
        logging.setLevel(Log.isLoggable(HostConfig.HTTP_TAG, Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HostConfig.LOG_LEVEL);
        BasicParamsInterceptor basicParamsInterceptor = null;
        // Hosts 18 and 17 share one parameter set and 12 has its own; any other host may also get
        // union_id.
        if (host == 18 || host == 17) {
            basicParamsInterceptor = getUnionIdPictureBasicParamsInterceptor();
        } else if (host == 12) {
            basicParamsInterceptor = getLabelPictureBasicParamsInterceptor();
        } else {
            basicParamsInterceptor = getNormalPictureBasicParamsInterceptor();
        }

        //init okhttp
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 10, TimeUnit.SECONDS))
                .retryOnConnectionFailure(true)
                .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                .addInterceptor(logging)
                .addInterceptor(basicParamsInterceptor)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder requestBuilder = request.newBuilder();
                    //添加上FirstLinkTime
                    HttpUrl.Builder httpUrlBuilder = request.url().newBuilder();

                    // the report request and host 18 get no Channel parameter
                    if (!request.url().toString().contains("device/reportInfo") && host != 18) {
                        // Uses the source channel unless it is empty or "-1", in which case it
                        // falls back to the install channel id; a source channel of "-1" with
                        // channel id "7" sends Channel=7.
                        httpUrlBuilder.addQueryParameter("Channel", (TextUtils.isEmpty(HeadParams.getSourceChannel())
                                || "-1".equals(HeadParams.getSourceChannel()) ? HeadParams.getChannelId() : HeadParams.getSourceChannel()));
                    }

                    // Added for every host and every URL, including the reportInfo request that
                    // skips Channel.
                    httpUrlBuilder.addQueryParameter("FirstLinkTime", HeadParams.getLinkTime());
                    Request newReq = requestBuilder.url(httpUrlBuilder.build()).build();
                    // OkHttp runs application interceptors in the order they were added, so
                    // logging sees the request before these parameters exist and
                    // EncryptInterceptor sees them all.
                    Response proceed = chain.proceed(newReq);
                    return proceed;
                })
                .addInterceptor(new EncryptInterceptor())
                .build();

        return okHttpClient;
    }


    private BasicParamsInterceptor getUnionIdPictureBasicParamsInterceptor() {
        return new BasicParamsInterceptor.Builder()
                .addQueryParam("coid", HeadParams.getCoid())
                .addQueryParam("ncoid", HeadParams.getNcoid())
                .addQueryParam("installChannel", HeadParams.getChannelId())
                .addQueryParam("verName", "1.3.604")
                .addQueryParam("verCode", "1048")
                .build();
    }

    private BasicParamsInterceptor getNormalPictureBasicParamsInterceptor() {
        BasicParamsInterceptor.Builder builder = new BasicParamsInterceptor.Builder()
                .addQueryParam("coid", HeadParams.getCoid())
                .addQueryParam("ncoid", HeadParams.getNcoid())
                .addQueryParam("installChannel", HeadParams.getChannelId())
                .addQueryParam("verName", "1.3.604")
                .addQueryParam("verCode", "1048");

        // union_id is sent only when non-empty; hosts 17 and 18 never carry it from here.
        if (!TextUtils.isEmpty(HeadParams.getUnionId())) {
            builder.addQueryParam("union_id", HeadParams.getUnionId());
        }

        return builder.build();
    }

    private BasicParamsInterceptor getLabelPictureBasicParamsInterceptor() {
        return new BasicParamsInterceptor.Builder()
                .addQueryParam("coid", HeadParams.getCoid())
                .addQueryParam("ncoid", HeadParams.getNcoid())
                .addQueryParam("installChannel", HeadParams.getChannelId())
                .addQueryParam("verName", "1.3.604")
                .addQueryParam("verCode", "1048")
                .build();
    }


    public static final String CACHE_CONTROL_AGE = "max-age=0";
    public static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + RetrofitClient.CACHE_STALE_SEC;
    /**
     * A compile-time constant, 60*60*24*2 = 172800 seconds, so CACHE_CONTROL_CACHE above can use
     * it although it is declared later.
     */
    public static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;

    /**
     * Registered as a network interceptor, so OkHttp invokes it only for requests that reach the
     * network, not for answers served from the cache.
     */
    public final Interceptor mRewriteCacheControlInterceptor = chain -> {
        Request request = chain.request();
        // With no network the request is forced to the cache, so only a cached response can
        // satisfy it.
        if (!NetWorkUtils.hasNetWork()) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        Response originalResponse = chain.proceed(request);
        // Network state is checked again after proceed, so a connection lost during the call takes
        // the offline branch.
        if (NetWorkUtils.hasNetWork()) {
            //有网的时候读接口上的@Headers里的配置，你可以在这里进行统一的设置
            String cacheControl = request.cacheControl().toString();
            // Copies the request's own Cache-Control onto the response so caching follows the
            // per-call header rather than the server's.
            return originalResponse.newBuilder()
                    .header("Cache-Control", cacheControl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            // Marks offline responses cacheable and usable for up to two days stale.
            return originalResponse.newBuilder()
                    .header("Cache-Control", "public, " + CACHE_CONTROL_CACHE)
                    .removeHeader("Pragma")
                    .build();
        }
    };

    /**
     * Null values are skipped rather than added as empty fields.
     */
    public static void bodyAddEncode(FormBody.Builder builder, String name, String value) {
        if (null != value) {
            builder.addEncoded(name, value);
        }
    }


    @NonNull
    public static String getCacheControl() {
        // Meant for a Cache-Control header: max-age=0 while online, cache-only with the two-day
        // stale limit while offline.
        return NetWorkUtils.hasNetWork() ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }
}
