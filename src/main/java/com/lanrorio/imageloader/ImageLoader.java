/*
 * Each displayImage call starts its own thread, which downloads and decodes the URL. The thread
 * then posts the bitmap to a Handler on the main looper, so only the UI thread touches the
 * ImageView.
 */
package com.lanrorio.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads pictures off the UI thread and shows them in their views on the UI thread.
 */
public class ImageLoader {

	private final Handler uiHandler;

	public ImageLoader(Context context) {
		// The looper comes from the context, so posts run on the UI thread no matter which thread
		// built the loader.
		uiHandler = new Handler(context.getMainLooper());
	}

	/** A picture that can't be downloaded or decoded leaves the view as it is. */
	public void displayImage(final String url, final ImageView imageView) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = download(url);
				// A null bitmap comes from an IO failure or data that cannot be decoded. In that
				// case nothing is posted.
				if (bitmap != null) {
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				}
			}
		}).start();
	}

	private static Bitmap download(String url) {
		// Try-with-resources closes the stream even when decoding fails. decodeStream returns null
		// for data it cannot decode.
		try (InputStream in = new URL(url).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
