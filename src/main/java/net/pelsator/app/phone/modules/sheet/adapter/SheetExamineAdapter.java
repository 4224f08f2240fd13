/*
 * Shows a list of BoSheetExamine records, one row per record with avatar, user name, state,
 * remarks and date. BaseRecyclerViewAdapter supplies objectList, layoutInflater, context and
 * bimImageLoader and calls the two doOn hooks. doOnCreateViewHolder inflates item_sheet_examine
 * into a holder, and doOnBindViewHolder copies the record at a position into that holder's views.
 * Each holder carries its own table from state key to string resource, which the bind step uses to
 * turn the record's state into display text.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.sheet.BoSheetExamine;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SheetExamineAdapter extends BaseRecyclerViewAdapter<BoSheetExamine, SheetExamineAdapter.SheetExamineViewHolder> {

    @Inject
    public SheetExamineAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected SheetExamineViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes its layout params from parent while the
        // RecyclerView adds it to the hierarchy itself.
        return new SheetExamineViewHolder(layoutInflater.inflate(R.layout.item_sheet_examine, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(SheetExamineViewHolder holder, int position) {
        // Every view is written on each bind, because a recycled holder would otherwise still show
        // the previous row's values.
        BoSheetExamine boSheetExamine = objectList.get(position);
        holder.itemSheethisTime.setText(boSheetExamine.getDate());
        bimImageLoader.defaultAvatarLoad(context, boSheetExamine.getUserAvatar(), holder.itemSheethisUicon);
        holder.itemSheethisUname.setText(boSheetExamine.getUserName());
        holder.itemSheethisRemarks.setText(boSheetExamine.getRemarks());
        // The state key should be one of the six keys put into keyValue; any other key, including
        // null, makes get return null, and the state text is then left empty.
        Integer stateRes = holder.keyValue.get(boSheetExamine.getState());
        // Setting an empty string on a miss, rather than skipping, clears a state left from a
        // recycled row; for example state "reject" resolves to R.string.sheet_reject, whose text
        // passes through BimTextUtils.judgeString before display.
        holder.itemSheethisState.setText(stateRes == null ? "" : BimTextUtils.judgeString(context.getResources().getString(stateRes)));
    }

    static class SheetExamineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_sheethis_uicon)
        ImageView itemSheethisUicon;
        @BindView(R.id.item_sheethis_uname)
        TextView itemSheethisUname;
        @BindView(R.id.item_sheethis_state)
        TextView itemSheethisState;
        @BindView(R.id.item_sheethis_remarks)
        TextView itemSheethisRemarks;
        @BindView(R.id.item_sheethis_time)
        TextView itemSheethisTime;
        // maps an examine state key to its display string resource
        private Map<String, Integer> keyValue;

        /**
         * The key table is rebuilt in every holder instance, so a new state key only shows on rows
         * once it is added here.
         */
        public SheetExamineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(SheetExamineViewHolder.this, itemView);
            keyValue = new HashMap<>();
            keyValue.put("complete", R.string.sheet_complete);
            keyValue.put("committed", R.string.sheet_committed);
            keyValue.put("draft", R.string.sheet_draft);
            keyValue.put("pass", R.string.sheet_pass);
            keyValue.put("reject", R.string.sheet_reject);
            keyValue.put("wait", R.string.sheet_wait);
        }

    }
}
