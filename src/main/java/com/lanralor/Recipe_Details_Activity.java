/*
 * Shows one recipe: loads an interstitial and a banner ad, styles the labels, and, when a network
 * is present, starts a background load task for the recipe whose id sits in SelectionState,
 * handing it this activity and the request URL. populateRecipe reads the first element of recipes,
 * so it may only run after a RecipeItem has been added there. The favorite icon is chosen from the
 * favorites database at start, and back, favorite and share clicks go to separate listener
 * classes.
 */
package com.lanralor;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrorio.favorites.FavoriteDatabase;
import com.lanrorio.favorites.FavoriteItem;
import com.lanrorio.imageloader.ImageLoader;
import com.lanrorio.model.RecipeItem;
import com.lanrorio.util.DialogHelper;
import com.lanrorio.util.NetworkUtils;
import com.lanrorio.util.SelectionState;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Recipe_Details_Activity extends Activity {

	/**
	 * Starts null and is replaced with an empty list in onCreate, before the load task starts.
	 */
	ArrayList recipes = null;

	public ImageLoader imageLoader;

	public FavoriteDatabase favouriteDb;

	private RecipeItem recipe;

	TextView timerText;
	TextView ingredientsText;
	TextView directionsText;
	TextView titleText;

	ImageView backButton;

	ImageView favoriteButton;

	ImageView shareButton;

	ImageView recipeImageView;

	String recipeTitle;

	String imageName;

	String recipeId;

	String recipeKey;

	private AdView adView;

	/**
	 * The interstitial ad.
	 */
	private InterstitialAd interstitialAd;

	DialogHelper dialogHelper = new DialogHelper();

	public void populateRecipe() {
		// Only the first element is used; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		recipe = (RecipeItem) recipes.get(0);

		// toString is called on each getter's result, so a null field throws NullPointerException.
		timerText.setText(recipe.getTime().toString());
		directionsText.setText(recipe.getDirections().toString());
		ingredientsText.setText(recipe.getIngredients().toString());
		titleText.setText(recipe.getTitle().toString());

		// The title is read back from the view, so it matches exactly what is displayed.
		recipeTitle = titleText.getText().toString();
		imageName = recipe.getImageName().toString();
		recipeId = recipe.getRecipeId().toString();
		recipeKey = "recipe_name".toString();
		// The image URL is the fixed images path with the image name appended, e.g. the name
		// "a.jpg" gives ".../images/a.jpg".
		imageLoader.displayImage("http://content.example/images/" + recipe.getImageName().toString(),
				recipeImageView);

	}

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	/** Show the interstitial ad, if it is loaded */
	public void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_details);

		// Create the interstitial and set the adListener.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(
				getResources().getString(R.string.admob_publisher_interstitial_id));

		// Begin loading the interstitial.
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		// Set the adListener.
		interstitialAd.setAdListener(new RecipeDetailsAdListener(this));

		// Create an ad.
		adView = (AdView) this.findViewById(R.id.adView);

		// Start loading the ad in the background.
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		favouriteDb = new FavoriteDatabase(getApplicationContext());

		backButton = (ImageView) findViewById(R.id.img_back);

		favoriteButton = (ImageView) findViewById(R.id.img_recipefavo);

		shareButton = (ImageView) findViewById(R.id.img_share);

		recipeImageView = (ImageView) findViewById(R.id.img_recipe);

		imageLoader = new ImageLoader(getApplicationContext());

		TextView timeTxt = (TextView) findViewById(R.id.time);
		TextView ingredientsTxt = (TextView) findViewById(R.id.ingredients);
		TextView directionsTxt = (TextView) findViewById(R.id.directions);

		Typeface bold = Typeface.createFromAsset(getAssets(),
				"fonts/DroidSerif-BoldItalic.ttf");
		timeTxt.setTypeface(bold);
		ingredientsTxt.setTypeface(bold);
		directionsTxt.setTypeface(bold);

		timerText = (TextView) findViewById(R.id.timer);
		ingredientsText = (TextView) findViewById(R.id.ingredientList);
		directionsText = (TextView) findViewById(R.id.directionList);

		Typeface boldface = Typeface.createFromAsset(getAssets(),
				"fonts/DroidSerif-BoldItalic.ttf");
		timeTxt.setTypeface(boldface);
		ingredientsTxt.setTypeface(boldface);
		directionsTxt.setTypeface(boldface);

		titleText = (TextView) findViewById(R.id.recipe_title);
		Typeface regularface = Typeface.createFromAsset(getAssets(),
				"fonts/DroidSerif-Regular.ttf");
		titleText.setTypeface(regularface);

		recipes = new ArrayList();

		// The recipe id is appended to the query URL, so SelectionState.recipeId must be set
		// before this activity starts.
		if (NetworkUtils.isNetworkConnected(this)) {

			new RecipeDetailsLoadTask(this)
					.execute(new String[]{"http://content.example/dietrecipes/apii.php?get_recipe_desc="
							+ SelectionState.recipeId});
		} else {
			// Offline, both a toast and a dialog are shown; the false flag picks the fail icon in
			// DialogHelper.
			showToast("No Network Connection!!!");
			dialogHelper.showDialog(this, "Internet Connection Error",
					"Please connect to working Internet connection", false);

		}

		// The favorites lookup runs whatever the network state, since it reads the local database.
		List itemList = favouriteDb.getFavoritesByRecipeId(SelectionState.recipeId);

		// No match shows the plain icon; with a match only the first row is checked, and its id is
		// compared again before the highlighted icon is set, so a mismatch leaves the layout's
		// default image.
		if (itemList.size() == 0) {
			favoriteButton.setImageResource(R.drawable.fav);

		} else {

			FavoriteItem fav = (FavoriteItem) itemList.get(0);
			String favId = fav.getRecipeId();

			if (favId.equals(SelectionState.recipeId)) {
				favoriteButton.setImageResource(R.drawable.fav_hover);

			}

		}

		backButton.setOnClickListener(new RecipeDetailsBackListener(this));

		favoriteButton.setOnClickListener(new RecipeFavouriteToggleListener(this));

		shareButton.setOnClickListener(new RecipeShareListener(this));

	}

}
