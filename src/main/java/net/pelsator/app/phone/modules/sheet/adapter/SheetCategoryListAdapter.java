/*
 * Lists the sheets of one category. Each row shows the update time, the name, a state label mapped
 * from the numeric status, and the creator's name and avatar. Rows are created and bound through
 * the doOnCreateViewHolder and doOnBindViewHolder hooks of BaseLoadRecyclerViewAdapter, and data
 * is read from getObjectList() by position.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsator.ibim_sheet.model.BoNewSheetInfo;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseLoadRecyclerViewAdapter;
import net.pelsator.basebusiness.model.user.BoUserMin;

/**
 * 工作表各个类型的列表
 */

public class SheetCategoryListAdapter extends BaseLoadRecyclerViewAdapter<BoNewSheetInfo, SheetCategoryListAdapter.ViewHolder> {

    @Inject
    public SheetCategoryListAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_sheet_info_frg_sheet_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        // getUpdatedAt() is passed to setText as it stands, with no date formatting here.
        BoNewSheetInfo boSheetCommonInfo = getObjectList().get(position);
        holder.tvDate.setText(boSheetCommonInfo.getUpdatedAt());
        holder.tvName.setText(boSheetCommonInfo.getName());
        BoUserMin creator = boSheetCommonInfo.getCreator();
        // The state label is resolved before the creator branch, so it is set for every row,
        // whether or not a creator exists.
        holder.tvStateItemSheetInfo.setText(getStateName(boSheetCommonInfo.getCurrentStatus()));
        if (creator != null) {
            holder.tvUser.setText(creator.getName());
            // An image is set explicitly in every branch, so a recycled row never keeps the
            // previous sheet's avatar; an avatar value that is empty or null by
            // BimTextUtils.isNull gets the default image.
            if (!BimTextUtils.isNull(creator.getAvatar())) {
                bimImageLoader.defaultAvatarLoad(context, creator.getAvatar(), holder.ivUserAvatar);
            } else {
                holder.ivUserAvatar.setImageResource(R.drawable.ic_user_avatar);
            }
        } else {
            // With no creator, the name shows N/A and the avatar shows the default image.
            holder.tvUser.setText("N/A");
            holder.ivUserAvatar.setImageResource(R.drawable.ic_user_avatar);
        }
    }

    /**
     * Maps the status code to a string resource: 1 gives approving, 2 reject, 3 complete and -1
     * wait. Every other value, 0 included, keeps the draft label; for example, 5 shows as draft.
     */
    @StringRes
    private int getStateName(int currentState) {
        int nameRes = R.string.sheet_state_draft;
        switch (currentState) {
            case 1:
                nameRes = R.string.sheet_state_approving;
                break;
            case 3:
                nameRes = R.string.sheet_state_compelete;
                break;
            case 2:
                nameRes = R.string.sheet_state_reject;
                break;
            case -1:
                nameRes = R.string.sheet_state_wait;
                break;
            default:
                break;
        }
        return nameRes;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_state_item_sheet_info)
        TextView tvStateItemSheetInfo;
        @BindView(R.id.tv_name_item_sheet_info)
        TextView tvName;
        @BindView(R.id.tv_user_item_sheet_info)
        TextView tvUser;
        @BindView(R.id.tv_date_item_sheet_info)
        TextView tvDate;
        @BindView(R.id.iv_user_avatar_item_sheet_info)
        ImageView ivUserAvatar;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
