/*
 * Sends a GET over HTTPS. execute adds the query parameters to the base URL through appendParams,
 * opens the connection with 10-second connect and read timeouts, copies every entry of headers
 * onto the request and reads the body as UTF-8 text. It returns the status code and that text in
 * an HttpResponse. headers starts empty and is filled through the public map before execute is
 * called.
 */
package http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {
    public final String url;
    public final Map<String, String> params;
    public final Map<String, String> headers;

    public HttpRequest(String url, Map<String,String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<String, String>();
    }

    /**
     * Joins params as key=value pairs separated by & in the map's iteration order, writing a null
     * value as empty; e.g. base "p?a=1" with {b=2, c=null} gives "p?a=1&b=2&c=", and a base that
     * already ends in & gets no second &.
     */
    public final String appendParams(String url, Map<String, String> params) {
        StringBuilder stringBuilder = new StringBuilder();

        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // With no parameters the base URL is returned unchanged.
        if (!iterator.hasNext()) {
            return url;
        }
        Map.Entry<String, String> param = iterator.next();
        stringBuilder.append(param.getKey() + "=" + (param.getValue() != null ? param.getValue() : ""));

        while (iterator.hasNext()) {
            param = iterator.next();
            stringBuilder.append(new StringBuilder("&").append(param.getKey()).append("=")
                    .append(param.getValue() != null ? param.getValue() : "").toString());
        }
        String query = stringBuilder.toString();

        if (query.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            return url + (url.endsWith("&") ? query : "&" + query);
        } else {
            return url + "?" + query;
        }
    }

    public HttpResponse execute() throws IOException {
        HttpsURLConnection con = null;
        InputStream in = null;
        String response = null;
        int responseCode;

        try{
            String url = appendParams(this.url, this.params);
            String message = "GET Request URL: " + url;
            // The URL is logged only when verbose logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            // The cast needs an https URL; for another scheme, openConnection returns a type that
            // fails the cast with ClassCastException.
            con = (HttpsURLConnection)new URL(url).openConnection();
            con.setReadTimeout(10000 /* milliseconds */);
            con.setConnectTimeout(10000 /* milliseconds */);
            con.setRequestMethod("GET");

            for (Map.Entry<String, String> entry : headers.entrySet()) {
                con.addRequestProperty(entry.getKey(), entry.getValue());
            }

            con.connect();

            // getInputStream throws IOException for error statuses, so those reach the caller as
            // exceptions rather than as responses.
            responseCode = con.getResponseCode();
            in = con.getInputStream();

            if(in != null){
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                char[] buf = new char[8192];
                StringBuilder sb = new StringBuilder();
                int read = -1;
                while ((read = reader.read(buf)) != -1) {
                    sb.append(buf, 0, read);
                }
                response = sb.toString();
            }
        } finally {
            // The stream is closed and the connection dropped both on success and when any step
            // throws.
            if (in != null) {
                in.close();
            }
            if (con != null) {
                con.disconnect();
            }
        }

        return new HttpResponse(responseCode, response);
    }
}
