/*
 * As a JUnit rule it starts in before() on a free loopback port and stops in after(). Because it
 * is set as the proxy, it records every plain HTTP request as a full URL, whatever host the
 * request names. Answers are registered through answer, which returns the rule, so calls chain in
 * a field initializer or are added inside a test before the screen is built. The static helpers
 * expand ActionBarSherlock's search item and run the main looper while background work finishes.
 */
package com.lanralor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.widget.SearchView;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Assert;
import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

/**
 * A loopback HTTP server that a test rule starts in place of the recipe server, reached through the
 * JVM's proxy setting, which it restores afterwards. It answers each query with the body given for
 * it (500 for any other) and every picture with the app's own fav.png. Beside it, the helpers
 * that the tests share.
 */
final class TestServer extends ExternalResource {

	/**
	 * Full request URIs in arrival order. The list is synchronized because the server thread adds
	 * to it while the test thread reads it.
	 */
	final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * Maps a query string to its answer body. It is concurrent because the server thread reads it
	 * while tests may still add to it.
	 */
	private final Map<String, String> answers = new ConcurrentHashMap<String, String>();

	private HttpServer server;

	/**
	 * Captured when the rule is constructed, before before() overwrites it, so after() can put it
	 * back.
	 */
	private final String oldHost = System.getProperty("http.proxyHost");

	private final String oldPort = System.getProperty("http.proxyPort");

	@Override
	protected void before() throws IOException {
		// Port 0 lets the system choose a free port. The second 0 asks for the default backlog.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	/** Answers the query with the body, written with ' for ". */
	TestServer answer(String query, String body) {
		// For example, {'recipe':[]} is stored as {"recipe":[]}. Every single quote is replaced,
		// so a body cannot contain a literal one.
		answers.put(query, body.replace('\'', '"'));
		return this;
	}

	private void handle(HttpExchange exchange) throws IOException {
		requests.add(exchange.getRequestURI().toString());
		// getQuery is null for a URI without a query. String.valueOf turns that null into "null",
		// which matches no answer the tests register.
		String answer = answers.get(String.valueOf(exchange.getRequestURI().getQuery()));
		// Any path under /images/ gets fav.png's bytes whatever answers exist, so every picture
		// download decodes.
		byte[] body = exchange.getRequestURI().getPath().startsWith("/images/")
				? Files.readAllBytes(Paths.get("src/main/res/drawable/fav.png"))
				: answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
		// Status 500 is sent only when no answer is registered and the body is empty. A registered
		// empty answer therefore gives 200, and -1 tells HttpServer that no body follows.
		exchange.sendResponseHeaders(answer == null && body.length == 0 ? 500 : 200, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	@Override
	protected void after() {
		// Stops at once, without waiting for open exchanges.
		server.stop(0);
		restore("http.proxyHost", oldHost);
		restore("http.proxyPort", oldPort);
	}

	private static void restore(String key, String value) {
		// A property that was unset before the rule is cleared again rather than set to some
		// value.
		if (value == null) {
			System.clearProperty(key);
		} else {
			System.setProperty(key, value);
		}
	}

	/**
	 * Expands the search item of the screen's action bar, as a tap on it does. ActionBarSherlock
	 * builds the menu behind Robolectric's back, so it is read from the window's options panel.
	 */
	static MenuItem openSearch(Activity screen) {
		// The false argument reads the panel state without creating one, so the menu must already
		// exist by the time setup() returns.
		Object panel = ReflectionHelpers.callInstanceMethod(screen.getWindow(), "getPanelState",
				ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL), ClassParameter.from(boolean.class, false));
		// The search item is found by its menu id and expanded as a tap would expand it.
		MenuItem item = ReflectionHelpers.<Menu>getField(panel, "menu").findItem(R.id.search);
		item.expandActionView();
		return item;
	}

	/** The search view in the item, which ActionBarSherlock hands the platform in a frame. */
	static SearchView searchView(MenuItem item) {
		// Child 0 of that frame is the SearchView.
		return (SearchView) ((ViewGroup) item.getActionView()).getChildAt(0);
	}

	/** Checks the grid cell's name, and that its picture was downloaded and shown. */
	void assertCell(GridView grid, int position, String name, String picture) throws Exception {
		// Asks the adapter for a fresh cell, which starts its own picture download. This cell, not
		// one already shown, is what the checks read.
		View cell = grid.getAdapter().getView(position, null, grid);
		Assert.assertEquals(name, ((TextView) cell.findViewById(R.id.item_name)).getText().toString());
		ImageView image = cell.findViewById(R.id.item_image);
		waitUntil(() -> image.getDrawable() != null);
		// requests holds full URLs, so picture must be the complete images URL.
		Assert.assertTrue(requests.contains(picture));
	}

	/** Runs the main looper until the condition holds, for at most ten seconds. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// The deadline is ten seconds of wall-clock time. The condition is checked before any
		// sleep, so one that already holds returns at once without idling.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(10);
			// Idling runs the main-thread work that background threads posted during the sleep,
			// such as ImageLoader's bitmap posts.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
