/*
 * Robolectric test of the ClassicSettingsLW screen: the app2 row shows its text and icon and opens
 * its link when clicked, and clicking the auto row stores false.
 */
package livewallpaper.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import lib.sdkPushUp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	/** Clicks the list row of the preference with key, as a user does, and returns the row. */
	private View click(ClassicSettingsLW settings, String key)
	{
		ListView list = settings.getListView();
		ListAdapter adapter = list.getAdapter();
		int position = 0;
		while(adapter.getItem(position) != settings.findPreference(key)) position++;
		View row = adapter.getView(position, null, list);
		// performItemClick takes the list's item-click path, as a tap does, so the preference
		// handles the click as for a user.
		list.performItemClick(row, position, adapter.getItemId(position));
		return row;
	}

	@Test
	public void rowsShowIconAndTextAndOpenTheirLink()
	{
		ClassicSettingsLW settings = Robolectric.buildActivity(ClassicSettingsLW.class).setup().get();
		View row = click(settings, "app2");
		assertEquals(settings.getString(R.string.app2_txt), ((TextView) row.findViewById(R.id.pref_title)).getText());
		ImageView icon = row.findViewById(R.id.pref_img);
		// Robolectric records which resource a drawable was made from, which identifies the icon.
		assertEquals(R.drawable.app2, shadowOf(icon.getDrawable()).getCreatedFromResId());
		Intent opened = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(settings.getString(R.string.app2_link), opened.getDataString());

		click(settings, "auto");
		// The read defaults to true, so it passes only if the click stored false.
		assertFalse(settings.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("auto", true));
	}
}
