/*
 * Preference screen that edits the "settings" preferences file, the same file MyGdxLW's engines
 * listen to, and fills six PrefListIcon link rows with icons, captions and links from resources.
 * PrefListIcon keeps a static reference to this activity so a clicked row can start a view intent;
 * onCreate sets the reference before the preferences are inflated, and onDestroy clears it. This
 * activity's own change listener only logs.
 */
package livewallpaper.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.util.Log;

import lib.sdkPushUp.R;

public class ClassicSettingsLW extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		Log.v("test","prefsettings oncreate");
		// Set before any row can be shown or clicked, because PrefListIcon.onClick starts its
		// intent through this reference.
		PrefListIcon.setActivity(this);
		// Must come before addPreferencesFromResource so the inflated preferences read and write
		// "settings" instead of the default file.
		getPreferenceManager().setSharedPreferencesName("settings");
		addPreferencesFromResource(R.xml.settings);
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	    
		// Each key from "app1" to "partner" must be a PrefListIcon in R.xml.settings; a missing
		// key gives null and setIcon would throw, and another preference type fails the cast.
		PrefListIcon myPrefListIcon = (PrefListIcon) findPreference("app1");
		Resources res = getResources();
		// setIcon calls notifyChanged, so the row redraws with the new icon and caption.
		myPrefListIcon.setIcon(R.drawable.app1, res.getString(R.string.app1_txt), res.getString(R.string.app1_link));
		myPrefListIcon = (PrefListIcon) findPreference("app2");
		myPrefListIcon.setIcon(R.drawable.app2, res.getString(R.string.app2_txt), res.getString(R.string.app2_link));
		myPrefListIcon = (PrefListIcon) findPreference("app3");
		myPrefListIcon.setIcon(R.drawable.app3, res.getString(R.string.app3_txt), res.getString(R.string.app3_link));
		myPrefListIcon = (PrefListIcon) findPreference("app4");
		myPrefListIcon.setIcon(R.drawable.app4, res.getString(R.string.app4_txt), res.getString(R.string.app4_link));
		myPrefListIcon = (PrefListIcon) findPreference("more");
		myPrefListIcon.setIcon(R.drawable.more, res.getString(R.string.more_txt), res.getString(R.string.more_link));
		
		myPrefListIcon = (PrefListIcon) findPreference("partner");
		myPrefListIcon.setIcon(R.drawable.partner, res.getString(R.string.partner_txt), res.getString(R.string.partner_link));	  
	}
	@Override
    protected void onResume()
    {
    	super.onResume();
    }
	 
	 @Override
	 protected void onDestroy()
	 {
		 // Unregister before super so neither the listener nor PrefListIcon outlives the activity.
		 getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		 PrefListIcon.clearActivity(this);
		 super.onDestroy();
	 }

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
	{	
		Log.v("test","prefsettings onSharedPreferenceChanged");
	}
}
