/*
 * Lists saved favorites from the local favorites database in a grid, shows an empty-state text
 * when there are none, and adds a search box to the action bar. The list is read and the adapter
 * rebuilt in both onCreate and onResume, so favorites added or removed elsewhere appear when the
 * screen returns to the front. Search, focus and item-click handling go to separate listener
 * objects that receive this activity.
 */
package com.lanralor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.widget.SearchView;
import com.lanrorio.adapter.FavoriteAdapter;
import com.lanrorio.favorites.FavoriteDatabase;
import com.lanrorio.favorites.FavoriteItem;
import com.lanrorio.util.CustomTypefaceSpan;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Favourite_Activity extends SherlockActivity {

	GridView gridView;
	ArrayList ids;
	ArrayList names;
	ArrayList descriptions;
	ArrayList images;
	FavoriteDatabase favouriteDb;
	List favourites;
	FavoriteAdapter adapter;
	TextView emptyText;
	FavoriteItem favouriteItem;
	String[] idArray;
	String imageArray[];
	String nameArray[];
	String descriptionArray[];
	int queryLength = 0;

	private AdView adView;

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) 
    {
      getSupportMenuInflater().inflate(R.menu.menu_search, menu);
      SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
      final com.actionbarsherlock.view.MenuItem searchItem = menu.findItem(R.id.search);
      
      searchView.setOnQueryTextFocusChangeListener(new FavouriteFocusListener( this, searchItem, searchView));
     
      searchView.setOnQueryTextListener(new FavouriteQueryListener(this));
      return super.onCreateOptionsMenu(menu);
  }
	  
  @Override
  public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) 
  {
      switch (item.getItemId()) 
      {
      // The up arrow enabled in onCreate behaves like the Back key.
      case android.R.id.home:
          onBackPressed();
          return true;


      default:
          return super.onOptionsItemSelected(item);
      }
  }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourite_activity);

		// Create an ad.
		adView = (AdView) this.findViewById(R.id.adView);

		// Start loading the ad in the background.
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The span covers every character, so the whole title uses the bundled font and the span's
		// fixed text colour.
		SpannableString s = new SpannableString("My Favorites");
		s.setSpan(new CustomTypefaceSpan(this, "DroidSerif-BoldItalic.ttf"), 0,
				s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getSupportActionBar().setTitle(s);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(getString(R.color.header))));

		favouriteDb = new FavoriteDatabase(getApplicationContext());
		gridView = (GridView) findViewById(R.id.grid_fav);
		emptyText = (TextView) findViewById(R.id.textView1);

		
		favourites = favouriteDb.getAllFavorites();
		adapter = new FavoriteAdapter(this, R.layout.favourite_item, favourites);
		gridView.setAdapter(adapter);
		// An empty list shows the empty-state text; INVISIBLE rather than GONE keeps its layout
		// space reserved while hidden.
		if(favourites.size() ==0){
			emptyText.setVisibility(View.VISIBLE);
		}else{
			emptyText.setVisibility(View.INVISIBLE);
		}

		gridView.setOnItemClickListener(new FavouriteItemClickListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// onResume also runs right after onCreate on first launch, so the database is queried
		// twice then.
		favourites = favouriteDb.getAllFavorites();
		adapter = new FavoriteAdapter(this, R.layout.favourite_item, favourites);
		gridView.setAdapter(adapter);
		
		if(favourites.size() ==0){
			emptyText.setVisibility(View.VISIBLE);
		}else{
			emptyText.setVisibility(View.INVISIBLE);
		}
	        
		ids = new ArrayList();
		names = new ArrayList();
		descriptions = new ArrayList();
		images = new ArrayList();

		// The arrays start with length zero; each toArray call below allocates a new array
		// whenever the current one is too small, so after i favorites every array holds exactly i
		// entries, e.g. after the third favorite nameArray has length 3.
		idArray = new String[ids.size()];
		nameArray = new String[names.size()];
		descriptionArray = new String[descriptions.size()];
		imageArray = new String[images.size()];

		for (int i = 0; i < favourites.size(); i++) {
			FavoriteItem item = (FavoriteItem) favourites.get(i);

			ids.add(item.getRecipeId());
			idArray = (String[]) ids.toArray(idArray);

			names.add(item.getRecipeName());
			nameArray = (String[]) names.toArray(nameArray);
			
			descriptions.add(item.getDescription());
			descriptionArray = (String[]) descriptions.toArray(descriptionArray);

			images.add(item.getImageName());
			imageArray = (String[]) images.toArray(imageArray);

			// nameArray[i] is the name just added, since all four lists grow in step.
			Log.e("Name", nameArray[i]);
		}

	}

}
