/*
 * Shows VoMaterial items in a RecyclerView, either as swipeable rows with a selection icon and
 * delete button or as plain offline rows, chosen for the whole list by setType. setObjectList
 * keeps materialMap, keyed by uuid, alongside the inherited objectList so removals by uuid can
 * find the item. Updates instead match existing items by id and copy over the next state, its name
 * and pictures. Taps are forwarded as positions or items to the ButtonCallbacks, CheckBoxClick and
 * OnDetailClick listeners; the first two are captured when each holder is created.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.widget.swipehelper.BaseSwipeOpenViewHolder;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class MaterialTraceAdapter extends BaseRecyclerViewAdapter<VoMaterial,RecyclerView.ViewHolder> {

    private ButtonCallbacks buttonCallbacks;
    private OnDetailClick onDetailClick;
    private CheckBoxClick checkBoxClick;
    /**
     * View type shared by every row; it defaults to STATE_IN, and any value other than
     * STATE_OFFLINE also gives the swipeable row.
     */
    private int type=STATE_IN;
    /**
     * Index of the current items by uuid, rebuilt on every setObjectList and shrunk by
     * removeSuccess; if two items share a uuid, only the last one stays in the map.
     */
    private Map<String,VoMaterial> materialMap;

    private static final int STATE_OFFLINE=0;
    private static final int STATE_IN=1;

    @Inject
    public MaterialTraceAdapter(Context context) {
        super(context);
        materialMap=new HashMap<>();
    }

    @Override
    public void setObjectList(List<VoMaterial> objectListIn) {
        // The inherited list is set first, and the map is then rebuilt from the same items so both
        // hold the same objects; a null list leaves the map empty.
        super.setObjectList(objectListIn);
        materialMap.clear();
        if(objectListIn!=null){
            for(VoMaterial boMaterial:objectListIn){
                materialMap.put(boMaterial.getUuid(),boMaterial);
            }
        }
    }

    /**
     * Copies the next state, its name and pictures from boMaterial onto the first list item with
     * the same id, keeping that item's other fields and identity, then redraws all rows even if no
     * id matched.
     */
    public void updateMaterial(VoMaterial boMaterial){
        if(boMaterial!=null){
            for(VoMaterial existing:objectList){
                if(TextUtils.equals(existing.getId(),boMaterial.getId())){
                    existing.setNextState(boMaterial.getNextState());
                    existing.setNextStateName(boMaterial.getNextStateName());
                    existing.setPictures(boMaterial.getPictures());
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }
    public void updateMaterials(List<VoMaterial> boMaterials){
        if(boMaterials!=null){
            for(VoMaterial boMaterial:boMaterials){
                if(boMaterial!=null){
                    for(VoMaterial existing:objectList){
                        if(TextUtils.equals(existing.getId(),boMaterial.getId())){
                            existing.setNextState(boMaterial.getNextState());
                            existing.setNextStateName(boMaterial.getNextStateName());
                            existing.setPictures(boMaterial.getPictures());
                            break;
                        }
                    }
                }else{
                    // A null element ends the whole update at once: matches made earlier stay
                    // applied, but no redraw is requested.
                    return;
                }
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Finds the item by uuid in the map and removes it from both collections; the position is read
     * before removal so notifyItemRemoved names the row that was there. An unknown uuid changes
     * nothing.
     */
    public void removeSuccess(String uuid){
        VoMaterial boMaterial=materialMap.remove(uuid);
        if(boMaterial!=null){
            int postion=objectList.indexOf(boMaterial);
            objectList.remove(boMaterial);
            notifyItemRemoved(postion);
        }
    }
    /**
     * Removes each known uuid from the map and the list and skips unknown ones, then redraws all
     * rows even when uuids is null or empty.
     */
    public void removeSuccess(List<String> uuids){
        if(uuids!=null&&!uuids.isEmpty()){
            for(String uuid:uuids){
                VoMaterial boMaterial=materialMap.remove(uuid);
                if(boMaterial!=null){
                    objectList.remove(boMaterial);
                }
            }

        }
        notifyDataSetChanged();
    }

    /**
     * Only STATE_OFFLINE selects the offline layout; setType itself requests no redraw.
     */
    public void setType(int state) {
        this.type = state;
    }

    public void setButtonCallbacks(ButtonCallbacks buttonCallbacks) {
        this.buttonCallbacks = buttonCallbacks;
    }

    public void setOnDetailClick(OnDetailClick onDetailClick) {
        this.onDetailClick = onDetailClick;
    }

    public void setCheckBoxClick(CheckBoxClick checkBoxClick) {
        this.checkBoxClick = checkBoxClick;
    }

    /**
     * Sets every item to the same selected flag and redraws; a null or empty list skips the
     * redraw.
     */
    public void setSelected(boolean selected){
        if(objectList!=null&&objectList.size()>0){
           for(VoMaterial boMaterial:objectList){
               boMaterial.setSelected(selected);
           }
            notifyDataSetChanged();
        }
    }

    /**
     * Flips the selection of the item at postion and redraws that row; the redraw is requested
     * even when no item was found.
     */
    public void setSelected(int postion){
        VoMaterial boMaterial=getObjectByPostion(postion);
        if(boMaterial!=null){
            boMaterial.setSelected(!boMaterial.isSelected());
        }
        notifyItemChanged(postion);
    }
    /**
     * Returns a new list of the selected items in list order; it is empty, not null, when nothing
     * is selected.
     */
    public List<VoMaterial> getSelected(){
        List<VoMaterial> boMaterials=new ArrayList<>();
        if(objectList!=null&&objectList.size()>0){
            for(int i=0;i<objectList.size();i++){
                VoMaterial boMaterial=objectList.get(i);
                if(boMaterial.isSelected()){
                    boMaterials.add(boMaterial);
                }
            }
        }
        return boMaterials;
    }

    /**
     * True only when the list has at least one item and every item is selected; an empty list
     * gives false.
     */
    public boolean isSelectedAll(){
        if(!objectList.isEmpty()){
            for(VoMaterial boMaterial:objectList){
                if(!boMaterial.isSelected()){
                  return false;
                }
            }
            return true;
        }
        return false;
    }


    @Override
    public int getItemViewType(int position) {
        if(type==STATE_OFFLINE){
            return STATE_OFFLINE;
        }else{
            return STATE_IN;
        }
    }

    @Override
    protected RecyclerView.ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Both holders receive the same two callbacks; only MaterialTraceViewHolder attaches them
        // to views.
        if(viewType==STATE_OFFLINE){
           return new MaterialTraceOfflineViewHolder(layoutInflater.inflate(R.layout.item_material_trace_offline,parent,false),buttonCallbacks,checkBoxClick);
        }else{
            return new MaterialTraceViewHolder(layoutInflater.inflate(R.layout.item_material_trace,parent,false),buttonCallbacks,checkBoxClick);
        }

    }

    @Override
    protected void doOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holders fill the state line in the same way. If both state names are empty, each is
        // shown as common_none; otherwise the fallback is material_no_record for the current name
        // and material_last_state for the next name, and both are formatted into material_state.
        VoMaterial boMaterial=objectList.get(position);
        String name=boMaterial.getStateName();
        String nextState=boMaterial.getNextStateName();
        boolean showNone=TextUtils.isEmpty(nextState)&&TextUtils.isEmpty(name);
        if(holder instanceof MaterialTraceViewHolder){
            if(boMaterial.isSelected()){
                ((MaterialTraceViewHolder) holder).itemMaterialChoiseCb.setImageResource(R.drawable.ic_common_selected);
            }else {
                ((MaterialTraceViewHolder) holder).itemMaterialChoiseCb.setImageResource(R.drawable.ic_common_unselect);
            }
            ((MaterialTraceViewHolder) holder).itemMaterialIdTv.setText(BimTextUtils.judgeString(boMaterial.getNo(),getString(R.string.common_none)));
            ((MaterialTraceViewHolder) holder).itemMaterialNameTv.setText(BimTextUtils.judgeString(boMaterial.getName(),getString(R.string.common_none)));
            ((MaterialTraceViewHolder) holder).itemMaterialStateTv.setText(getString(R.string.material_state,BimTextUtils.judgeString(name,showNone?getString(R.string.common_none):getString(R.string.material_no_record)),BimTextUtils.judgeString(nextState,showNone?getString(R.string.common_none):getString(R.string.material_last_state))));
            ((MaterialTraceViewHolder) holder).itemMaterialContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This listener is replaced on every bind and holds the item from that bind,
                    // while onDetailClick is read at click time, so a listener set later still
                    // receives the click.
                    if(onDetailClick!=null){
                        onDetailClick.checkDetail(boMaterial);
                    }
                }
            });
        }else{
            ((MaterialTraceOfflineViewHolder) holder).itemMaterialIdTv.setText(BimTextUtils.judgeString(boMaterial.getNo(),getString(R.string.common_none)));
            ((MaterialTraceOfflineViewHolder) holder).itemMaterialNameTv.setText(BimTextUtils.judgeString(boMaterial.getName(),getString(R.string.common_none)));
            ((MaterialTraceOfflineViewHolder) holder).itemMaterialStateTv.setText(getString(R.string.material_state,BimTextUtils.judgeString(name,showNone?getString(R.string.common_none):getString(R.string.material_no_record)),BimTextUtils.judgeString(nextState,showNone?getString(R.string.common_none):getString(R.string.material_last_state))));

        }

    }

    /**
     * Receives the holder's adapter position when its delete button is tapped; the adapter itself
     * removes nothing here.
     */
    public interface ButtonCallbacks{
        void removePosition(int postion);
    }

    public interface OnDetailClick{
        void checkDetail(VoMaterial boMaterial);
    }

    /**
     * Receives the adapter position when a row's selection icon is tapped; the adapter does not
     * toggle the selection itself.
     */
    public interface CheckBoxClick{
        void checkBoxCheck(int postion);
    }

    /**
     * Reports to its swipe base class the content layout as the view that moves, the delete
     * button's measured width as the end hidden size, and zero at the start.
     */
    static class MaterialTraceViewHolder extends BaseSwipeOpenViewHolder {
        @BindView(R.id.item_material_choise_cb)
        ImageView itemMaterialChoiseCb;
        @BindView(R.id.item_material_name_tv)
        TextView itemMaterialNameTv;
        @BindView(R.id.item_material_id_tv)
        TextView itemMaterialIdTv;
        @BindView(R.id.item_material_state_tv)
        TextView itemMaterialStateTv;
        @BindView(R.id.item_material_delete_bt)
        TextView itemMaterialDeleteBt;
        @BindView(R.id.item_material_content_view)
        LinearLayout itemMaterialContentView;

        @NonNull
        @Override
        public View getSwipeView() {
            return itemMaterialContentView;
        }

        @Override
        public float getEndHiddenViewSize() {
            // The measured width is zero until the button has been laid out.
            return itemMaterialDeleteBt.getMeasuredWidth();
        }

        @Override
        public float getStartHiddenViewSize() {
            return 0;
        }

        /**
         * Listeners are set once per holder and read getAdapterPosition at click time, so a
         * recycled holder reports its current row; that value can be RecyclerView.NO_POSITION
         * while the row is being removed.
         */
        public MaterialTraceViewHolder(View itemView, final ButtonCallbacks callbacks, final CheckBoxClick checkBoxClick) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemMaterialDeleteBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callbacks!=null){
                        callbacks.removePosition(getAdapterPosition());
                    }
                }
            });
            itemMaterialChoiseCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(checkBoxClick!=null){
                        checkBoxClick.checkBoxCheck(getAdapterPosition());
                    }
                }
            });
        }


    }

    /**
     * Plain row for offline mode with only name, id and state text, and no swipe or selection
     * views.
     */
    static class MaterialTraceOfflineViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_material_name_tv)
        TextView itemMaterialNameTv;
        @BindView(R.id.item_material_id_tv)
        TextView itemMaterialIdTv;
        @BindView(R.id.item_material_state_tv)
        TextView itemMaterialStateTv;

        public MaterialTraceOfflineViewHolder(View itemView,ButtonCallbacks callbacks, CheckBoxClick checkBoxClick) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
