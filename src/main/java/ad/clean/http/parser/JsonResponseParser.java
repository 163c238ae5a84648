package ad.clean.http.parser;

import com.google.gson.Gson;

import org.xutils.http.request.UriRequest;
import org.xutils.http.app.ResponseParser;

import java.lang.reflect.Type;

/**
 * Turns the JSON text of an xUtils answer into the class the request asked for.
 */
public class JsonResponseParser implements ResponseParser<String> {
    private static final Gson GSON = new Gson();

    @Override
    public void beforeRequest(UriRequest request) {
    }

    @Override
    public void afterRequest(UriRequest request) {
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) {
        // Parses into resultType, not resultClass, so generic types such as lists keep their
        // element type.
        return GSON.fromJson(result, resultType);
    }
}
