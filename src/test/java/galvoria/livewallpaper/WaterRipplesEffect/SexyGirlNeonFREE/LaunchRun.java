/*
 * Prints, rather than asserts, what a user would see: the launcher's toast and chooser, then the
 * wallpaper's heights after one touch, with the stub service driving frames on the main looper.
 */
package galvoria.livewallpaper.WaterRipplesEffect.SexyGirlNeonFREE;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: taps the launcher, then, as the chooser would, shows the wallpaper and touches it.
 * Prints what each showed. Run it with: mvn -q test -Dtest=LaunchRun
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRun
{
	@Test
	public void start()
	{
		// Sends Robolectric's log, including the ad stubs' lines, to the console.
		ShadowLog.stream = System.out;
		LaunchLW launch = Robolectric.buildActivity(LaunchLW.class).setup().get();
		System.out.println("Launcher toast: " + ShadowToast.getTextOfLatestToast());
		ShadowActivity.IntentForResult chooser = shadowOf(launch).getNextStartedActivityForResult();
		System.out.println("Launcher opened: " + chooser.intent.getAction());
		// Returns RESULT_OK, where AppTest returns RESULT_CANCELED, and prints whether the
		// launcher finishes then.
		shadowOf(launch).receiveResult(chooser.intent, Activity.RESULT_OK, null);
		System.out.println("Launcher finished when the chooser returned: " + launch.isFinishing());

		MyGdxLW service = Robolectric.buildService(MyGdxLW.class).create().get();
		WallpaperService.Engine engine = service.onCreateEngine();
		engine.onCreate(null);
		// A 320x480 surface gives 21 columns and 31 rows of 16-pixel cells; the touch at (160,
		// 240) lands in column 10, row 15, an inner cell, so it drops.
		engine.onSurfaceChanged(null, 0, 320, 480);
		engine.onVisibilityChanged(true);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 240, 0));
		// 10 * 1000 / 30 is 333 ms of main-looper time, run at the stub's 33 ms frame interval.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10 * 1000 / 30));
		System.out.println("Wallpaper heights around the touch at (160, 240) after 10 frames:");
		// A 7x7 grid of cells, three either side of the touched one, one value per cell.
		for(int y = 240 - 3 * WaterRipplesLW.CELL; y <= 240 + 3 * WaterRipplesLW.CELL; y += WaterRipplesLW.CELL)
		{
			StringBuilder line = new StringBuilder();
			for(int x = 160 - 3 * WaterRipplesLW.CELL; x <= 160 + 3 * WaterRipplesLW.CELL; x += WaterRipplesLW.CELL)
			{
				line.append(String.format("%8.1f", ((MyGdxLW.MyLibdgxWallpaperEngine) engine).lwp.heightAt(x, y)));
			}
			System.out.println(line);
		}
		engine.onVisibilityChanged(false);
		engine.onDestroy();
	}
}
