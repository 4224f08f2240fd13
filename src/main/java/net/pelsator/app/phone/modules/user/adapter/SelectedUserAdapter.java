/*
 * Supplies a RecyclerView with one strip item per BoSelectedUser. The base adapter provides
 * layoutInflater and objectList and calls the two do-hooks. doOnCreateViewHolder inflates
 * item_user_selected_strip, and doOnBindViewHolder fills that item's single TextView from the user
 * at the bound position.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.user.BoSelectedUser;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * The horizontal strip of chosen users: one name per item, the nickname when there is one. A tap
 * is reported through the base adapter's item click listener.
 */
public class SelectedUserAdapter extends BaseRecyclerViewAdapter<BoSelectedUser, SelectedUserAdapter.ViewHolder> {

    @Inject
    public SelectedUserAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_user_selected_strip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        BoSelectedUser selectedUser = objectList.get(position);
        // The nickname wins unless BimTextUtils.isNull is true for it; in that case getName is
        // shown instead, so a user without a nickname still gets a label.
        if (BimTextUtils.isNull(selectedUser.getNickName())) {
            holder.tvUserName.setText(selectedUser.getName());
        } else {
            holder.tvUserName.setText(selectedUser.getNickName());
        }
    }

    /**
     * Looks up the one TextView once per inflated item, so binding does not call findViewById
     * again for each position.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUserName;

        ViewHolder(View itemView) {
            super(itemView);
            tvUserName = (TextView) itemView.findViewById(R.id.tv_selected_user_name);
        }
    }
}
