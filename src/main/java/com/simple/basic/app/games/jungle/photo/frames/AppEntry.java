/*
 * Holds one entry of the apps list: an index, a bitmap, a name and a URL. Each is set through its
 * setter; the click handlers read back the URL.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.graphics.Bitmap;

public class AppEntry {
	private int index;
	private Bitmap bitmap;
	private String name, url;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setIndex(int index) {
		this.index = index;

	}

	public void setBitmap(Bitmap image) {
		this.bitmap = image;
	}

	public void setName(String name) {
		this.name = name;

	}

	public String getName() {
		return name;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

}
