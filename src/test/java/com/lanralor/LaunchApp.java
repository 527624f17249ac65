/*
 * Runs the app end to end off a device, and the order of steps matters. A free port is chosen
 * first. A separate JVM is started to serve recipes on that port. Its first line of output is
 * awaited before the port becomes the HTTP proxy. Only then are the launcher and the activity it
 * hands over to built. Native graphics mode lets the final screen be drawn into a real bitmap.
 */
package com.lanralor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;

/**
 * The app's start command (see the README): starts the recipe server stand-in, runs the launcher
 * activity under Robolectric, lets the splash hand over to the main screen, prints what the main
 * screen shows and saves a picture of it to target/main-screen.png, then ends the stand-in. Its
 * name matches none of surefire's default includes, so only -Dtest=LaunchApp runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	@Test
	public void start() throws Exception {
		int port;
		// Binding port 0 picks a free port. The socket is closed at once so that the server
		// process can bind that port itself.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// Runs the server source with the same Java installation as the tests and passes it the
		// port. Its error output is merged into standard output, so one reader sees both.
		Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"stubs/server/RecipeServer.java", String.valueOf(port)).redirectErrorStream(true).start();
		try {
			// Blocks until the server prints its first line, and echoes that line before any
			// request is sent.
			System.out.println(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine());
			// Every plain HTTP request from the app then goes to the local server, whatever host
			// it names.
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", String.valueOf(port));

			// The launch intent is looked up from the package, so the run starts at whichever
			// activity the manifest marks as launcher.
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
			Activity splash = Robolectric.buildActivity(
					Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
			System.out.println("Started " + splash.getClass().getSimpleName());
			// The splash finishes itself after handing over. waitUntil idles the main looper so
			// any delayed work in it runs.
			TestServer.waitUntil(splash::isFinishing);
			Intent next = shadowOf(splash).getNextStartedActivity();
			// The next activity is built from the intent the splash started, as the system would
			// start it.
			Activity main = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			System.out.println("The splash handed over to " + main.getClass().getSimpleName() + ", which shows:");
			// The decor view is the window's root, so both the text walk and the picture cover the
			// whole screen.
			View screen = main.getWindow().getDecorView();
			printTexts(screen);

			// The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps full colour for
			// the PNG.
			Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(picture));
			try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Saved a picture of it to target/main-screen.png");
		} finally {
			// The server process is destroyed even when a step above throws, so no extra JVM is
			// left running.
			server.destroy();
		}
	}

	/**
	 * Walks the views depth first and prints only text views that are shown. A TextView's children
	 * are not searched, and other leaf views print nothing.
	 */
	private static void printTexts(View view) {
		if (view instanceof TextView && view.isShown()) {
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
