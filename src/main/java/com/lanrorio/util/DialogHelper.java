/*
 * Builds and shows a one-button alert dialog with the given title and message.
 */
package com.lanrorio.util;

import android.app.AlertDialog;
import android.content.Context;

import com.lanralor.R;

public class DialogHelper {
	
	public void showDialog(Context context, String title, String message, Boolean isAlert) {
		AlertDialog alertDialog = null;

		alertDialog = new AlertDialog.Builder(context).create();
		
		
		

		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		// A null flag leaves the dialog without an icon; true picks the success icon, false the
		// fail icon.
		if (isAlert != null) {
			alertDialog.setIcon((isAlert) ? R.drawable.success : R.drawable.fail);
		}
		alertDialog.setButton("OK", new DialogClickListener(this));

		alertDialog.show();
	}

}
