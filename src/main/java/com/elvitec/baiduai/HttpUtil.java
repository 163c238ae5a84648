/*
 * Sends a string body by HTTP POST and returns the reply as text. The token is added to the URL as
 * a query parameter, and the body is written in UTF-8. The reply is read back as UTF-8.
 */
package com.elvitec.baiduai;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * POSTs a body to the AI web API, with the access token in the query string, and returns the
 * reply body.
 */
public class HttpUtil {

    /**
     * Shorthand for form-encoded bodies.
     */
    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        return post(requestUrl, accessToken, "application/x-www-form-urlencoded", params);
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params) throws Exception {
        URL url = new URL(requestUrl + "?access_token=" + accessToken);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setDoOutput(true);
        DataOutputStream out = new DataOutputStream(connection.getOutputStream());
        out.write(params.getBytes("UTF-8"));
        out.flush();
        out.close();
        // For an HTTP error status, getInputStream throws, so the caller gets an exception rather
        // than the error body.
        BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
        StringBuilder result = new StringBuilder();
        String line;
        // readLine drops line breaks, so a multi-line reply comes back joined on one line.
        while ((line = in.readLine()) != null) {
            result.append(line);
        }
        in.close();
        connection.disconnect();
        return result.toString();
    }
}
