/*
 * Shared base for the grid adapters. Each subclass chooses which text and which picture name an
 * item shows. getView inflates a new cell, sets that text and asks this adapter's single
 * ImageLoader to fetch the picture in the background.
 */
package com.lanrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanralor.R;
import com.lanrorio.imageloader.ImageLoader;

import java.util.List;

/**
 * Fills one grid cell layout per item with the item's name and its picture from the content
 * server.
 */
abstract class PictureAdapter<T> extends ArrayAdapter<T> {

	/**
	 * The layout resource inflated for every cell. The same id is also passed to ArrayAdapter's
	 * constructor.
	 */
	private final int layout;

	private final ImageLoader imageLoader;

	PictureAdapter(Context context, int layout, List<T> items) {
		super(context, layout, items);
		this.layout = layout;
		// One loader serves the whole adapter. It posts to the context's main looper, so pictures
		// reach their views on the UI thread.
		imageLoader = new ImageLoader(context);
	}

	abstract String name(T item);

	abstract String imageName(T item);

	/** A new cell each time, so that a late picture never lands in a reused one. */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
		T item = getItem(position);
		((TextView) view.findViewById(R.id.item_name)).setText(name(item));
		// The picture name is appended to the fixed images path, so 'soups.png' is fetched from
		// that path plus soups.png. The bitmap arrives after getView has already returned the
		// cell.
		imageLoader.displayImage("http://content.example/images/" + imageName(item),
				(ImageView) view.findViewById(R.id.item_image));
		return view;
	}
}
