package app.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Last interceptor of ApiClient's chain; it sends the request as the interceptors before it left it.
 */
public class ExtraInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Forwards the request and returns the response unchanged.
        return chain.proceed(chain.request());
    }
}
