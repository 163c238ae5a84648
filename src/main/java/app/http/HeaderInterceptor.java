/*
 * An OkHttp interceptor that merges fixed extra headers, URL query parameters and form fields into
 * each request it handles. The nested Builder fills four collections and returns the same instance
 * from build, so Builder calls made afterwards still change the live interceptor. In intercept,
 * map headers and raw header lines are added onto the request's own headers, then the query
 * parameters are appended to the URL. For URL-encoded POSTs the extra fields are appended after
 * the existing body, and then the request proceeds down the chain.
 */
package app.http;

import android.text.TextUtils;

import com.seldeno.next.common.commonutils.safeApi.SafeThrowException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HeaderInterceptor implements Interceptor {

    /**
     * HashMaps, so a second put with the same key replaces the first value, and the order in which
     * pairs reach the URL or body is unspecified.
     */
    public Map<String, String> queryParams;
    public Map<String, String> formParams;
    public Map<String, String> headers;
    /**
     * Whole "name: value" lines kept in a list, so duplicates are allowed and each one is added;
     * the Builder admits only lines containing a colon.
     */
    public List<String> headerLines;

    /**
     * Private so that instances come only from Builder, which creates all four collections empty.
     */
    private HeaderInterceptor() {
        queryParams = new HashMap<String, String>();
        formParams = new HashMap<String, String>();
        headers = new HashMap<String, String>();
        headerLines = new ArrayList<String>();
    }

    /**
     * query  url参数添加
     *
     * @param urlBuilder
     * @param requestBuilder
     * @param queryParamsMap
     * @return
     */
    private Request applyQueryParams(HttpUrl.Builder urlBuilder, Request.Builder requestBuilder,
                                     Map<String, String> queryParamsMap) {
        // Returns null for an empty map; intercept calls this only when queryParams is non-empty,
        // so the null is never assigned to its request.
        if (queryParamsMap.size() > 0) {
            for (Map.Entry<String, String> stringStringEntry : queryParamsMap.entrySet()) {
                // addQueryParameter appends rather than replaces: a URL already holding a=1 plus a
                // map entry a→2 ends with both a=1 and a=2.
                urlBuilder.addQueryParameter(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
            // Setting the URL on the shared builder matters, because intercept's final
            // builder.build() reuses this builder; the returned request also carries the merged
            // headers.
            requestBuilder.url(urlBuilder.build());
            return requestBuilder.build();
        } else {
            return null;
        }
    }

    //判断是否是form通用请求  且是否为POST
    private boolean isFormPost(Request request) {
        if (request == null) {
            return false;
        }
        if (!TextUtils.equals(request.method(), "POST")) {
            return false;
        }

        RequestBody body = request.body();
        if (body == null) {
            return false;
        }
        MediaType mediaType = body.contentType();
        if(mediaType == null){
            return false;
        }
        // Only the subtype is compared, so a content type of "application/x-www-form-urlencoded;
        // charset=UTF-8" still matches. JSON and multipart bodies do not, and they pass through
        // untouched.
        return TextUtils.equals(mediaType.subtype(), "x-www-form-urlencoded");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();


        //添加头部参数
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // add appends, so a header name already on the request appears twice, not overwritten.
        if (headers.size() > 0) {
            Set<Entry<String, String>> entries = headers.entrySet();
            for (Entry<String, String> entry : entries) {
                headersBuilder.add(entry.getKey(), entry.getValue());
            }
        }

        if (this.headerLines.size() > 0) {
            for (String line : headerLines) {
                headersBuilder.add(line);
            }
        }
        // Replaces the builder's whole header set with the merged one, original headers included.
        builder.headers(headersBuilder.build());

        if (queryParams.size() > 0) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            request = applyQueryParams(urlBuilder, builder, this.queryParams);
        }
        if (formParams.size() > 0 && isFormPost(request)) {
            FormBody.Builder bodyBuilder = new FormBody.Builder();
            Set<Entry<String, String>> formSet = formParams.entrySet();
            for (Entry<String, String> stringStringEntry : formSet) {
                bodyBuilder.add(stringStringEntry.getKey(), stringStringEntry.getValue());
            }
            FormBody formBody = bodyBuilder.build();


            String postBodyString = bodyToString(request.body());
            // Example: an original body "a=1" with an extra field b=2 becomes "a=1&b=2". An empty
            // original body gives "b=2", with no leading "&".
            postBodyString += ((postBodyString.length() > 0) ? "&" : "") + bodyToString(formBody);
            // Replaces both body and content type; the rebuilt body always declares UTF-8.
            builder.post(
                    RequestBody.create(
                            MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"),
                            postBodyString));
        }
        return chain.proceed(builder.build());
    }

    /**
     * RequestBody to String
     *
     * @param request request
     * @return String
     */
    public static String bodyToString(final RequestBody request) {
        // A null body yields an empty string. Otherwise the body is written into a fresh buffer
        // and read back as UTF-8, so a form body comes out in its encoded key=value form.
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null) {
                copy.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
        	return "did not work";
        }
    }

    /**
     * 内部静态类
     */
    public static class Builder {
        public HeaderInterceptor interceptor;

        public Builder() {
            interceptor = new HeaderInterceptor();
        }

        public Builder addQueryParam(String key, String value) {
            interceptor.queryParams.put(key, value);
            return this;
        }

        public Builder addQueryParamsMap(Map<String, String> queryParamsMap) {
            interceptor.queryParams.putAll(queryParamsMap);
            return this;
        }

        public Builder addParam(String key, String value) {
            interceptor.formParams.put(key, value);
            return this;
        }

        public Builder addParamsMap(Map<String, String> paramsMap) {
            interceptor.formParams.putAll(paramsMap);
            return this;
        }

        public Builder addHeaderParam(String key, String value) {
            interceptor.headers.put(key, value);
            return this;
        }

        public Builder addHeaderParamsMap(Map<String, String> headerParamsMap) {
            interceptor.headers.putAll(headerParamsMap);
            return this;
        }

        public Builder addHeaderLine(String headerLine) {
            // A line with no ':' is reported through SafeThrowException and is not added, so
            // headersBuilder.add(line) in intercept never receives it.
            int index = headerLine.indexOf(':');
            if (index == -1) {
                SafeThrowException.send("Unexpected header: " + headerLine);
                return this;
            }
            interceptor.headerLines.add(headerLine);
            return this;
        }

        /**
         * Same colon check as addHeaderLine, applied per entry; a bad entry skips only itself, and
         * the rest are still added.
         */
        public Builder addHeaderLinesList(List<String> headerLinesList) {
            for (String headerLine : headerLinesList) {
                int index = headerLine.indexOf(':');
                if (index == -1) {
                    SafeThrowException.send("Unexpected header: " + headerLine);
                    continue;
                }
                interceptor.headerLines.add(headerLine);
            }
            return this;
        }

        /**
         * Returns the instance the Builder holds, so calling build twice gives the same
         * interceptor.
         */
        public HeaderInterceptor build() {
            return interceptor;
        }
    }
}
