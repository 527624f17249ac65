/*
 * Empty click handler for a dialog button; the click does nothing beyond the dialog's own
 * dismissal.
 */
package com.lanrorio.util;

import android.content.DialogInterface;

@SuppressWarnings("unused")
class DialogClickListener implements DialogInterface.OnClickListener {
	final DialogHelper dialogHelper;

	DialogClickListener(DialogHelper dialogHelper) {
		this.dialogHelper = dialogHelper;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
