/*
 * Robolectric tests of the app's entry points against a local AdServer: the launcher activity, the
 * boot broadcast, the country filter in SystemAds and the live-wallpaper feature check. Ad SDK
 * starts are seen through the log lines their stubs write, and PushUp's request through the post
 * the server records.
 */
package galvoria.livewallpaper.WaterRipplesEffect.SexyGirlNeonFREE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.os.Looper;

import lib.sdkPushUp.AdServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	private final Application app = RuntimeEnvironment.getApplication();
	private AdServer server;

	@Before
	public void setUp() throws Exception
	{
		// Building the server also points Config's ad addresses at it, so each test's PushUp posts
		// reach this fresh server, which tearDown stops.
		server = new AdServer();
	}

	@After
	public void tearDown()
	{
		server.stop();
	}

	private String sendDroidLog()
	{
		// The SendDroid stub logs its boot argument as a trailing boot=true or boot=false, which
		// the tests below check.
		return ShadowLog.getLogsForTag("SendDroid").get(0).msg;
	}

	@Test
	public void launcherStartsAdsToastsAndClosesWhenChooserReturns()
	{
		LaunchLW launch = Robolectric.buildActivity(LaunchLW.class).setup().get();
		assertTrue(sendDroidLog().endsWith("boot=false"));
		assertEquals(app.getString(R.string.msg), ShadowToast.getTextOfLatestToast());
		ShadowActivity.IntentForResult chooser = shadowOf(launch).getNextStartedActivityForResult();
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", chooser.intent.getAction());

		// Even a cancelled chooser finishes the launcher.
		shadowOf(launch).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
		assertTrue(launch.isFinishing());
	}

	@Test
	public void bootStartsAdsWithBootFlag()
	{
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast is delivered through the main looper, so idling it runs the receiver
		// before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(sendDroidLog().endsWith("boot=true"));
	}

	@Test
	public void countryOutsideFilterStartsEveryAd() throws Exception
	{
		new SystemAds(app, false);
		assertEquals(1, ShadowLog.getLogsForTag("Airpush").size());
		assertEquals(1, ShadowLog.getLogsForTag("Leadbolt").size());
		assertEquals(1, ShadowLog.getLogsForTag("SendDroid").size());
		// PushUp posts from its own thread, so next waits up to ten seconds for the recorded
		// request.
		assertEquals("/ad package=" + app.getPackageName(), server.next(10));
	}

	/**
	 * The de-rDE qualifier sets a German locale with country DE, the case in which none of the
	 * three SDK stubs may log and only PushUp asks for an ad.
	 */
	@Test
	@Config(qualifiers = "de-rDE")
	public void countryInFilterStartsOnlyPushUp() throws Exception
	{
		new SystemAds(app, false);
		assertTrue(ShadowLog.getLogsForTag("Airpush").isEmpty());
		assertTrue(ShadowLog.getLogsForTag("Leadbolt").isEmpty());
		assertTrue(ShadowLog.getLogsForTag("SendDroid").isEmpty());
		assertEquals("/ad package=" + app.getPackageName(), server.next(10));
	}

	@Test
	public void featureCheckSeesOnlyReportedFeatures()
	{
		FeatureInfo feature = new FeatureInfo();
		feature.name = "android.software.live_wallpaper";
		shadowOf(app.getPackageManager()).addSystemAvailableFeature(feature);
		assertTrue(LaunchLW.isFeatureAvailable(app, "android.software.live_wallpaper"));
		assertFalse(LaunchLW.isFeatureAvailable(app, "android.software.unknown_feature"));
	}
}
