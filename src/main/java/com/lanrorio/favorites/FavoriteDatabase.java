/*
 * Keeps favourite recipes in one local SQLite table through SQLiteOpenHelper. insert adds a row on
 * every call and delete removes rows by recipe id. Both read methods go through one private query,
 * which orders rows by the auto-increment _id (insertion order) and maps the fixed column order
 * onto FavoriteItem.
 */
package com.lanrorio.favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites, kept on the device in SQLite, one row per saved recipe, in the order they were
 * added.
 */
public class FavoriteDatabase extends SQLiteOpenHelper {

	private static final String TABLE = "favorites";

	/**
	 * The order of these columns matters, because query reads them by index: 0 is the id, 1 the
	 * name, 2 the image and 3 the description.
	 */
	private static final String[] COLUMNS = { "recipe_id", "recipe_name", "image_name", "description" };

	public FavoriteDatabase(Context context) {
		// Database file favorites.db at version 1. onCreate runs only when the file does not exist
		// yet.
		super(context, "favorites.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " recipe_id TEXT, recipe_name TEXT, image_name TEXT, description TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Returns every saved row, oldest first. The list is empty when nothing is saved.
	 */
	public List<FavoriteItem> getAllFavorites() {
		return query(null, null);
	}

	/**
	 * Returns every row with that id. A recipe inserted twice gives a list of two, and an empty
	 * list means the recipe is not saved.
	 */
	public List<FavoriteItem> getFavoritesByRecipeId(String recipeId) {
		return query("recipe_id = ?", new String[] { recipeId });
	}

	/**
	 * Appends a new row on every call and does not look for an existing row with the same recipe
	 * id.
	 */
	public void insert(FavoriteItem item) {
		ContentValues values = new ContentValues();
		values.put("recipe_id", item.getRecipeId());
		values.put("recipe_name", item.getRecipeName());
		values.put("image_name", item.getImageName());
		values.put("description", item.getDescription());
		getWritableDatabase().insert(TABLE, null, values);
	}

	/** Removes every favourite with the item's recipe id. */
	public void delete(FavoriteItem item) {
		// Matches only on recipe id, so an item holding just its id is enough to remove it.
		getWritableDatabase().delete(TABLE, "recipe_id = ?", new String[] { item.getRecipeId() });
	}

	private List<FavoriteItem> query(String selection, String[] selectionArgs) {
		List<FavoriteItem> items = new ArrayList<FavoriteItem>();
		// A null selection means no WHERE clause. Ordering by _id keeps the list in the order the
		// rows were added.
		Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, selection, selectionArgs, null, null, "_id");
		try {
			while (cursor.moveToNext()) {
				// The constructor takes name, image, id and description, so the cursor columns are
				// passed in the order 1, 2, 0, 3 to match it.
				items.add(new FavoriteItem(cursor.getString(1), cursor.getString(2), cursor.getString(0),
						cursor.getString(3)));
			}
		} finally {
			// The cursor is closed in finally, so a read that throws still releases it.
			cursor.close();
		}
		return items;
	}
}
