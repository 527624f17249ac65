/*
 * Robolectric tests of browsing from sub categories to recipe lists to details, with TestServer
 * answering both list queries. They check what each grid holds, the request URLs, how search
 * narrows and clears, the values left in SelectionState for the next screen, and the up arrow on
 * the action bar screens.
 */
package com.lanralor;

import static com.lanralor.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import com.actionbarsherlock.widget.SearchView;
import com.lanrorio.util.SelectionState;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecipeBrowsingTest {

	/**
	 * There are four sub categories, and a search for sAL keeps only Salads and SALSA: Sa is
	 * shorter than the query and Soups does not match. Category 2 has two recipes, Lentil Soup and
	 * Tomato Soup.
	 */
	@Rule
	public final TestServer server = new TestServer()
			.answer("get_sub_cat=1", "{'recipe':["
					+ "{'sub_cat_id':'1','sub_cat_name':'Salads','sub_cat_image':'salads.png','category_name':'Diet'},"
					+ "{'sub_cat_id':'2','sub_cat_name':'Soups','sub_cat_image':'soups.png','category_name':'Diet'},"
					+ "{'sub_cat_id':'3','sub_cat_name':'SALSA','sub_cat_image':'salsa.png','category_name':'Diet'},"
					+ "{'sub_cat_id':'4','sub_cat_name':'Sa','sub_cat_image':'sa.png','category_name':'Diet'}]}")
			.answer("get_recipe=2", "{'recipe':["
					+ "{'recipe_id':'21','recipe_name':'Lentil Soup','recipe_image':'lentil.png'},"
					+ "{'recipe_id':'22','recipe_name':'Tomato Soup','recipe_image':'tomato.png'}]}");

	@Test
	public void subCategoriesLoadIntoTheGrid() throws Exception {
		Sub_Category_Activity screen = Robolectric.buildActivity(Sub_Category_Activity.class).setup().get();
		// The adapter is set only after the answer has been read, so its presence marks the end of
		// loading.
		waitUntil(() -> screen.gridView.getAdapter() != null);
		assertEquals(4, screen.gridView.getCount());
		// Through the proxy the server sees the full URL, including the api host and
		// get_sub_cat=1.
		assertEquals("http://api.example/dietrecipes/apii.php?get_sub_cat=1", server.requests.get(0));
		// Cell 1 must be Soups, and its picture must have been requested from the images path.
		server.assertCell(screen.gridView, 1, "Soups", "http://content.example/images/soups.png");
		// This screen's title is the app's title, not a category name.
		assertEquals("Recipes", screen.getActionBar().getTitle().toString());
	}

	@Test
	public void searchNarrowsTheSubCategoriesAndLosingFocusClearsIt() throws Exception {
		Sub_Category_Activity screen = Robolectric.buildActivity(Sub_Category_Activity.class).setup().get();
		waitUntil(() -> screen.gridView.getAdapter() != null);
		MenuItem item = TestServer.openSearch(screen);
		SearchView search = TestServer.searchView(item);
		// Mixed case matches both Salads and SALSA, so the search must ignore case.
		search.setQuery("sAL", false);
		assertEquals(2, screen.gridView.getCount());
		// Losing focus must collapse the search item, empty the query and bring back all four
		// cells.
		search.clearFocus();
		assertFalse(item.isActionViewExpanded());
		assertEquals("", search.getQuery().toString());
		assertEquals(4, screen.gridView.getCount());
	}

	@Test
	public void aSubCategoryOpensItsRecipeListTitledWithItsName() throws Exception {
		Sub_Category_Activity screen = Robolectric.buildActivity(Sub_Category_Activity.class).setup().get();
		waitUntil(() -> screen.gridView.getAdapter() != null);
		// Position 1 is Soups with id 2, so the next screen must ask for get_recipe=2 and be
		// titled Soups.
		screen.gridView.performItemClick(null, 1, 0);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(SubList_Activity.class.getName(), next.getComponent().getClassName());
		// Built from the captured intent, as the system would start it.
		SubList_Activity list = Robolectric.buildActivity(SubList_Activity.class, next).setup().get();
		assertEquals("Soups", list.getActionBar().getTitle().toString());
		waitUntil(() -> list.gridView.getAdapter() != null);
		// The recipe list must send its query to the content host.
		assertTrue(server.requests.contains("http://content.example/dietrecipes/apii.php?get_recipe=2"));
		server.assertCell(list.gridView, 0, "Lentil Soup", "http://content.example/images/lentil.png");
	}

	@Test
	public void searchNarrowsTheRecipeListAndARecipeOpensItsDetails() throws Exception {
		// Set by hand as a sub category click would set it, because this test starts at the recipe
		// list.
		SelectionState.categoryId = "2";
		SelectionState.categoryName = "Soups";
		SubList_Activity list = Robolectric.buildActivity(SubList_Activity.class).setup().get();
		waitUntil(() -> list.gridView.getAdapter() != null);
		MenuItem item = TestServer.openSearch(list);
		SearchView search = TestServer.searchView(item);
		// tom keeps only Tomato Soup, so position 0 below is recipe 22.
		search.setQuery("tom", false);
		assertEquals(1, list.gridView.getCount());
		list.gridView.performItemClick(null, 0, 0);
		assertEquals(Recipe_Details_Activity.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		// The click must store the chosen recipe's id and name in SelectionState for the details
		// screen.
		assertEquals("22", SelectionState.recipeId);
		assertEquals("Tomato Soup", SelectionState.recipeName);
		// Clearing focus must collapse the search and bring back both recipes.
		search.clearFocus();
		assertFalse(item.isActionViewExpanded());
		assertEquals(2, list.gridView.getCount());
	}

	@Test
	public void theUpArrowGoesBackOnTheThreeActionBarScreens() {
		// The recipe list takes its title from categoryName, so it is set before that screen is
		// built.
		SelectionState.categoryName = "Soups";
		for (Class<? extends Activity> screenClass : Arrays.asList(Sub_Category_Activity.class,
				SubList_Activity.class, Favourite_Activity.class)) {
			Activity screen = Robolectric.buildActivity(screenClass).setup().get();
			// Each screen must show the up arrow and must treat android.R.id.home as back by
			// finishing.
			assertTrue((screen.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
			assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
			assertTrue(screen.isFinishing());
		}
	}
}
