/*
 * Appends a fixed set of query parameters to the URL of each request passing through OkHttp. The
 * parameters are collected through Builder, which fills one instance and returns it from build.
 */
package common.net.http.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common query parameters collected by Builder to every request's URL.
 */
public class BasicParamsInterceptor implements Interceptor {

    /**
     * Keeps insertion order, so the parameters are added in the order they were given; adding the
     * same key twice keeps only the later value.
     */
    public Map<String, String> queryParams = new LinkedHashMap<>();

    private BasicParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            // addQueryParameter appends, so a name already in the URL ends up there twice.
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build());
    }

    public static class Builder {

        /**
         * build returns this same instance each time, so a later addQueryParam also changes an
         * interceptor that has already been built.
         */
        public BasicParamsInterceptor interceptor = new BasicParamsInterceptor();

        public Builder addQueryParam(String key, String value) {
            interceptor.queryParams.put(key, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }
}
