/*
 * Shows photos as square grid cells, each item a string file id handed to the image loader. Cell
 * size is computed from the parent's measured width each time a holder is created, so the parent
 * must already be measured.
 */
package net.pelsator.base.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.base.R;
import net.pelsator.base.imageloader.BimImageLoader;

public class NetPhotoAdapter extends BaseRecyclerViewAdapter<String,NetPhotoAdapter.ViewHolder>{
    @Inject
    public NetPhotoAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }
    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.base_item_net_photo, parent, false);
        // Usable width is the measured width minus left and right padding.
        int w = parent.getMeasuredWidth()-parent.getPaddingLeft()-parent.getPaddingRight();
        int margin= (int) BimMeasureUtils.dp2px(context,5);
        // Splits the width into three columns and removes the left and right margins. With 1080 px
        // and a 15 px margin: 1080/3 - 30 = 330, so each cell plus its margins fills 360 px.
        w = w/3-margin*(2) ;
        GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(w, w);
        layoutParams.setMargins(margin,margin,margin,margin);
        view.setLayoutParams(layoutParams);
        return new ViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        String fileId =getObjectList().get(position);
        // The item string is passed unchanged to the loader as the source for ivPic.
        bimImageLoader.defaultLoad(context,fileId,holder.ivPic);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
