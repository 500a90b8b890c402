/*
 * Static settings shared across the app, together with the name-to-index lookup used with the
 * parallel configKey and configValue arrays.
 */
package livewallpaper.settings;

import android.content.res.TypedArray;

public class Config 
{
	public static final boolean debug = false;
	
	public static final int UP = 1;
	public static final int CENTER = 2;
	public static final int DOWN = 3;
	
	public static boolean Popup = true;
	public static boolean Battery = true;
	public static boolean DayNight = true;
	public static int Centrage = CENTER;
	
	/**
	 * Returns the first matching index, so a duplicate name resolves to the earliest entry;
	 * returns -1 when the name is absent.
	 */
	public static int GetIndexValue(String key, TypedArray configKey)
	{
		for (int c = 0; c < configKey.length(); c++)
		{
			if (configKey.getString(c).equals(key))
			{
				return c;
			}
		}
		return -1;
	}	
}
