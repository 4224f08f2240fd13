/*
 * Lists BoSetProperty items as name and value rows. doOnCreateViewHolder inflates the row layout
 * into a holder that binds its two text views. doOnBindViewHolder then copies the name and value
 * of the property at the position, taken from the inherited objectList, into those views.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.selectionset.BoSetProperty;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SelectionProptiesAdapter extends BaseRecyclerViewAdapter<BoSetProperty, SelectionProptiesAdapter.SelectionPropViewHolder> {

    @Inject
    public SelectionProptiesAdapter(Context context) {
        super(context);
    }

    @Override
    protected SelectionPropViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectionPropViewHolder(layoutInflater.inflate(R.layout.item_selectionset_prop, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(SelectionPropViewHolder holder, int position) {

        // Name and value are set exactly as the property returns them, with no placeholder
        // substitution.
        BoSetProperty boSetProperty = objectList.get(position);
        holder.itemSelectionsetPropName.setText(boSetProperty.getName());
        holder.itemSelectionsetPropValue.setText(boSetProperty.getValue());
    }

    /**
     * Keeps the two text views of a property row. ButterKnife fills them in the constructor.
     */
    static class SelectionPropViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_selectionset_prop_name)
        TextView itemSelectionsetPropName;
        @BindView(R.id.item_selectionset_prop_value)
        TextView itemSelectionsetPropValue;

        public SelectionPropViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
