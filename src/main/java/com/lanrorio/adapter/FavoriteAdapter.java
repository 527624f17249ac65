/*
 * Binds saved favourites to the shared picture grid cell, using the recipe name as the cell text
 * and the stored picture name for the download.
 */
package com.lanrorio.adapter;

import android.content.Context;

import com.lanrorio.favorites.FavoriteItem;

import java.util.List;

/** The grid of favourite recipes, each with its name and picture. */
public class FavoriteAdapter extends PictureAdapter<FavoriteItem> {

	public FavoriteAdapter(Context context, int layout, List<FavoriteItem> items) {
		super(context, layout, items);
	}

	@Override
	String name(FavoriteItem item) {
		return item.getRecipeName();
	}

	@Override
	String imageName(FavoriteItem item) {
		// PictureAdapter appends this name to its fixed images path to build the download URL.
		return item.getImageName();
	}
}
