/*
 * Shows a grid of recipe sub-categories with a search box in the action bar. onCreate sets up the
 * layout, banner ad and styled title, creates empty lists and zero-length arrays, and starts
 * SubCategoryLoadTask when a network is present. The task fills this activity's package-visible
 * fields, the query listener rebuilds subCategories from the arrays, and the click listener reads
 * the tapped position from subCategories.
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
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.lanrorio.adapter.SubCategoryAdapter;
import com.lanrorio.model.SubCategoryItem;
import com.lanrorio.util.CustomTypefaceSpan;
import com.lanrorio.util.DialogHelper;
import com.lanrorio.util.NetworkUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Sub_Category_Activity extends SherlockActivity {

	GridView gridView;
	/**
	 * Holds the items currently shown. The load task fills it and each search rebuilds it, so it
	 * may be a filtered subset.
	 */
	ArrayList subCategories;
	SubCategoryAdapter adapter;
	SubCategoryItem selectedCategory;
	
	ArrayList ids;
	ArrayList names;
	ArrayList images;
	ArrayList categoryNames;

	/**
	 * These arrays run parallel to the lists above, index for index, and hold the full unfiltered
	 * data that searches filter from.
	 */
	String[] idArray;
	String[] nameArray;
	String[] imageArray;
	String[] categoryNameArray;
	
	private AdView adView;

	DialogHelper alertHelper = new DialogHelper();
	int queryLength = 0;

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.menu_search, menu);
		SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();

		MenuItem item = menu.findItem(R.id.search);
		// Losing focus collapses the search item and empties the query text.
		searchView.setOnQueryTextFocusChangeListener(new SubCategoryFocusListener(this, item, searchView));
		searchView.setOnQueryTextListener(new SubCategoryQueryListener(this));
		return super.onCreateOptionsMenu(menu);
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Builds a new adapter over subCategories on each call, so the grid shows the list's current
	 * contents after a load or a search.
	 */
	public void populateGrid() {
		adapter = new SubCategoryAdapter(Sub_Category_Activity.this, R.layout.sub_item,
				subCategories);

		gridView.setAdapter(adapter);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// start layout
		setContentView(R.layout.sub_category);

		// banner ad
		adView = (AdView)this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());
		
		// add actionBar
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The header color resource is read as a string and parsed into a color.
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(getString(R.color.header))));
		SpannableString s = new SpannableString(getString(R.string.app_name));
		s.setSpan(new CustomTypefaceSpan(this, "DroidSerif-BoldItalic.ttf"),
				0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getSupportActionBar().setTitle(s);

		// get gridView for all sub categories
		gridView = (GridView) findViewById(R.id.sub_category_grid);

		// empty lists, filled once the data is loaded
		subCategories = new ArrayList();
		ids = new ArrayList();
		names = new ArrayList();
		categoryNames = new ArrayList();
		images = new ArrayList();
		
		// All four lists are empty here, so these arrays start at length 0 and a search before
		// loading finds nothing.
		idArray = new String[ids.size()];
		nameArray = new String[names.size()];
		categoryNameArray = new String[categoryNames.size()];
		imageArray = new String[images.size()];

		if (NetworkUtils.isNetworkConnected(Sub_Category_Activity.this)) {
			String url = "http://api.example/dietrecipes/apii.php?get_sub_cat=1";
			// The URL goes in a one-element array because the task fetches only its first
			// argument.
			new SubCategoryLoadTask(this).execute(new String[]{url});
		} else {

			showToast("No Network Connection!!!");
			alertHelper.showDialog(Sub_Category_Activity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);

		}

		// The listener is attached after the load starts; positions refer to subCategories as last
		// built.
		gridView.setOnItemClickListener(new SubCategoryItemClickListener(this));

	}
}
