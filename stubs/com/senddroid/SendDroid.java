package com.senddroid;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the SendDroid ad SDK: serves no ad, only logs that it was started.
 */
public class SendDroid
{
	public SendDroid(Context context, String appId, String packageName, boolean boot)
	{
		Log.i("SendDroid", "SendDroid started for " + packageName + ", boot=" + boot);
	}
}
