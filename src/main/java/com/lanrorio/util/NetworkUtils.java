/*
 * Static helpers that check whether any network is connected and download a URL's body as a
 * string.
 */
package com.lanrorio.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtils {

	/**
	 * Check the network connection status
	 */
	public static boolean isNetworkConnected(Activity activity) {
		boolean isConnected = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivityManager != null) {
			// Any network reported CONNECTED counts, whatever its type; a missing service or null
			// array yields false.
			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

			if (networkInfo != null) {
				for (int i = 0; i < networkInfo.length; i++) {
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						isConnected = true;
						break;
					}
				}
			}
		}

		return isConnected;
	}

	/**
	 * Downloads the body of the given URL as text; returns null unless the
	 * server answers with HTTP 200.
	 */
	public static String fetchText(String url) {
		
		String text = null;
		HttpURLConnection urlConnection = null;
		try {
			urlConnection = (HttpURLConnection) new URL(url).openConnection();
			// Any status other than 200, such as 404, leaves text null; exceptions are caught and
			// printed, and also return null.
			if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				InputStream inputStream = urlConnection.getInputStream();
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				int byteRead = -1;
				// Bytes are read one at a time into memory, so the whole body is held before
				// conversion.
				while ((byteRead = inputStream.read()) != -1) {
					byteArrayOutputStream.write(byteRead);
				}
				byte[] byteArray = byteArrayOutputStream.toByteArray();
				// Decoded with the platform default charset.
				text = new String(byteArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (urlConnection != null) {
				// Disconnecting in finally runs on success, non-200 and failure alike.
				urlConnection.disconnect();
			}
		}
		return text;

	}
}
