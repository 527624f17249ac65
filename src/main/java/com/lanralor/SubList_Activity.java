/*
 * Shows the recipes of the category stored in SelectionState as a grid, with the category name as
 * a custom-font action bar title and a search box. When a network is present a background task is
 * started with the category's query URL; updateAdapter rebuilds the grid adapter from the recipes
 * list, which is how loaded data reaches the screen. Search, focus and item clicks are delegated
 * to listener objects given this activity.
 */
package com.lanralor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.GridView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.widget.SearchView;
import com.lanrorio.adapter.RecipeSummaryAdapter;
import com.lanrorio.util.CustomTypefaceSpan;
import com.lanrorio.util.DialogHelper;
import com.lanrorio.util.NetworkUtils;
import com.lanrorio.util.SelectionState;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class SubList_Activity extends SherlockActivity {

	GridView gridView;
	ArrayList recipes;
	ArrayList ids;
	ArrayList names;
	ArrayList images;
	RecipeSummaryAdapter adapter;

	com.lanrorio.model.RecipeSummaryItem selectedRecipe;

	DialogHelper dialogHelper = new DialogHelper();

	String idArray[];
	String nameArray[];
	String imageArray[];

	private AdView adView;

	int queryLength = 0;

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		getSupportMenuInflater().inflate(R.menu.menu_search, menu);

		SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();

		final com.actionbarsherlock.view.MenuItem searchItem = menu.findItem(R.id.search);

		searchView.setOnQueryTextFocusChangeListener(new SubListFocusListener(this, searchItem, searchView));

		searchView.setOnQueryTextListener(new SubListQueryListener(this));

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The up arrow enabled in onCreate acts like Back.
			onBackPressed();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	public void updateAdapter() {
		// A new adapter is built over the same recipes list each time rather than notifying the
		// old one; it touches the GridView, so it must run on the UI thread.
		adapter = new RecipeSummaryAdapter(this, R.layout.sub_item, recipes);
		gridView.setAdapter(adapter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_category);

		// Create an ad.
		adView = (AdView) this.findViewById(R.id.adView);

		// Start loading the ad in the background.
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Relies on categoryName being set before this screen opens; the span covers the whole
		// name.
		SpannableString s = new SpannableString(SelectionState.categoryName);
		s.setSpan(new CustomTypefaceSpan(this, "DroidSerif-BoldItalic.ttf"), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getSupportActionBar().setTitle(s);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(getString(R.color.header))));

		gridView = (GridView) findViewById(R.id.sub_category_grid);
		recipes = new ArrayList();

		ids = new ArrayList();
		names = new ArrayList();
		images = new ArrayList();

		// These arrays start empty, with length zero.
		idArray = new String[ids.size()];
		nameArray = new String[names.size()];
		imageArray = new String[images.size()];

		if (NetworkUtils.isNetworkConnected(this)) {

			// The request URL ends with the selected category id.
			new SubListLoadTask(this).execute(new String[]{"http://content.example/dietrecipes/apii.php?get_recipe=" + SelectionState.categoryId});
		} else {
			showToast("No Network Connection!!!");
			dialogHelper.showDialog(this, "Internet Connection Error", "Please connect to working Internet connection", false);

		}

		gridView.setOnItemClickListener(new SubListItemClickListener(this));
	}

}
