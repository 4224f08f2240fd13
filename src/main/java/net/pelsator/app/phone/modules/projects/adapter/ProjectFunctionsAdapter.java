/*
 * Shows functions as rows with an icon and a name, with no click handling, and greys out the names
 * of unavailable functions. Each bind reads the function at the row's position, picks the text
 * color from its availability, and uses the placeholder icon when the image id is 0.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class ProjectFunctionsAdapter extends BaseRecyclerViewAdapter<BoFunction, ProjectFunctionsAdapter.ViewHolder> {

    @Inject
    public ProjectFunctionsAdapter(Context context, BimImageLoader imageLoader) {
        super(context, imageLoader);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_frg_project_founction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        BoFunction function = objectList.get(position);
        // Both branches set the same name; only the text color differs, deep gray when the
        // function is available and the disable color otherwise.
        if (function.isAvailable()) {
            // getFunctionName gives an int, which setText treats as a string resource id.
            holder.tvFounctionName.setText(function.getFunctionName());
            holder.tvFounctionName.setTextColor(context.getResources().getColor(R.color.common_text_deep_gray));
        } else {
            holder.tvFounctionName.setText(function.getFunctionName());
            holder.tvFounctionName.setTextColor(context.getResources().getColor(R.color.common_color_disable));
        }
        holder.ivFounctionImg.setImageResource(function.getImageUrl() == 0 ? R.drawable.img_default_load : function.getImageUrl());
    }

    /**
     * Not static, so each holder keeps a reference to its enclosing adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_founction_img)
        ImageView ivFounctionImg;
        @BindView(R.id.tv_founction_name)
        TextView tvFounctionName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
