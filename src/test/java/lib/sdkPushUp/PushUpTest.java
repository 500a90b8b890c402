/*
 * Robolectric tests of the push-ad path against a local AdServer: PushUp's request, stored
 * preferences and notification, the case with no answer, and ViewAds showing a page, reporting its
 * token and closing. PushUp works on its own thread, so these tests wait on the server's queue or
 * poll the notification manager instead of idling the main looper.
 */
package lib.sdkPushUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushUpTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private AdServer server;

	@Before
	public void setUp() throws Exception {
		server = new AdServer();
		// TestMode is static and the last test turns it on, so it is reset before each test.
		Config.TestMode = false;
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	@Test
	public void pushedAdIsKeptAndNotifiedOpeningViewAds() throws Exception {
		server.answer = "{\"url\":\"http://127.0.0.1/page\",\"token\":\"t1\"}";
		new PushUp(app, false);
		assertEquals("/ad package=" + app.getPackageName(), server.next(10));
		// Polls up to 100 times, 50 ms apart, about five seconds, because the notification is
		// posted on PushUp's thread after the server answers.
		for(int i = 0; i < 100 && notifications().size() == 0; i++) Thread.sleep(50);

		assertEquals("t1", app.getSharedPreferences("NotifPref", Context.MODE_PRIVATE).getString("token", null));
		Notification notification = notifications().getAllNotifications().get(0);
		// The pending intent's saved intent shows which activity a tap opens and with which
		// extras.
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(ViewAds.class.getName(), open.getComponent().getClassName());
		assertEquals("http://127.0.0.1/page", open.getStringExtra("url"));
		assertEquals("t1", open.getStringExtra("token"));
	}

	@Test
	public void noAnswerNoNotification() throws Exception {
		// server.answer stays null, so the server answers 404 and HttpPostData returns null.
		new PushUp(app, false);
		assertEquals("/ad package=" + app.getPackageName(), server.next(10));
		// Gives PushUp's thread half a second to finish before checking that nothing was posted or
		// stored.
		Thread.sleep(500);
		assertEquals(0, notifications().size());
		assertNull(app.getSharedPreferences("NotifPref", Context.MODE_PRIVATE).getString("url", null));
	}

	private ActivityController<ViewAds> open(String url, String token) {
		Intent intent = new Intent(app, ViewAds.class).putExtra("url", url).putExtra("token", token);
		return Robolectric.buildActivity(ViewAds.class, intent).setup();
	}

	private String shownUrl(ViewAds page) {
		// The page's AdsWebView is expected as the first child of the content view.
		ViewGroup content = page.findViewById(android.R.id.content);
		return shadowOf((AdsWebView) content.getChildAt(0)).getLastLoadedUrl();
	}

	@Test
	public void adPageShowsUrlReportsTokenAndClosesOnBack() throws Exception {
		ViewAds page = open("http://127.0.0.1/page", "t1").get();
		assertEquals("http://127.0.0.1/page", shownUrl(page));
		// ViewAds posts the token with statut=2 to Config.updService, which the server records
		// under /upd.
		assertEquals("/upd token=t1&statut=2", server.next(10));

		page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(page.isFinishing());
	}

	@Test
	public void adPagePrefersNotifPrefClosesOnPauseAndPostsNothingInTestMode() throws Exception {
		app.getSharedPreferences("NotifPref", Context.MODE_PRIVATE).edit()
			.putString("url", "http://127.0.0.1/kept").putString("token", "kept").commit();
		ActivityController<ViewAds> controller = open("http://127.0.0.1/extra", "extra");
		// Values kept in NotifPref win over the intent's extras.
		assertEquals("http://127.0.0.1/kept", shownUrl(controller.get()));
		assertEquals("/upd token=kept&statut=2", server.next(10));
		// Pausing alone finishes the page.
		controller.pause();
		assertTrue(controller.get().isFinishing());

		Config.TestMode = true;
		open("http://127.0.0.1/extra", "extra");
		// next(0) does not wait, so this checks that no post had arrived when the page opened in
		// test mode.
		assertNull(server.next(0));
	}
}
