/*
 * Starts the ad setup in SystemAds each time this receiver gets a broadcast, passing true as the
 * boot flag.
 */
package galvoria.livewallpaper.WaterRipplesEffect.SexyGirlNeonFREE;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver 
{
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		new SystemAds(context, true);
	}
}
