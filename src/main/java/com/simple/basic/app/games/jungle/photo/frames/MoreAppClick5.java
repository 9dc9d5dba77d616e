/*
 * Click handler that opens the URL of the sixth AppEntry in MainActivity.apps with an ACTION_VIEW
 * intent. Any exception is silently dropped.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppClick5 implements View.OnClickListener {
	final MainActivity activity;

	MoreAppClick5(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		try {
		// A size of at least 6 makes index 5 valid; an empty or missing list does nothing.
		if (MainActivity.apps != null && MainActivity.apps.size() >= 6) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(((AppEntry) MainActivity.apps.get(5)).getUrl())));
		}
		} catch (Exception ex) {
		}
	}
}
