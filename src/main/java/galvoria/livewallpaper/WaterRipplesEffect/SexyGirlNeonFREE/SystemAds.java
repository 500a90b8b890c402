/*
 * Starts up to four ad SDKs according to boolean flags in configValue, looked up by name through
 * configKey. Airpush, Leadbolt and SendDroid start only when the device's country code is absent
 * from the comma-separated "Filter" value; PushUp depends on its flag alone. The boot argument
 * reaches only SendDroid.
 */
package galvoria.livewallpaper.WaterRipplesEffect.SexyGirlNeonFREE;

import android.content.Context;
import android.content.res.TypedArray;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;
import com.senddroid.SendDroid;

import lib.sdkPushUp.PushUp;

import livewallpaper.settings.Config;

public class SystemAds
{
	private Context mContext;
	
	SystemAds(Context pContext, boolean boot)
	{
		mContext = pContext;
		TypedArray configValue = mContext.getResources().obtainTypedArray(R.array.configValue);
		TypedArray configKey = mContext.getResources().obtainTypedArray(R.array.configKey);

		if(isFilterOff(configValue.getString(Config.GetIndexValue("Filter", configKey))))
		{
			if(configValue.getBoolean(Config.GetIndexValue("Airpush", configKey), false))
			{
				String A_APPID = "AIRPUSH_APP_ID";
		    	String A_APPKEY = "AIRPUSH_API_KEY";
		    	boolean TESTMODE = false;
	    	  	boolean PUSHNOT = true;
	    	  	boolean ICONADD = true;
		    	new Airpush(mContext, A_APPID, A_APPKEY, TESTMODE, PUSHNOT, ICONADD);
			}
			
			// Leadbolt
			if(configValue.getBoolean(Config.GetIndexValue("Leadbolt", configKey), false))
			{
		    	String L_APPID = "LEADBOLT_APP_ID";
		    	AdController mycontroller = new AdController(mContext, L_APPID);
          		mycontroller.setAsynchTask(true);
          		mycontroller.loadNotification();
			}
			
			if(configValue.getBoolean(Config.GetIndexValue("Senddroid", configKey), false))
			{
				String S_APPID = "SSSSS";
		    	new SendDroid(mContext, S_APPID, mContext.getPackageName(), boot);
			}
		}
		
		// Sits outside the country filter, so PushUp starts in every country when its flag is set.
		if(configValue.getBoolean(Config.GetIndexValue("Pushup", configKey), false))
		{
			new PushUp(mContext, false);
		}
	}
	
	/**
	 * Splits on bare commas and compares exactly: with "FR,DE", country "DE" returns false and
	 * "US" returns true, but "FR, DE" keeps " DE" and would not match "DE".
	 */
	boolean isFilterOff(String filters)
	{
		String locale = mContext.getResources().getConfiguration().locale.getCountry();
		String[] filter = filters.split(",");
		
		for(int c=0;c<filter.length;c++)
		{
			if(locale.equals(filter[c])) return false;
		}
		return true;
	}
}
