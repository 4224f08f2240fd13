package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * Flat list of the models found by the statistics model search; a row shows the model name and a
 * tap is reported through the base item click listener.
 */
public class MaterialSearchAdapter extends BaseRecyclerViewAdapter<VoModel, MaterialSearchAdapter.MaterialSearchViewHolder> {

    @Inject
    public MaterialSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected MaterialSearchViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MaterialSearchViewHolder(layoutInflater.inflate(R.layout.item_material_model_search, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(MaterialSearchViewHolder holder, int position) {
        VoModel voModel = objectList.get(position);
        holder.tvModelName.setText(voModel.getName());
        // search results are opened on tap, so the selection mark of the shared row stays hidden
        holder.ivModelSelected.setVisibility(View.GONE);
    }

    static class MaterialSearchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.material_search_model_name)
        TextView tvModelName;
        @BindView(R.id.material_search_model_selected)
        ImageView ivModelSelected;

        public MaterialSearchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
