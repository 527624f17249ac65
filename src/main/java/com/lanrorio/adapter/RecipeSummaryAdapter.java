/*
 * Binds recipe summaries to the shared picture grid cell, using the recipe's name as the cell text
 * and its image field for the picture download.
 */
package com.lanrorio.adapter;

import android.content.Context;

import com.lanrorio.model.RecipeSummaryItem;

import java.util.List;

/** The grid of recipe summaries, each with its name and picture. */
public class RecipeSummaryAdapter extends PictureAdapter<RecipeSummaryItem> {

	public RecipeSummaryAdapter(Context context, int layout, List<RecipeSummaryItem> items) {
		super(context, layout, items);
	}

	@Override
	String name(RecipeSummaryItem item) {
		return item.getName();
	}

	@Override
	String imageName(RecipeSummaryItem item) {
		// PictureAdapter appends this value to its images path to form the URL.
		return item.getImage();
	}
}
