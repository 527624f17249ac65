/*
 * Binds sub categories to the shared picture grid cell, using the sub category name as the cell
 * text and its image field for the download.
 */
package com.lanrorio.adapter;

import android.content.Context;

import com.lanrorio.model.SubCategoryItem;

import java.util.List;

/** The grid of sub categories, each with its name and picture. */
public class SubCategoryAdapter extends PictureAdapter<SubCategoryItem> {

	public SubCategoryAdapter(Context context, int layout, List<SubCategoryItem> items) {
		super(context, layout, items);
	}

	@Override
	String name(SubCategoryItem item) {
		return item.getName();
	}

	@Override
	String imageName(SubCategoryItem item) {
		// PictureAdapter appends this value to its images path to form the URL.
		return item.getImage();
	}
}
