/*
 * Robolectric tests of the water simulation through the service and engine: show plays the
 * system's create, size and show calls, frames advances the main looper at about 30 frames a
 * second, and highest scans every cell for the largest absolute height.
 */
package galvoria.livewallpaper.WaterRipplesEffect.SexyGirlNeonFREE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.time.Duration;

import livewallpaper.settings.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest
{
	private static final int WIDTH = 320, HEIGHT = 480;
	private final Application app = RuntimeEnvironment.getApplication();
	private MyGdxLW service;
	private WallpaperService.Engine engine;

	/** Plays the system: makes the service and its engine, sizes and shows the surface. */
	private WaterRipplesLW show(boolean auto)
	{
		// Written before the service is built, so the wallpaper starts with this auto value.
		app.getSharedPreferences(MyGdxLW.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("auto", auto).commit();
		service = Robolectric.buildService(MyGdxLW.class).create().get();
		engine = service.onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceChanged(null, PixelFormat.RGBA_8888, WIDTH, HEIGHT);
		engine.onVisibilityChanged(true);
		return ((MyGdxLW.MyLibdgxWallpaperEngine) engine).lwp;
	}

	private void frames(int count)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(count * 1000 / 30));
	}

	private float highest(WaterRipplesLW water)
	{
		float highest = 0;
		for(int y = 0; y < HEIGHT; y += WaterRipplesLW.CELL)
		{
			for(int x = 0; x < WIDTH; x += WaterRipplesLW.CELL)
			{
				highest = Math.max(highest, Math.abs(water.heightAt(x, y)));
			}
		}
		return highest;
	}

	@Test
	public void touchRipplesSpreadAndFade()
	{
		// UP is set first so that the assert after show proves showing the wallpaper sets CENTER.
		Config.Centrage = Config.UP;
		WaterRipplesLW water = show(false);
		assertEquals(Config.CENTER, Config.Centrage);

		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 240, 0));
		// The touch sets cell column 10, row 15 to DROP at once, before any frame runs.
		assertEquals(WaterRipplesLW.DROP, water.heightAt(160, 240), 0);
		frames(3);
		// Each frame moves the wave one cell outward, so three frames reach a cell 32 pixels away.
		assertTrue(water.heightAt(160 + 2 * WaterRipplesLW.CELL, 240) != 0);
		// 3000 frames, damped by 0.96 each, leave every height below 0.01.
		frames(3000);
		assertTrue(highest(water) < 0.01f);
	}

	@Test
	public void autoDropsRipplesOnlyWhenOn()
	{
		// With auto off nothing but touches changes a height, so all stay exactly 0.
		WaterRipplesLW still = show(false);
		frames(300);
		assertEquals(0, highest(still), 0);

		WaterRipplesLW lively = show(true);
		frames(300);
		// A random drop comes in one frame of 20, so 300 frames all but surely bring one.
		assertTrue(highest(lively) > 0);
	}

	@Test
	public void settingsChangeReachesWallpaper()
	{
		WaterRipplesLW water = show(false);
		// A second engine of the same service, as when the preview is followed by setting it.
		service.onCreateEngine().onCreate(null);
		// Set after the second engine exists, yet the first engine's wallpaper must start
		// dropping, so the change has to reach that listener too.
		app.getSharedPreferences(MyGdxLW.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("auto", true).commit();
		frames(300);
		assertTrue(highest(water) > 0);
	}
}
