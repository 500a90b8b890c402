/*
 * Launch activity that starts the ad setup and then either shows the poplaunch layout or opens the
 * system live wallpaper chooser, depending on the "Popup" flag in the configValue array. Settings
 * live in two parallel resource arrays: Config.GetIndexValue finds a name's position in configKey,
 * and that position indexes configValue. When the chooser is opened, whatever result it returns
 * closes this activity.
 */
package galvoria.livewallpaper.WaterRipplesEffect.SexyGirlNeonFREE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import livewallpaper.settings.Config;

public class LaunchLW extends Activity implements View.OnClickListener
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		new SystemAds(getBaseContext(), false);
		TypedArray configValue = getBaseContext().getResources().obtainTypedArray(R.array.configValue);
		TypedArray configKey = getBaseContext().getResources().obtainTypedArray(R.array.configKey);
		
		if(configValue.getBoolean(Config.GetIndexValue("Popup", configKey), false))
		{
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.poplaunch);
		}
		else
		{
			Toast.makeText(getApplicationContext(), R.string.msg, Toast.LENGTH_LONG).show();
			Intent i = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
			// Started for a result so that onActivityResult runs once the chooser closes, which is
			// what ends this activity.
			startActivityForResult(i, 0);
			Toast.makeText(getApplicationContext(), R.string.msg, Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	protected void onActivityResult(int request_code,int result_code,Intent i)
	{
		super.onActivityResult(request_code, result_code, i);
		// Finishes whatever the result code is, so both choosing and cancelling a wallpaper return
		// the user past this screen.
		finish();
	}
	
	/**
	 * Scans the system feature list for an exact name match and returns false when nothing
	 * matches.
	 */
	public static final boolean isFeatureAvailable(Context context, String feature)
	{
		 PackageManager packageManager = context.getPackageManager();
		 FeatureInfo[] list = packageManager.getSystemAvailableFeatures();

		 for(FeatureInfo info : list)
		 {
		      if(info.name.equals(feature))
		          return true;
		 }
		 return false;
	}

	@Override
	public void onClick(View v) 
	{
		v.getId();
	}
}
