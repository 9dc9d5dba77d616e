/*
 * Gives the exit dialog's grid one icon-and-name cell per app read from the feed, and opens an
 * app's address when its cell is tapped. The list is read from MainActivity.cachedApps on every
 * call, so it shows whatever AppsXmlParser last published.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Cells of the exit dialog's grid, one per entry of MainActivity.cachedApps. The adapter is
 * also the cells' click listener; each cell carries its position as tag.
 */
public class ExitAppsAdapter extends BaseAdapter implements View.OnClickListener {

    MainActivity activity;
    private Context context;

    public ExitAppsAdapter(MainActivity activity, Context c) {
        this.activity = activity;
        context = c;
    }

    public int getCount() {
        return MainActivity.cachedApps.size();
    }

    public Object getItem(int position) {
        return MainActivity.cachedApps.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is built on each call, with the icon above the name.
        AppEntry entry = (AppEntry) MainActivity.cachedApps.get(position);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(context);
        // The icon is a square one fifth of the screen width, e.g. 216 by 216 on a screen 1080
        // pixels wide.
        icon.setLayoutParams(new LinearLayout.LayoutParams(MainActivity.screenWidth / 5, MainActivity.screenWidth / 5));
        icon.setImageBitmap(entry.getBitmap());
        TextView name = new TextView(context);
        name.setText(entry.getName());
        cell.addView(icon);
        cell.addView(name);
        cell.setTag(position);
        cell.setOnClickListener(this);
        return cell;
    }

    @Override
    public void onClick(View v) {
        try {
            AppEntry entry = (AppEntry) MainActivity.cachedApps.get((Integer) v.getTag());
            // ACTION_VIEW lets the system choose an app for the URL; a failure, such as no app
            // that can open it, is reported rather than crashing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entry.getUrl())));
        } catch (Exception e) {
            AppState.errorMessage = "Class: ExitAppsAdapter <br> Method: onClick <br> Error:" + e.getMessage();
            AppState.reportError(activity);
        }
    }
}
