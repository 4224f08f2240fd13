/*
 * Binds a list of picture ids to a grid. The base adapter holds the list (objectList), the
 * inflater, the context and the image loader, and this class adds only the row layout and the bind
 * step.
 */
package net.pelsator.app.phone.modules.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * Grid of server pictures given by id; a tap is reported through the base item click listener.
 */
public class SimpleImageGridAdapter extends BaseRecyclerViewAdapter<String, SimpleImageGridAdapter.ImageViewHolder> {

    public SimpleImageGridAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected ImageViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(layoutInflater.inflate(R.layout.item_simple_image_grid, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(ImageViewHolder holder, int position) {
        // position indexes objectList directly, and the string there goes unchanged to defaultLoad
        // with the holder's ImageView.
        bimImageLoader.defaultLoad(context, objectList.get(position), holder.ivImage);
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // The view is found once per holder, so each later bind reuses the same ImageView.
            ivImage = (ImageView) itemView.findViewById(R.id.iv_simple_image_grid);
        }
    }
}
