package app.unionid;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking form posts of the union-id requests; encrypt adds the app's request encryption.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the response, or null when the request could not be sent.
     */
    public Response synchronizedPost(String url, Map<String, Object> params, boolean encrypt) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // String.valueOf turns a null value into the text "null" rather than leaving the field
            // out.
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // newBuilder keeps the base client's 10 s timeouts. The encrypting client is built again
        // on each encrypted call.
        OkHttpClient http = encrypt ? client.newBuilder().addInterceptor(UnionIdSdk.config.EncryInterceptor()).build() : client;
        try {
            // execute blocks until the answer arrives. The caller gets the open Response and must
            // close it.
            return http.newCall(new Request.Builder().url(url).post(body.build()).build()).execute();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
