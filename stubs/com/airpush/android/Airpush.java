package com.airpush.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Airpush ad SDK: serves no ad, only logs that it was started.
 */
public class Airpush
{
	public Airpush(Context context, String appId, String apiKey, boolean testMode, boolean pushNotification, boolean iconAd)
	{
		Log.i("Airpush", "Airpush started for " + appId);
	}
}
