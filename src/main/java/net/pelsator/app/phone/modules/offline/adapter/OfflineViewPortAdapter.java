/*
 * Lists saved view ports, each row showing a name, a picture and a delete button. Rows are
 * inflated from item_offline_viewport and filled from objectList by position. A delete tap is
 * passed to the OnDeleteViewPort listener, which is read at click time and may be unset.
 */
package net.pelsator.app.phone.modules.offline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class OfflineViewPortAdapter
        extends BaseRecyclerViewAdapter<BoViewPort, OfflineViewPortAdapter.OfflineViewPortVieHolder> {

    /**
     * Receives delete taps; null means taps are ignored.
     */
    private OnDeleteViewPort onDeleteViewPort;

    public void setOnDeleteViewPort(OnDeleteViewPort onDeleteViewPort) {
        this.onDeleteViewPort = onDeleteViewPort;
    }

    @Inject
    public OfflineViewPortAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected OfflineViewPortVieHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new OfflineViewPortVieHolder(
                layoutInflater.inflate(R.layout.item_offline_viewport, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(OfflineViewPortVieHolder holder, final int position) {
        // The base class's objectList must hold an item at this position.
        final BoViewPort boViewPort = objectList.get(position);
        holder.itemOfflineVpName.setText(boViewPort.getName());
        // The picture is loaded on every bind, so a reused row never keeps the previous view
        // port's image.
        bimImageLoader.defaultLoad(context, boViewPort.getPicture(), holder.itemOfflineIv, true);
        // The listener is replaced on each bind and captures both the bind-time position and the
        // bound BoViewPort.
        holder.itemOfflineDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteViewPort != null) {
                    onDeleteViewPort.deleteViewPort(position, boViewPort);
                }
            }
        });
    }

    static class OfflineViewPortVieHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_offline_iv) ImageView itemOfflineIv;
        @BindView(R.id.item_offline_vp_name) TextView itemOfflineVpName;
        @BindView(R.id.item_offline_tv_delete) TextView itemOfflineDelete;

        public OfflineViewPortVieHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the bind-time position along with the view port object it was bound to.
     */
    public interface OnDeleteViewPort {
        void deleteViewPort(int position, BoViewPort boViewPort);
    }
}
