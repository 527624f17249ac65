/*
 * Tests the favourites screen against the database that the details screen's favourite button
 * fills. It uses RecipeDetailsTest's two-recipe server, so openRecipe can load recipes 21 and 22.
 */
package com.lanralor;

import static com.lanralor.RecipeDetailsTest.openRecipe;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.lanrorio.util.SelectionState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

	@Rule
	public final TestServer server = RecipeDetailsTest.recipeServer();

	@Test
	public void withNoFavouritesTheScreenShowsItsEmptyText() {
		// No favourite has been saved in this test, so the empty text shows and the grid has no
		// cells.
		Favourite_Activity favourites = Robolectric.buildActivity(Favourite_Activity.class).setup().get();
		assertEquals(View.VISIBLE, favourites.emptyText.getVisibility());
		assertEquals(0, favourites.gridView.getCount());
	}

	@Test
	public void savedRecipesAreListedNarrowedBySearchAndOpened() throws Exception {
		// Each click saves the opened recipe. Recipe 21 is saved first, so it takes cell 0.
		openRecipe("21").favoriteButton.performClick();
		openRecipe("22").favoriteButton.performClick();

		Favourite_Activity favourites = Robolectric.buildActivity(Favourite_Activity.class).setup().get();
		assertEquals(View.INVISIBLE, favourites.emptyText.getVisibility());
		assertEquals(2, favourites.gridView.getCount());
		// Cell 0 must show Lentil Soup and must have fetched its picture from the images path.
		server.assertCell(favourites.gridView, 0, "Lentil Soup", "http://content.example/images/lentil.png");

		// Only Tomato Soup matches TOM, so the search must match without regard to case.
		TestServer.searchView(TestServer.openSearch(favourites)).setQuery("TOM", false);
		assertEquals(1, favourites.gridView.getCount());
		// Position 0 of the narrowed grid is recipe 22, so the click must use the filtered list
		// rather than the saved order.
		favourites.gridView.performItemClick(null, 0, 0);
		assertEquals(Recipe_Details_Activity.class.getName(),
				shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
		assertEquals("22", SelectionState.recipeId);
		assertEquals("Tomato Soup", SelectionState.recipeName);
	}
}
