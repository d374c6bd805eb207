/*
 * Builds and shows the exit confirmation dialog on the owner's context. Confirming goes to
 * ExitConfirmListener, and cancelling just closes the dialog.
 */
package com.alrilor.game.plane.client;

import android.app.AlertDialog;

class ExitDialogRunnable implements Runnable {

	final MainActivity owner;

	ExitDialogRunnable(MainActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		new AlertDialog.Builder(owner.context)
				.setMessage("确认退出吗？")
				.setTitle("退出游戏")
				.setPositiveButton("确认", new ExitConfirmListener(this))
				.setNegativeButton("取消", null).create().show();
	}

}
