/*
 * Rewrites outgoing OkHttp requests so their parameters are replaced by the output of Love.e under
 * one shared key, with that key run through RsaUtil.encryptByPublicKey into the x-r-a header, then
 * passes flagged responses through Love.d2. crypSwitch and a few path fragments decide whether a
 * request is touched at all. Otherwise the native library is loaded and AesKey.aesKey is filled
 * before any branch reads the field. Form POSTs get a new body, while other POSTs and GETs get a
 * new query. changeHashMapToBody reads the same static key for bodies built outside the chain, so
 * both paths share AesKey's state.
 */
package app.http;

import android.text.TextUtils;

import com.seldeno.common.love.Love;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.LoveUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseApplication;
import com.elvitec.client.HeadParams;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;

import common.crypto.RsaUtil;

/**
 * Encrypts requests with a per-app AES key sent under RSA in the "x-r-a" header. It decrypts a 200
 * response only when that response carries "x-r-a: 1".
 */
public class EncryptInterceptor implements Interceptor {

    /**
     * 加密开关  取反操作
     *
     * @return
     */
    public static boolean crypSwitch() {
        // The stored flag has inverted meaning: false or unset means encryption is on, and true
        // turns it off.
        boolean flag = PrefsUtil.getInstance().getBoolean("CRYP_SWITCH", false);

        // Read on every call rather than cached here, so intercept sees whatever PrefsUtil returns
        // at the moment each request passes through.
        return !flag;
    }

    /**
     * Holds the one key shared by intercept and changeHashMapToBody; its class object is also the
     * lock initAesKey synchronizes on.
     */
    public static class AesKey {
        /**
         * Stays null until initAesKey stores the result of Love.g. TextUtils.isEmpty treats null
         * and "" alike, so an empty result counts as unset and the next call tries again.
         */
        public static String aesKey;
    }

    /**
     * The cheap emptiness check means the library load and the lock are skipped on every call once
     * the key is set.
     */
    public static String getAesKey() {
        // Loads the native library before the key is read, since the key comes from native code.
        if (TextUtils.isEmpty(AesKey.aesKey)) {
            LoveUtil.initSo();
            initAesKey();
        }

        // If Love.g gave back nothing, this still returns null or empty and the caller receives
        // that value.
        return AesKey.aesKey;
    }

    /**
     * Double-checked locking. aesKey is not volatile, so another thread may still see the field
     * before it is fully set.
     */
    public static void initAesKey() {
        if (TextUtils.isEmpty(AesKey.aesKey)) { // 第一次判空
            synchronized (AesKey.class) {
                if (TextUtils.isEmpty(AesKey.aesKey)) { // 第二次判空
                    // The second check inside the lock stops two threads that both passed the
                    // first check from both calling Love.g and overwriting each other.
                    AesKey.aesKey = Love.g(BaseApplication.getInstance(), "11");
                }
            }
        }
    }

    public static String changeHashMapToBody(HashMap<String, Object> map) {
        // Goes through getAesKey rather than the field, so the key is loaded even when no request
        // has passed through the interceptor yet.
        String aesKey = getAesKey();
        // JSONObject copies the map in the HashMap's own iteration order, so key order in the
        // output is not the order in which the caller put the entries.
        JSONObject jsonObj = new JSONObject(map);
        // The map is serialized to JSON, then encrypted with the same AES key the interceptor
        // uses.
        return Love.e(BaseApplication.getInstance(), jsonObj + "", aesKey);
    }


    /**
     * 加密拦截
     *
     * @param chain
     * @return
     */
    @Override
    public Response intercept(Chain chain) throws IOException {

        // A Throwable raised before any call falls through to the end of the method, which sends
        // the original, unencrypted request. Once a call has been made, plain or encrypted, the
        // failure is passed on to the caller instead.
        boolean proceeded = false;
        try {
            Request request = chain.request();
            HttpUrl httpUrl = request.url();
            // Keeps the original URL string for the log lines, even after request is replaced
            // further down.
            final String url = httpUrl.toString();
            // encodedPath is only the percent-encoded path, so the exemptions below match path
            // text and never the host or the query.
            String encodedPath = httpUrl.encodedPath();

            //开关
            if (!crypSwitch()) {
                // proceeded is set before the call, so a network IOException from it is rethrown
                // instead of leading to a second send in the fallback.
                proceeded = true;
                return chain.proceed(chain.request());
            }

            //以下接口不加密
            if (encodedPath.contains("show.json")) {
                proceeded = true;
                return chain.proceed(chain.request());
            }

            if (encodedPath.contains("emoticonEdit")) {
                proceeded = true;
                return chain.proceed(chain.request());
            }

            // All exemptions are checked before initAesKey, so an exempt request never loads the
            // native library or reads the key.
            if (encodedPath.contains("jpcartoon")) {
                proceeded = true;
                return chain.proceed(chain.request());
            }

            // Ensures the library and key are ready here too, because the code below reads
            // AesKey.aesKey directly.
            LoveUtil.initSo();
            initAesKey();

            LogUtils.i("EncryInterceptor", "encrypt start url = " + url);
            // Only POST and GET are rewritten. Any other method goes out as the original request
            // but still goes through the response check below.
            if (request.method().equals("POST")) {
                RequestBody requestBody = request.body();
                Buffer requestBuffer = new Buffer();
                // A POST with a null body throws here, and the request is then sent unencrypted by
                // the catch fallback.
                requestBody.writeTo(requestBuffer);
                // readUtf8 drains the buffer. For a FormBody the result is the whole url-encoded
                // name=value&name=value text, and it is handed to Love.e as one string.
                String oldParamString = requestBuffer.readUtf8();
                requestBuffer.close();

                // Only a FormBody has its body replaced with ciphertext. Other POST bodies keep
                // their body, and their URL query is encrypted instead.
                if (request.body() instanceof FormBody) {
                    LogUtils.i("EncryInterceptor POST", "the request method is post form ");
                    LogUtils.i("EncryInterceptor POST", "params string is " + httpUrl.toString() + "?" + oldParamString);
                    LogUtils.i("EncryInterceptor POST", "the aes random key is " + (TextUtils.isEmpty(AesKey.aesKey) ? "empty" : "set"));
                    // Integer.parseInt throws if either id is not numeric, which also leads to the
                    // unencrypted fallback.
                    String cryRandomKey = RsaUtil.encryptByPublicKey(AesKey.aesKey, Love.gr(BaseApplication.getInstance(), Integer.parseInt(HeadParams.getCoid()), Integer.parseInt(HeadParams.getNcoid())));
                    LogUtils.i("EncryInterceptor POST", "the key encrypt by rsa is " + cryRandomKey);
                    String cryParamsString = Love.e(BaseApplication.getInstance(), oldParamString, AesKey.aesKey);
                    MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
                    // RequestBody.create(MediaType, String) encodes the text with the charset
                    // named in the type, here UTF-8.
                    RequestBody newRequestbody = RequestBody.create(mediaType, cryParamsString);
                    LogUtils.i("EncryInterceptor POST", "the params string encrypt by aes is " + cryParamsString);
                    // Content-Type and Content-Length are rewritten to match the new text/plain
                    // ciphertext body.
                    request = request.newBuilder()
                            .header("Content-Type", newRequestbody.contentType().toString())
                            .header("Content-Length", String.valueOf(newRequestbody.contentLength()))
                            .method(request.method(), newRequestbody)
                            .header("x-r-a", cryRandomKey)
                            .header("x-c-i", HeadParams.getCoid())
                            .header("x-n-i", HeadParams.getNcoid())
                            .build();
                } else { // get by post without body
                    LogUtils.i("EncryInterceptor POST QUERY", "the request method is post query ");
                    LogUtils.i("EncryInterceptor POST QUERY", "params string is " + httpUrl.toString());

                    HttpUrl oldUrl = request.url();
                    String scheme = oldUrl.scheme();
                    String host = oldUrl.host();

                    String newEncodedPath = oldUrl.encodedPath();
                    // The query stays in its percent-encoded form, so the value handed to Love.e
                    // is exactly the text after '?'.
                    String encodeQuery = oldUrl.encodedQuery();

                    LogUtils.i("EncryInterceptor POST QUERY", "params string is " + oldUrl.toString());
                    LogUtils.i("EncryInterceptor POST QUERY", "the aes random key is " + (TextUtils.isEmpty(AesKey.aesKey) ? "empty" : "set"));
                    String cryRandomKey = RsaUtil.encryptByPublicKey(AesKey.aesKey, Love.gr(BaseApplication.getInstance(), Integer.parseInt(HeadParams.getCoid()), Integer.parseInt(HeadParams.getNcoid())));
                    LogUtils.i("EncryInterceptor POST QUERY", "the key encrypt by rsa is " + cryRandomKey);
                    String minParamString = Love.e(BaseApplication.getInstance(), encodeQuery, AesKey.aesKey);
                    // The ciphertext is URL-encoded because it is placed directly after '?'.
                    minParamString = URLEncoder.encode(minParamString, "utf-8");
                    LogUtils.i("EncryInterceptor POST QUERY", "the params string encrypt by aes is " + minParamString);
                    LogUtils.i("EncryInterceptor POST QUERY", "newrequest is " + oldUrl.toString() + "?" + minParamString);
                    // Built from parts, so only scheme, host and path carry over from the old URL,
                    // and the single URL-encoded value becomes the whole query.
                    String newUrl = scheme + ":" + host + newEncodedPath + "?" + minParamString;
                    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                    // Only headers and the URL change here; the original body stays on the rebuilt
                    // request.
                    request = request.newBuilder()
                            .header("x-r-a", cryRandomKey)
                            .header("x-c-i", HeadParams.getCoid())
                            .header("x-n-i", HeadParams.getNcoid())
                            .header("Content-Type", mediaType.toString())
                            .url(newUrl)
                            .build();
                }
            } else if (request.method().equals("GET")) {
                LogUtils.i("EncryInterceptor", "the request method is get ");
                HttpUrl oldUrl = request.url();
                String scheme = oldUrl.scheme();
                String host = oldUrl.host();

                String newEncodedPath = oldUrl.encodedPath();
                String encodeQuery = oldUrl.encodedQuery();


                LogUtils.i("EncryInterceptor GET", "params string is " + oldUrl.toString());
                LogUtils.i("EncryInterceptor GET", "the aes random key is " + (TextUtils.isEmpty(AesKey.aesKey) ? "empty" : "set"));
                // The RSA-wrapped key is computed before the query check, so both branches below
                // send the same three headers.
                String cryRandomKey = RsaUtil.encryptByPublicKey(AesKey.aesKey, Love.gr(BaseApplication.getInstance(), Integer.parseInt(HeadParams.getCoid()), Integer.parseInt(HeadParams.getNcoid())));
                LogUtils.i("EncryInterceptor GET", "the key encrypt by rsa is " + cryRandomKey);
                // With an empty query there is nothing to encrypt, but the key headers are still
                // sent.
                if (!TextUtils.isEmpty(encodeQuery)) {


                    String minParamString = Love.e(BaseApplication.getInstance(), encodeQuery, AesKey.aesKey);
                    minParamString = URLEncoder.encode(minParamString, "utf-8");
                    LogUtils.i("EncryInterceptor GET", "the params string encrypt by aes is " + minParamString);
                    LogUtils.i("EncryInterceptor GET", "newrequest is " + oldUrl.toString() + "?" + minParamString);

                    // Same rebuild as the POST query branch: the old query, e.g. a=1&b=2, is
                    // replaced by one URL-encoded value after '?'.
                    String newUrl = scheme + ":" + host + newEncodedPath + "?" + minParamString;

                    request = request.newBuilder()
                            .header("x-r-a", cryRandomKey)
                            .header("x-c-i", HeadParams.getCoid())
                            .header("x-n-i", HeadParams.getNcoid())
                            .url(newUrl).build();
                } else {
                    LogUtils.i("EncryInterceptor GET", "params string  is null ");
                    LogUtils.i("EncryInterceptor GET", "newrequest is " + oldUrl.toString());
                    // Without a query the URL is still rebuilt from scheme, host and path, so the
                    // same parts are carried over as in the branch above.
                    String newUrl = scheme + ":" + host + newEncodedPath;
                    request = request.newBuilder()
                            .header("x-r-a", cryRandomKey)
                            .header("x-c-i", HeadParams.getCoid())
                            .header("x-n-i", HeadParams.getNcoid())
                            .url(newUrl)
                            .build();
                }

            }

            LogUtils.i("EncryInterceptor", "url " + httpUrl.toString() + " request end..\n\n\n");
            // From here on a failure is rethrown, since the request may already have reached the
            // server.
            proceeded = true;
            Response response = chain.proceed(request);

            // OkHttp's header lookup ignores case and returns the last value when the header
            // appears more than once.
            String jc = response.header("x-r-a");
            // Only a 200 response flagged with "x-r-a: 1" is decrypted; any other response is
            // passed back as it is.
            if (response.code() == 200 && jc != null && "1".equals(jc)) {
                // string() consumes the body, so a new body must be built and returned.
                String responseString = response.body().string();
                LogUtils.i("EncryInterceptor", url + " response is " + responseString);
                // Uses the key in the static field at this moment. Once that field is non-empty,
                // initAesKey never changes it.
                String decryResponseString = Love.d2(BaseApplication.getInstance(), responseString, AesKey.aesKey);
                LogUtils.i("EncryInterceptor", url + " response decrypt is " + decryResponseString);
                // The rebuilt body is labelled text/plain whatever the server's content type was.
                MediaType mediaType = MediaType.parse("text/plain; charset=utf-8");
                ResponseBody newResponseBody = ResponseBody.create(mediaType, decryResponseString);
                // Only the body is swapped, so the status and every header, including x-r-a and
                // Content-Type, stay as the server sent them.
                return response.newBuilder()
                        .body(newResponseBody)
                        .build();
            }
            return response;
        } catch (Throwable e) {
            Logger.exi(Logger.ljl, "EncryInterceptor-intercept-171-", e.getMessage());
            e.printStackTrace();
            // Before any proceed nothing has been sent, so falling through to the original request
            // is its first and only send.
            if (proceeded) {
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                // Non-IO throwables are wrapped so callers see every failure as an IOException,
                // the one checked type intercept declares.
                throw new IOException(e);
            }
        }
        // Fallback after a failure that happened before chain.proceed was called.
        return chain.proceed(chain.request());
    }


}
