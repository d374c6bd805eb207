/*
 * Confirm-button handler for the exit dialog: it closes the dialog first and then calls
 * g.a.exit().
 */
package com.alrilor.game.plane.client;

import android.content.DialogInterface;

import com.badlogic.gdx.g;

class ExitConfirmListener implements DialogInterface.OnClickListener {

	final ExitDialogRunnable owner;

	ExitConfirmListener(ExitDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		g.a.exit();
	}

}
