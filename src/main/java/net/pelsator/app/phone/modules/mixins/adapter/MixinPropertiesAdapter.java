/*
 * Lists a mixin's properties in a RecyclerView, choosing per row between a plain name-and-value
 * layout and a layout that also shows the property's group. getItemViewType picks the kind from
 * isHaveTitle, doOnCreateViewHolder inflates the matching layout and holder, and
 * doOnBindViewHolder tells the kinds apart by holder class. The items themselves live in the base
 * adapter's objectList.
 */
package net.pelsator.app.phone.modules.mixins.adapter;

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

public class MixinPropertiesAdapter extends BaseRecyclerViewAdapter<BoProperty, RecyclerView.ViewHolder> {

    @Inject
    public MixinPropertiesAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    public int getItemViewType(int position) {
        // Rows default to type 0, the plain layout; a null list, a position past the end or a null
        // item all stay 0. Example: items [a without title, b with title] give types 0 and 1.
        int itemType = 0;
        if(objectList != null && position < objectList.size()){
            BoProperty boPropertyModel = objectList.get(position);
            if(boPropertyModel != null){
                if(boPropertyModel.isHaveTitle()){
                    itemType = 1;
                }
            }
        }
        return itemType;
    }

    public BoProperty getItem(int position) {
        // Returns null instead of throwing when the list is missing or the position is past its
        // end.
        if (objectList != null && position < objectList.size())
            return objectList.get(position);
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any type other than 0 gets the titled layout, so the two values from getItemViewType map
        // one to one onto the two holder classes.
        if(viewType == 0){
            View view = inflater.inflate(R.layout.item_entity_property,parent,false);
            holder = new ViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_entity_property_with_title,parent,false);
            holder = new TitleViewHolder(view);
        }
        return holder;
    }

    @Override
    protected void doOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BoProperty propertyGroup = objectList.get(position);
        // The holder class, fixed when the holder was created for the row's view type, decides
        // whether the group text is set as well.
        if(holder instanceof  ViewHolder){
            ((ViewHolder) holder).tvEntityPropertyName.setText(propertyGroup.getPropertyName());
            ((ViewHolder) holder).tvEntityPropertyValue.setText(propertyGroup.getPropertyValue());
        }else{
            ((TitleViewHolder) holder).tvEntityPropertyName.setText(propertyGroup.getPropertyName());
            ((TitleViewHolder) holder).tvEntityPropertyValue.setText(propertyGroup.getPropertyValue());
            ((TitleViewHolder) holder).tvEntityPropertyGroup.setText(propertyGroup.getPropertyGroup());
        }
    }

    /**
     * Holder for plain rows; ButterKnife fills both text views in the constructor.
     */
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
     * Holder for titled rows, which adds the group text view to the plain holder's two.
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
