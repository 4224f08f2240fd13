/*
 * Renders BoSheetInfo records as list rows showing date, name, user, a state label and an avatar.
 * BaseRecyclerViewAdapter owns objectList, context and bimImageLoader and drives the hooks.
 * doOnCreateViewHolder inflates the row layout, doOnBindViewHolder fills it, and getStateName maps
 * the sheet's numeric current status to a string resource for the state label.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.sheet.BoSheetInfo;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SheetListAdapter extends BaseRecyclerViewAdapter<BoSheetInfo, SheetListAdapter.ViewHolder> {

    @Inject
    public SheetListAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }


    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through LayoutInflater.from(context) without attaching to parent; the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sheet_info_frg_sheet_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        BoSheetInfo sheet = objectList.get(position);
        holder.tvDate.setText(sheet.getCreateAt());
        holder.tvName.setText(sheet.getName());
        holder.tvUser.setText(sheet.getUserName());
        // state stays null unless getSheetState passes the isNull check, and a null state hides
        // the label below.
        String state = null;
        if (!BimTextUtils.isNull(sheet.getSheetState())) {
            // Once the check passes, the label is chosen from getCurrentStatus; for example a
            // current status of 2 yields the text of R.string.sheet_state_reject.
            state = context.getResources().getString(getStateName(sheet.getCurrentStatus()));
        }
        // Both branches set visibility, because a recycled holder may still have the label hidden
        // or shown from another row.
        if (!TextUtils.isEmpty(state)) {
            holder.tvState.setText(state);
            holder.tvState.setVisibility(View.VISIBLE);
        } else {
            holder.tvState.setVisibility(View.GONE);
        }
        // When isNull reports no avatar value, the row uses the bundled ic_user_avatar drawable
        // instead of calling the image loader.
        if (!BimTextUtils.isNull(sheet.getUserAvatar())) {
            bimImageLoader.defaultAvatarLoad(context, sheet.getUserAvatar(), holder.ivUserAvatar);
        } else {
            holder.ivUserAvatar.setImageResource(R.drawable.ic_user_avatar);
        }

    }

    @StringRes
    private int getStateName(int currentState) {
        int result;
        switch (currentState) {
            case -1:
                result = R.string.sheet_state_wait;
                break;
            case 1:
                result = R.string.sheet_state_approving;
                break;
            case 2:
                result = R.string.sheet_state_reject;
                break;
            case 3:
                result = R.string.sheet_state_compelete;
                break;
            default:
                result = R.string.sheet_state_draft;
                break;
        }
        return result;
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sheet_type_item_sheet_info)
        ImageView ivSheetType;
        @BindView(R.id.tv_name_item_sheet_info)
        TextView tvName;
        @BindView(R.id.tv_user_item_sheet_info)
        TextView tvUser;
        @BindView(R.id.tv_date_item_sheet_info)
        TextView tvDate;
        @BindView(R.id.tv_state_item_sheet_info)
        TextView tvState;
        @BindView(R.id.iv_user_avatar_item_sheet_info)
        ImageView ivUserAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ViewHolder.this, itemView);
        }
    }

}
