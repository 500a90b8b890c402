/*
 * Sends one form-encoded POST over HttpURLConnection and returns the whole answer as UTF-8 text,
 * or null for any failure, so callers such as PushUp test for null instead of catching.
 */
package lib.sdkPushUp;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;

public class HttpPostData {
	/**
	 * Posts the pairs form-encoded to url and returns the answer's body, or null when the request
	 * fails.
	 */
	public static String Send(String url, List<NameValuePair> nameValuePair) {
		try {
			StringBuilder form = new StringBuilder();
			for(NameValuePair pair : nameValuePair) {
				// Pairs are joined as name=value with '&' between, both URL-encoded; an empty list
				// sends an empty body, and String.valueOf turns a null value into the text null.
				if(form.length() > 0) form.append('&');
				form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
					.append(URLEncoder.encode(String.valueOf(pair.getValue()), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// Any status but 200, even another 2xx such as 204, gives null without reading the
			// body.
			if(connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for(int n; (n = in.read(buffer)) != -1;) body.write(buffer, 0, n);
			in.close();
			return body.toString("UTF-8");
		} catch(Exception e) {
			if(Config.TestMode || Config.DebugMode) Log.e(PushUp.TAG, "HttpPostData: " + e);
			return null;
		}
	}
}
