/*
 * Wallpaper service that builds a new libgdx-backed engine on each onCreateEngine call, and each
 * engine drives its own WaterRipplesLW. Before an engine is built, the "Centrage" string in
 * configValue sets the shared static Config.Centrage to UP, CENTER or DOWN; any other string
 * leaves it unchanged. In initialize, the engine hands its wallpaper to the libgdx application,
 * registers for changes to the "settings" preferences file, and then replays them once with a null
 * key so the wallpaper starts from the saved values.
 */
package galvoria.livewallpaper.WaterRipplesEffect.SexyGirlNeonFREE;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.backends.android.livewallpaper.AndroidApplicationLW;
import com.eightbitmage.gdxlw.MyLibGdxWallpaperService;

import livewallpaper.settings.Config;

public class MyGdxLW extends MyLibGdxWallpaperService
{
	private final String TAG = "test";
	private MyLibdgxWallpaperEngine mEngine;
	
    /**
     * Matches the file name ClassicSettingsLW sets, so edits made on the settings screen reach the
     * engines.
     */
    public static final String SHARED_PREFS_NAME = "settings";
	 
    @Override
    public WallpaperService.Engine onCreateEngine() 
    {
    	TypedArray configValue = getBaseContext().getResources().obtainTypedArray(R.array.configValue);
		TypedArray configKey = getBaseContext().getResources().obtainTypedArray(R.array.configKey);
		
		// The three checks are independent; for example "DOWN" matches only the third and sets
		// Centrage to 3.
		if(configValue.getString(Config.GetIndexValue("Centrage", configKey)).equals("UP")) Config.Centrage = Config.UP;
		if(configValue.getString(Config.GetIndexValue("Centrage", configKey)).equals("CENTER")) Config.Centrage = Config.CENTER;
		if(configValue.getString(Config.GetIndexValue("Centrage", configKey)).equals("DOWN")) Config.Centrage = Config.DOWN;
		
        // Overwritten on every call, so this field refers only to the most recently created
        // engine.
        mEngine = new MyLibdgxWallpaperEngine(this);
        return mEngine;
    }

    public class MyLibdgxWallpaperEngine extends LibdgxWallpaperEngine implements SharedPreferences.OnSharedPreferenceChangeListener 
    {
    	private AndroidApplicationLW androidApplicationLW;
		private String FOND = "";
		private MyLibGdxWallpaperService libdgxWallpaperService;
		WaterRipplesLW lwp;

		public MyLibdgxWallpaperEngine(MyLibGdxWallpaperService libdgxWallpaperService) 
		{
            super(libdgxWallpaperService);
            this.libdgxWallpaperService = libdgxWallpaperService;
        }

        @Override
        protected void initialize(AndroidApplicationLW androidApplicationLW) 
        {	
            this.androidApplicationLW = androidApplicationLW;
            // Each engine keeps its own wallpaper, so a preview engine and the set one both get
            // setting changes.
            lwp = new WaterRipplesLW();
            setWallpaperListener(lwp);
            androidApplicationLW.initialize(lwp, false);

            SharedPreferences mPrefs = MyGdxLW.this.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
            // lwp is assigned above before this registration, so it is never null when a change
            // callback arrives.
            mPrefs.registerOnSharedPreferenceChangeListener(this);
            // A null key lets the wallpaper read every setting at once rather than a single
            // changed one.
            onSharedPreferenceChanged(mPrefs, null);
        }

		@Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) 
		{
			lwp.onSharedPreferenceChanged(prefs, key);
        }

        private SharedPreferences getSharedPrefs() {
            return MyGdxLW.this.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        }
    }
}
