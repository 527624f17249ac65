package com.lanralor;

import static com.lanralor.RecipeDetailsTest.openRecipe;
import static com.lanralor.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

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
		Favourite_Activity favourites = Robolectric.buildActivity(Favourite_Activity.class).setup().get();
		assertEquals(View.VISIBLE, favourites.emptyText.getVisibility());
		assertEquals(0, favourites.gridView.getCount());
	}

	@Test
	public void savedRecipesAreListedNarrowedBySearchAndOpened() throws Exception {
		openRecipe("21").favoriteButton.performClick();
		openRecipe("22").favoriteButton.performClick();

		Favourite_Activity favourites = Robolectric.buildActivity(Favourite_Activity.class).setup().get();
		assertEquals(View.INVISIBLE, favourites.emptyText.getVisibility());
		assertEquals(2, favourites.gridView.getCount());
		View cell = favourites.gridView.getAdapter().getView(0, null, favourites.gridView);
		assertEquals("Lentil Soup", ((TextView) cell.findViewById(R.id.item_name)).getText().toString());
		waitUntil(() -> ((ImageView) cell.findViewById(R.id.item_image)).getDrawable() != null);
		assertTrue(server.requests.contains("http://content.example/images/lentil.png"));

		((SearchView) TestServer.openSearch(favourites).getActionView()).setQuery("TOM", false);
		assertEquals(1, favourites.gridView.getCount());
		favourites.gridView.performItemClick(null, 0, 0);
		assertEquals(Recipe_Details_Activity.class.getName(),
				shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
		assertEquals("22", SelectionState.recipeId);
		assertEquals("Tomato Soup", SelectionState.recipeName);
	}
}
