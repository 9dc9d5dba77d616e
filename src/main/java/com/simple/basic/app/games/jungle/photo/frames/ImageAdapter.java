/*
 * Feeds the gallery one ImageView per name in GalleryActivity.files, loading each image by path
 * from the activity's folder. Items and IDs are just the positions.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public class ImageAdapter extends BaseAdapter {

    GalleryActivity activity;
    private Context context;

    public ImageAdapter(GalleryActivity activity, Context c) {
        this.activity = activity;
        context = c;
    }

    public int getCount() {
        return activity.files.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is created on every call, ignoring convertView, and its image is loaded from
        // the file URI each time.
        ImageView myImage = new ImageView(this.context);
        // Scales the screen size by 1/1.4, with screenHeight used as the width and screenWidth as
        // the height. For example, 1920 and 1080 give 1371 by 771.
        myImage.setLayoutParams(new Gallery.LayoutParams((int)(MainActivity.screenHeight/1.4),(int)(MainActivity.screenWidth/1.4)));
        myImage.setImageURI(Uri.parse(activity.folder.getAbsolutePath()+"/"+activity.files.get(position)));
        myImage.setPadding(10, 10, 10, 10);
        return myImage;
    }


}
