/*
 * Adapter for a popup list of camera preview sizes. It keeps its own list, filled from the
 * caller's list by the constructor and by setData, and getView writes each size into a recycled or
 * newly inflated simple_list_item_1 row.
 */
package net.pelsator.basebusiness.view.widget.camera.adapter;

import android.content.Context;
import android.hardware.Camera;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the camera's preview sizes, shown as "width x height".
 */
public class PopupAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Elements are copied in, so later changes to the caller's list do not change the rows until
     * setData is called.
     */
    private final List<Camera.Size> sizes = new ArrayList<>();

    public PopupAdapter(Context context, List<Camera.Size> sizes) {
        this.context = context;
        if (sizes != null) {
            this.sizes.addAll(sizes);
        }
    }

    /**
     * A null list clears all rows; notifyDataSetChanged makes the list redraw.
     */
    public void setData(List<Camera.Size> data) {
        sizes.clear();
        if (data != null) {
            sizes.addAll(data);
        }
        notifyDataSetChanged();
    }

    public Camera.Size getSize(int position) {
        return sizes.get(position);
    }

    @Override
    public int getCount() {
        return sizes.size();
    }

    @Override
    public Object getItem(int position) {
        return sizes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever setData replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row, whose root in simple_list_item_1 is a TextView.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        Camera.Size size = sizes.get(position);
        // A 1920 by 1080 size reads "1920 x 1080".
        textView.setText(size.width + " x " + size.height);
        return textView;
    }
}
