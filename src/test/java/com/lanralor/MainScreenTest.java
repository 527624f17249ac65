/*
 * Robolectric tests of the splash hand-over, the main screen's buttons, its quit dialog with its
 * rate option, and the about and all web screens. None of them needs a server. Started intents are
 * read back through Robolectric's shadows instead of being run, and the web views only record the
 * URLs they are asked to load.
 */
package com.lanralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void splashOpensTheMainScreen() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The splash must start the main screen and then finish. Idling the looper lets any delay
		// in it pass.
		TestServer.waitUntil(splash::isFinishing);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void mainScreenButtonsOpenTheirScreens() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Recipes", ((TextView) main.findViewById(R.id.text_title)).getText().toString());
		assertNotNull(main.titleText.getTypeface());
		// Each click must be handled and must start exactly the named activity.
		// getNextStartedActivity consumes the intent, so each check sees only its own.
		assertOpens(main, R.id.btn_fist, Sub_Category_Activity.class);
		assertOpens(main, R.id.btn_fav, Favourite_Activity.class);
		assertOpens(main, R.id.img_favo, Favourite_Activity.class);
		assertOpens(main, R.id.btn_about, AboutActivity.class);
		assertOpens(main, R.id.btn_all, AllActivity.class);
	}

	@Test
	public void backAsksToQuitWhereYesFinishesAndRateAppOpensTheStorePage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Back must be consumed and must open the quit dialog instead of closing the screen.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure!  You want to quit?", shadowOf(dialog).getMessage().toString());
		// The negative button is the rate option. It must start the store intent and leave the
		// screen open.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dialog clicks reach their listeners through the main looper, so it is idled before the
		// results are read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// MainRateAppListener appends the package name com.lanralor to the store URI.
		assertEquals("market://details?id=com.lanralor", store.getDataString());
		assertFalse(main.isFinishing());

		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The positive button confirms quitting and must finish the screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void aboutAndAllShowTheirPageAndBackGoesBackInsideIt() {
		for (Class<? extends Activity> screenClass : Arrays.asList(AboutActivity.class, AllActivity.class)) {
			Activity screen = Robolectric.buildActivity(screenClass).setup().get();
			WebView page = screen.findViewById(R.id.webView);
			// Both screens must load the same start page when they are created.
			assertEquals("http://content.example", shadowOf(page).getLastLoadedUrl());
			// Calling the client directly stands for a link tap. True means the WebView itself
			// loaded the link, so it becomes the last loaded URL.
			assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://content.example/more"));
			assertEquals("http://content.example/more", shadowOf(page).getLastLoadedUrl());
			// The history that a real WebView keeps of the two pages.
			shadowOf(page).pushEntryToHistory("http://content.example");
			shadowOf(page).pushEntryToHistory("http://content.example/more");
			// Back must be consumed and must go back one page inside the WebView instead of
			// closing the screen.
			assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			assertEquals(1, shadowOf(page).getGoBackInvocations());
		}
	}

	/**
	 * performClick returns true only when a click listener ran. The started intent is then
	 * compared by class name.
	 */
	private static void assertOpens(MainActivity main, int button, Class<? extends Activity> screen) {
		assertTrue(main.findViewById(button).performClick());
		assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
