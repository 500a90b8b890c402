/*
 * Fetches one ad on a thread that the constructor starts: it posts the app's package name to
 * Config.adService, reads url and token from the JSON answer, stores both in the NotifPref
 * preferences and posts a notification whose tap opens ViewAds with them. A failed request ends
 * early, and an answer that is not JSON or lacks either field is dropped, logged only in test or
 * debug mode.
 */
package lib.sdkPushUp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the ad server for an ad, off the main thread, and shows the answer as a notification that
 * opens ViewAds.
 */
public class PushUp {
	public static final String TAG = "PushUp";
	private Context mContext;

	public PushUp(Context context, boolean testMode) {
		// TestMode is a static flag of the library, so the last PushUp constructed sets it for
		// every later request and log.
		Config.TestMode = testMode;
		mContext = context.getApplicationContext();
		new Thread(new Runnable() {
			public void run() {
				ask();
			}
		}).start();
	}

	private void ask() {
		List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>(1);
		nameValuePair.add(new BasicNameValuePair("package", mContext.getPackageName()));
		String answer = HttpPostData.Send(Config.adService, nameValuePair);
		if(answer == null) return;
		try {
			JSONObject ad = new JSONObject(answer);
			String url = ad.getString("url");
			String token = ad.getString("token");
			mContext.getSharedPreferences("NotifPref", Context.MODE_PRIVATE).edit()
				.putString("url", url).putString("token", token).commit();

			Intent intent = new Intent(mContext, ViewAds.class);
			intent.putExtra("url", url);
			intent.putExtra("token", token);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// With the fixed notification id 1, and request code 0 with FLAG_UPDATE_CURRENT, a
			// newer ad replaces the notification shown and the extras of its pending intent.
			Notification notification = new Notification.Builder(mContext)
				.setSmallIcon(R.drawable.notif_icon1)
				.setContentTitle(mContext.getString(R.string.app_name))
				.setContentText(url)
				.setContentIntent(PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
				.setAutoCancel(true)
				.build();
			((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, notification);
		} catch(JSONException e) {
			if(Config.TestMode || Config.DebugMode) Log.e(TAG, "PushUp: " + e);
		}
	}
}
