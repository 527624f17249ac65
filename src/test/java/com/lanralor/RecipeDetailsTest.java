/*
 * Robolectric tests of the recipe details screen: the fields it shows from the details query, its
 * picture download, and its back, share and favourite buttons. They also check that the favourite
 * state survives reopening, through FavoriteDatabase. recipeServer and openRecipe are shared with
 * FavouritesTest and ErrorPathsTest.
 */
package com.lanralor;

import static com.lanralor.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanrorio.favorites.FavoriteDatabase;
import com.lanrorio.favorites.FavoriteItem;
import com.lanrorio.util.SelectionState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecipeDetailsTest {

	@Rule
	public final TestServer server = recipeServer();

	/** A server with two recipes, 21 and 22. */
	static TestServer recipeServer() {
		// Each recipe is keyed by its get_recipe_desc query, so any other recipe id gets a 500.
		return new TestServer()
				.answer("get_recipe_desc=21", "{'recipe':[{'recipe_id':'21','recipe_name':'Lentil Soup',"
						+ "'recipe_image':'lentil.png','recipe_time':'35 min','recipe_ingredients':'Lentils, onion',"
						+ "'recipe_direction':'Simmer for 30 minutes.'}]}")
				.answer("get_recipe_desc=22", "{'recipe':[{'recipe_id':'22','recipe_name':'Tomato Soup',"
						+ "'recipe_image':'tomato.png','recipe_time':'25 min','recipe_ingredients':'Tomatoes',"
						+ "'recipe_direction':'Simmer and blend.'}]}");
	}

	/** Opens the recipe's details screen and waits until it is filled. */
	static Recipe_Details_Activity openRecipe(String recipeId) throws Exception {
		// The screen reads the id from SelectionState, so it must be set before the build.
		SelectionState.recipeId = recipeId;
		Recipe_Details_Activity details = Robolectric.buildActivity(Recipe_Details_Activity.class).setup().get();
		// The title is filled only after the background fetch, so an empty title means loading has
		// not finished.
		waitUntil(() -> details.titleText.getText().length() > 0);
		return details;
	}

	@Test
	public void detailsShowTheRecipeAndTheBackButtonGoesBack() throws Exception {
		Recipe_Details_Activity details = openRecipe("21");
		assertEquals("Lentil Soup", details.titleText.getText().toString());
		assertEquals("35 min", details.timerText.getText().toString());
		assertEquals("Lentils, onion", details.ingredientsText.getText().toString());
		assertEquals("Simmer for 30 minutes.", details.directionsText.getText().toString());
		// The picture loads on its own thread after the text, so it needs a wait of its own.
		waitUntil(() -> details.recipeImageView.getDrawable() != null);
		assertTrue(server.requests.contains("http://content.example/images/lentil.png"));
		details.backButton.performClick();
		assertTrue(details.isFinishing());
	}

	@Test
	public void theFavouriteToggleAddsAndRemovesTheRecipeFoundByItsId() throws Exception {
		Recipe_Details_Activity details = openRecipe("21");
		// fav is the icon for an unsaved recipe and fav_hover the icon for a saved one.
		assertEquals(R.drawable.fav, favouriteIcon(details));
		details.favoriteButton.performClick();
		assertEquals(R.drawable.fav_hover, favouriteIcon(details));
		// A new helper on the same application reads the database file the screen wrote.
		List<FavoriteItem> saved = new FavoriteDatabase(RuntimeEnvironment.getApplication()).getAllFavorites();
		assertEquals(1, saved.size());
		assertEquals("21", saved.get(0).getRecipeId());
		assertEquals("Lentil Soup", saved.get(0).getRecipeName());
		assertEquals("lentil.png", saved.get(0).getImageName());

		Recipe_Details_Activity other = openRecipe("22");
		// Recipe 22 must start unsaved even though 21 is saved, so the icon must follow the opened
		// recipe's id.
		assertEquals(R.drawable.fav, favouriteIcon(other));
		other.favoriteButton.performClick();
		assertEquals(R.drawable.fav_hover, favouriteIcon(other));
		Recipe_Details_Activity again = openRecipe("21");
		// Reopening 21 must find it in the database by id and show it as saved.
		assertEquals(R.drawable.fav_hover, favouriteIcon(again));
		again.favoriteButton.performClick();
		assertEquals(R.drawable.fav, favouriteIcon(again));
		saved = new FavoriteDatabase(RuntimeEnvironment.getApplication()).getAllFavorites();
		// Removing 21 must leave only 22, so the delete must match by recipe id.
		assertEquals(1, saved.size());
		assertEquals("22", saved.get(0).getRecipeId());
	}

	@Test
	public void shareSendsTheRecipeAsTextThroughAChooser() throws Exception {
		Recipe_Details_Activity details = openRecipe("21");
		details.shareButton.performClick();
		Intent chooser = shadowOf(details).getNextStartedActivity();
		// The share intent is wrapped in a chooser, and the inner intent is read from its
		// EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// Each field follows a fixed label on its own line, which begins with a space.
		assertEquals("Recipes Details: \n Title: Lentil Soup\n Time: 35 min\n Ingredients: Lentils, onion"
				+ "\n Direction: Simmer for 30 minutes.", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	/**
	 * Uses Robolectric's shadow to read which drawable resource the button's current image was
	 * created from.
	 */
	private static int favouriteIcon(Recipe_Details_Activity details) {
		return shadowOf(details.favoriteButton.getDrawable()).getCreatedFromResId();
	}
}
