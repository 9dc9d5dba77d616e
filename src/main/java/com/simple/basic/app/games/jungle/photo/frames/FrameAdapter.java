/*
 * Fills the frame chooser grid with one image per entry of AppState.frameResources and applies the
 * frame whose image is tapped.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

public class FrameAdapter extends BaseAdapter implements View.OnClickListener {

    SecondActivity activity;
    private Context context;

    public FrameAdapter(SecondActivity activity, Context c) {
        this.activity = activity;
        context = c;
    }

    public int getCount() {
        // The count comes from the shared array, so adding a drawable there adds a cell.
        return AppState.frameResources.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The position rides on the view's tag, so onClick knows which frame was tapped.
        ImageView frame = new ImageView(context);
        // Each cell takes the full width, and setAdjustViewBounds makes the height follow the
        // image's proportions.
        frame.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT,
                GridView.LayoutParams.WRAP_CONTENT));
        frame.setAdjustViewBounds(true);
        frame.setImageResource(AppState.frameResources[position]);
        frame.setTag(position);
        frame.setOnClickListener(this);
        return frame;
    }

    @Override
    public void onClick(View view) {
        // The index is kept in AppState so other screens see the current frame; the dialog closes
        // after the frame is set.
        AppState.frameIndex = (Integer) view.getTag();
        activity.frameView.setBackgroundResource(AppState.frameResources[AppState.frameIndex]);
        activity.framesDialog.dismiss();
    }
}
