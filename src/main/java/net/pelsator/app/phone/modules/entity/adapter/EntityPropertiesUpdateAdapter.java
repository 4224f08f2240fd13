/*
 * Backs an editable list of name and value pairs. setObjectList pads the incoming list with five
 * blank BoProperty rows, and addItem appends one more. Each row's two edit fields carry the bound
 * BoProperty as their tag, and text watchers write every edit straight back into that object. The
 * check methods then read the same objects: checkEmpty flags half-filled rows, checkRepeat flags
 * repeated names, and getProperties returns only fully filled rows.
 */
package net.pelsator.app.phone.modules.entity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class EntityPropertiesUpdateAdapter extends BaseRecyclerViewAdapter<BoProperty,EntityPropertiesUpdateAdapter.ViewHolder> {
    @Inject
    public EntityPropertiesUpdateAdapter(Context context, BimImageLoader imageLoader) {
        super(context, imageLoader);
    }


    @Override
    public void setObjectList(List<BoProperty> objectListIn) {
        // A null input becomes an empty list; otherwise the blank rows are appended to the
        // caller's own list, not to a copy. Example: 3 properties in gives 8 rows, 3 filled and
        // then 5 blank.
        if(null ==objectListIn) objectListIn = new ArrayList<>();
        int addCount = 5;
        for(int i = 0;i < addCount;i++){
            BoProperty property = new BoProperty();
            objectListIn.add(property);
        }
        super.setObjectList(objectListIn);
    }

    /**
     * Appends one blank row through the base class's addData.
     */
    public void addItem(){
        BoProperty property = new BoProperty();
        addData(property);
    }

    public boolean checkEmpty(){
        boolean result = false;
        // An empty list counts as having no half-filled rows. A row is flagged only when exactly
        // one of name and value is set: name "size" with an empty value returns true, while a
        // fully blank row is skipped.
        if(0 == objectList.size()) return false;
        for(BoProperty boProperty:objectList){
            if((!TextUtils.isEmpty(boProperty.getPropertyName()) || !TextUtils.isEmpty(boProperty.getPropertyValue()))
                    && (TextUtils.isEmpty(boProperty.getPropertyName()) || TextUtils.isEmpty(boProperty.getPropertyValue()))){
                result = true;
                break;
            }
        }
        return result;
    }

    public boolean checkRepeat(){
        boolean result = false;
        if(0 == objectList.size()) return false;
        List<String> keys = new ArrayList<>();
        for(BoProperty boProperty:objectList){
            String key = boProperty.getPropertyName();
            // Blank names are skipped, so the padding rows never count as repeats. Names compare
            // with String.equals, so "a" and "A" differ; the names a, blank, a give true.
            if(TextUtils.isEmpty(key)) continue;
            if(keys.contains(key)) {
                result = true;
                break;
            }
            keys.add(key);
        }
        return result;
    }

    /**
     * Keeps only rows where both name and value are set, and returns the same BoProperty objects
     * the rows edit, not copies. A null list gives an empty result.
     */
    public List<BoProperty> getProperties(){
        List<BoProperty> result = new ArrayList<>();
        if(null == objectList) return result;
        for(BoProperty boProperty:objectList){
            if(!TextUtils.isEmpty(boProperty.getPropertyName()) && !TextUtils.isEmpty(boProperty.getPropertyValue())){
                result.add(boProperty);
            }
        }
        return result;
    }


    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_entity_property_update, parent, false);
        final ViewHolder viewHolder = new ViewHolder(itemView);
        // Marks every holder non-recyclable, so RecyclerView does not reuse it for another
        // position.
        viewHolder.setIsRecyclable(false);
        viewHolder.edtEntityPropertyValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag is null until the holder is first bound, so text typed before then is
                // not stored. setText during binding also fires this watcher, which writes the
                // same text back.
                Object object = viewHolder.edtEntityPropertyValue.getTag();
                if(null != object){
                    BoProperty boProperty = (BoProperty) object;
                    boProperty.setPropertyValue(s.toString());
                }
            }
        });

        viewHolder.edtEntityPropertyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Object object = viewHolder.edtEntityPropertyName.getTag();
                if(null != object){
                    BoProperty boProperty = (BoProperty) object;
                    boProperty.setPropertyName(s.toString());
                }
            }
        });
        return viewHolder;
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        BoProperty boProperty = objectList.get(position);
        // The tags are set before setText, so the watchers write the shown text back into this
        // property and never into one the holder showed before.
        holder.edtEntityPropertyName.setTag(boProperty);
        holder.edtEntityPropertyName.setText(boProperty.getPropertyName());
        holder.edtEntityPropertyValue.setTag(boProperty);
        holder.edtEntityPropertyValue.setText(boProperty.getPropertyValue());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.edt_entity_property_name)
        EditText edtEntityPropertyName;
        @BindView(R.id.edt_entity_property_value)
        EditText edtEntityPropertyValue;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
