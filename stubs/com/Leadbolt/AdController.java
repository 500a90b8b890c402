package com.Leadbolt;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Leadbolt ad SDK: serves no ad, only logs that a notification was asked for.
 */
public class AdController
{
	private String mAppId;

	public AdController(Context context, String appId)
	{
		mAppId = appId;
	}

	public void setAsynchTask(boolean asynch)
	{
	}

	public void loadNotification()
	{
		Log.i("Leadbolt", "Leadbolt notification asked for " + mAppId);
	}
}
