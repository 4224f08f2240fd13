package net.pelsator.app.common.widget.loadmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder that keeps the context it was made with next to its item view.
 */
public class BimBaseViewHolder extends RecyclerView.ViewHolder {

    protected final Context context;
    protected final View convertView;

    public BimBaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.convertView = itemView;
    }

    public static BimBaseViewHolder createViewHolder(Context context, View itemView) {
        return new BimBaseViewHolder(context, itemView);
    }
}
