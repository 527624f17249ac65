/*
 * Robolectric tests of the three loading screens' failure paths against TestServer: no network,
 * empty answers, 500 answers, JSON that breaks partway through, and a details answer with no
 * recipe. Each test relies on the selection set in the @Before method, which gives the screens the
 * ids that appear in their queries. Each test also relies on TestServer recording every request
 * that reaches it.
 */
package com.lanralor;

import static com.lanralor.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.lanrorio.util.SelectionState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest {

	/**
	 * These screens fetch on start. With the selection below, their requests are get_sub_cat=1,
	 * get_recipe=2 and get_recipe_desc=21.
	 */
	private static final List<Class<? extends Activity>> LOADING_SCREENS = Arrays.asList(
			Sub_Category_Activity.class, SubList_Activity.class, Recipe_Details_Activity.class);

	@Rule
	public final TestServer server = new TestServer();

	@Before
	public void selectARecipe() {
		// SelectionState is static, so it is set before each test. Category 2 and recipe 21 select
		// the queries that the tests answer.
		SelectionState.categoryId = "2";
		SelectionState.categoryName = "Soups";
		SelectionState.recipeId = "21";
	}

	@Test
	public void withNoNetworkEachScreenWarnsAndSendsNoRequest() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Marks the default network inactive; each screen must report this as no connection.
		shadowOf(connectivity).setDefaultNetworkActive(false);
		for (Class<? extends Activity> screen : LOADING_SCREENS) {
			Robolectric.buildActivity(screen).setup();
			assertEquals("No Network Connection!!!", ShadowToast.getTextOfLatestToast());
			// Each screen must both show a toast and open a dialog; the latest of each comes from
			// the screen just built.
			assertEquals("Internet Connection Error", latestDialogTitle());
		}
		// No request may reach the server, because each screen must check the network before
		// fetching.
		assertTrue(server.requests.isEmpty());
	}

	@Test
	public void anEmptyOrFailedAnswerGivesAServerConnectionError() throws Exception {
		// A registered empty body gets status 200 with no content. The screens must report it as a
		// server error, just as they do for the 500.
		server.answer("get_sub_cat=1", "");
		server.answer("get_recipe_desc=21", "");
		// get_recipe=2 has no answer, so the server fails with 500.
		for (Class<? extends Activity> screen : LOADING_SCREENS) {
			Robolectric.buildActivity(screen).setup();
			// Loading runs off the main thread, so the test idles the looper until the error
			// dialog appears.
			waitUntil(() -> "Server Connection Error".equals(latestDialogTitle()));
			assertEquals("Server Connection Error", ShadowToast.getTextOfLatestToast());
			// Clearing the recorded dialogs makes the next screen's wait depend on its own dialog,
			// not on the one just seen.
			ShadowAlertDialog.reset();
		}
		// Exactly one request per screen, so no failed fetch is repeated.
		assertEquals(3, server.requests.size());
	}

	@Test
	public void aJsonErrorKeepsTheItemsReadBeforeIt() throws Exception {
		// The second entry carries only its id. The assertions expect the screen to keep the one
		// complete entry read before it.
		server.answer("get_sub_cat=1", "{'recipe':[{'sub_cat_id':'1','sub_cat_name':'Salads',"
				+ "'sub_cat_image':'salads.png','category_name':'Diet'},{'sub_cat_id':'2'}]}");
		server.answer("get_recipe_desc=21", "{'recipe':[{'recipe_id':'21','recipe_name':'Lentil Soup',"
				+ "'recipe_image':'lentil.png','recipe_time':'35 min','recipe_ingredients':'Lentils',"
				+ "'recipe_direction':'Simmer.'},{'recipe_id':'22'}]}");
		Sub_Category_Activity categories = Robolectric.buildActivity(Sub_Category_Activity.class).setup().get();
		waitUntil(() -> categories.gridView.getAdapter() != null);
		assertEquals(1, categories.gridView.getCount());
		assertEquals("Salads", categories.nameArray[0]);
		// openRecipe waits for the title, so this passes only if details shows recipe 21 despite
		// the broken entry after it.
		Recipe_Details_Activity details = RecipeDetailsTest.openRecipe("21");
		assertEquals("Lentil Soup", details.titleText.getText().toString());
	}

	@Test
	public void detailsWithNoRecipeInTheAnswerGiveAServerConnectionError() throws Exception {
		// A well-formed answer whose recipe array is empty.
		server.answer("get_recipe_desc=21", "{'recipe':[]}");
		Robolectric.buildActivity(Recipe_Details_Activity.class).setup();
		waitUntil(() -> "Server Connection Error".equals(latestDialogTitle()));
		assertEquals("Server Connection Error", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Returns null when no dialog has been shown yet, so waitUntil can poll it before any dialog
	 * exists.
	 */
	private static String latestDialogTitle() {
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null
				: String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}
}
