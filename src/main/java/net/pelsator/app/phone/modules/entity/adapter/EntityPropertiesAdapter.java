/*
 * Shows a read-only list of BoProperty entries in two row layouts. Rows whose property has a title
 * use a layout that also shows the property group, and the rest use a two-field layout.
 * getItemViewType picks the kind per position, and doOnCreateViewHolder inflates the matching
 * layout and holder. doOnBindViewHolder then copies the name and value into the views, plus the
 * group for title rows.
 */
package net.pelsator.app.phone.modules.entity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class EntityPropertiesAdapter extends BaseRecyclerViewAdapter<BoProperty, RecyclerView.ViewHolder> {
    @Inject
    public EntityPropertiesAdapter(Context context, BimImageLoader imageLoader) {
        super(context, imageLoader);
    }

    /**
     * Returns 1 only for a non-null property with a title. A null list, a null entry or a position
     * past the end all give 0, the plain row.
     */
    @Override
    public int getItemViewType(int position) {
        int result = 0;
        if (null != objectList && position < objectList.size()) {
            BoProperty property = objectList.get(position);
            if (null != property && property.isHaveTitle()) result = 1;
        }
        return result;
    }

    /**
     * Returns null instead of throwing when the list is null or the position is past its end.
     */
    public BoProperty getItem(int position) {
        return null != objectList && position < objectList.size() ? objectList.get(position) : null;
    }

    @Override
    protected RecyclerView.ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Type 0 gets the plain row and any other value gets the title row, matching the 0 or 1
        // from getItemViewType.
        if (0 == viewType) {
            itemView = inflater.inflate(R.layout.item_entity_property, parent, false);
            viewHolder = new ViewHolder(itemView);

        } else {
            itemView = inflater.inflate(R.layout.item_entity_property_with_title, parent, false);
            viewHolder = new TitleViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    protected void doOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BoProperty property = objectList.get(position);
        // The holder class, not the position, decides which fields are set, so only title holders
        // receive the group text.
        if (holder instanceof EntityPropertiesAdapter.ViewHolder) {
            ((ViewHolder) holder).tvEntityPropertyName.setText(property.getPropertyName());
            ((ViewHolder) holder).tvEntityPropertyValue.setText(property.getPropertyValue());
        } else {
            ((TitleViewHolder) holder).tvEntityPropertyName.setText(property.getPropertyName());
            ((TitleViewHolder) holder).tvEntityPropertyValue.setText(property.getPropertyValue());
            ((TitleViewHolder) holder).tvEntityPropertyGroup.setText(property.getPropertyGroup());
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_entity_property_name)
        TextView tvEntityPropertyName;
        @BindView(R.id.tv_entity_property_value)
        TextView tvEntityPropertyValue;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holder for rows with a title; it binds one more text view than ViewHolder, for the group.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_entity_property_name)
        TextView tvEntityPropertyName;
        @BindView(R.id.tv_entity_property_value)
        TextView tvEntityPropertyValue;
        @BindView(R.id.tv_entity_property_group)
        TextView tvEntityPropertyGroup;

        public TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
