/*
 * Downloads the body of the first URL passed to execute and returns it as a UTF-8 string; any
 * exception, from a bad URL to a timeout or an HTTP error status, yields null instead.
 */
package app.download.dialog;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the text at a URL off the main thread; onPostExecute gets it, or null on failure.
 */
public class JsonLoadTask extends AsyncTask<String, Void, String> {

    @Override
    public String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // Connecting may take at most ten seconds, and each read waits at most ten seconds for
            // data.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                // Reads in 4 KB chunks until end of stream, writing only the bytes each read
                // returned.
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            return null;
        } finally {
            // The connection is released on success and failure alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
