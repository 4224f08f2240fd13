/*
 * Shows one row for each sheet state. The icon and label come from SheetStateTypeEnum, picked by
 * row position, and the count is the Integer at that same position in the list.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.constant.SheetStateTypeEnum;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * 总统计的页面
 */
public class SheetCategoryAdapter extends BaseRecyclerViewAdapter<Integer, SheetCategoryAdapter.ViewHolder> {

    @Inject
    public SheetCategoryAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_frg_sheet_category_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        Integer count = getObjectList().get(position);
        // Row position indexes SheetStateTypeEnum.values() directly, so the counts must follow
        // enum declaration order and may not outnumber the constants, or this throws
        // ArrayIndexOutOfBoundsException. Example: counts [4, 0] put the first constant's icon and
        // label beside (4), and the second's beside (0).
        holder.ivSheetIcone.setImageResource(SheetStateTypeEnum.values()[position].getIcon());
        holder.tvTypeName.setText(context.getString(SheetStateTypeEnum.values()[position].getValue()));
        // Each count must be non-null, since toString is called on it; zero shows as (0).
        holder.tvCount.setText("(" + count.toString() + ")");
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivSheetIcone;
        @BindView(R.id.tv_text)
        TextView tvTypeName;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
