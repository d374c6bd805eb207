/*
 * Turns a login reply into a new MemberEntity on the owning activity. It marks GameState as logged
 * in with type 2 and the display name, redraws the top menu, and confirms with a dialog and a
 * toast. Network failures and parse errors both show a failure toast and log the message.
 */
package com.alrilor.game.plane.client;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.game.plane.client.entity.MemberEntity;
import com.game.plane.client.store.GameState;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

class LoginResponseHandler extends JsonHttpResponseHandler {

	final MainActivity owner;

	LoginResponseHandler(MainActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onFailure(Throwable e, JSONObject errorResponse) {
		Toast.makeText(owner.context, "登陆失败", Toast.LENGTH_SHORT).show();
		Log.e("StartAppPartner", e.getMessage());
	}

	@Override
	public void onSuccess(JSONObject response) {

		if (response != null) {
			// Kept so that a reply missing any field restores the previous member instead of
			// leaving a half-filled one.
			MemberEntity previous = owner.member;
			try {
				owner.member = new MemberEntity();

				owner.member.setId(response.getInt("id"));
				owner.member.setMemberName(response.getString("memberName"));
				owner.member.setDspName(response.getString("dspName"));
				owner.member.setMemberType(response.getInt("memberType"));
				owner.member.setPlayerIcon(response.getInt("playerIcon"));
				owner.member.setPlayerLv(response.getInt("playerLv"));
				// GameState changes only after every field has been read, so a parse error leaves
				// it untouched.
				GameState.loginType = 2;
				GameState.currentUser = owner.member.getDspName();
				owner.redrawTopMenu(true);
				new AlertDialog.Builder(owner.context)
						.setTitle("使用新浪微博账号登陆")
						.setMessage("登陆成功: " + owner.member.getDspName())
						.setCancelable(false).setPositiveButton("确定", null)
						.create().show();
				Toast.makeText(owner.context, "登陆成功: " + GameState.currentUser,
						Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				owner.member = previous;
				Toast.makeText(owner.context, "登陆失败", Toast.LENGTH_SHORT).show();
				Log.e("StartAppPartner", e.getMessage());
			}
		}

	}

}
