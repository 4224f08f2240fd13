package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import javax.inject.Inject;

import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * RecyclerView.Adapter
 * Row of local picture paths picked for a new topic, each shown as a thumbnail.
 */
public class TopicPicturesAdapter extends BaseRecyclerViewAdapter<String, TopicPicturesAdapter.ViewHolder> {

    @Inject
    public TopicPicturesAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_topic_picture, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        // Items are paths on the device, so the loader reads them as local files.
        String path = objectList.get(position);
        bimImageLoader.defaultLoad(context, path, holder.ivPicture, true);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPicture = (ImageView) itemView.findViewById(R.id.iv_topic_picture);
        }
    }
}
