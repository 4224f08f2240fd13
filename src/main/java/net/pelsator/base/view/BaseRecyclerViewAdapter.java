/*
 * Keeps a mutable item list and binds it to a RecyclerView, leaving holder creation and binding to
 * subclasses through doOnCreateViewHolder and doOnBindViewHolder. Each mutator edits objectList
 * and then calls notifyDataSetChanged, so the whole list is redrawn rather than single rows.
 * onBindViewHolder also installs a click listener that reports the bound position and item to
 * OnItemClickListener. Small helpers read strings and colors from the stored context.
 */
package net.pelsator.base.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.base.imageloader.BimImageLoader;

public abstract class BaseRecyclerViewAdapter<T,VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter's backing list: mutators edit it in place, and position lookups index into it.
     */
    public List<T> objectList;

    public final Context context ;
    public final LayoutInflater layoutInflater;
    public OnItemClickListener onItemClickListener ;
    /**
     * Stays null when the one-argument constructor is used.
     */
    public BimImageLoader bimImageLoader;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    public BaseRecyclerViewAdapter(Context context,BimImageLoader bimImageLoader) {
        this.bimImageLoader = bimImageLoader;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        objectList = new ArrayList<>();
    }

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        objectList = new ArrayList<>();
    }

    public T getObjectByPostion(int postion){
        // Checked against getItemCount, so a position past the end yields null rather than an
        // exception.
        return  getItemCount()>postion?objectList.get(postion):null;
    }

    public List<T> getObjectList(){
        return  objectList;
    }

    public boolean addData(T t){

        // Items are compared with equals, so adding an equal item returns false and leaves the
        // list unchanged.
        if(!objectList.contains(t)){
            objectList.add(t);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public void removeDataPostion(int postion){

        if(getItemCount()>postion){
            objectList.remove(postion);
            this.notifyDataSetChanged();
        }
    }

    public void removeDatas(List<T>datas){

        if(datas==null||objectList==null){
            return;
        }
        // removeAll drops every occurrence of any element that equals one in datas.
        objectList.removeAll(datas);
        notifyDataSetChanged();

    }



    public void removeDataObj(T tObj){
        // Null is ignored, and remove drops only the first equal occurrence.
        if(tObj!=null&&objectList.contains(tObj)) {
            objectList.remove(tObj);
            this.notifyDataSetChanged();
        }
    }


    public boolean deleteData(T t){
        if(objectList.contains(t)){
            objectList.remove(t);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }


    public void setObjectList(List<T> objectListIn){
        // The caller's elements are copied into the adapter's own list, so later edits to the
        // caller's list do not reach the adapter. Null input simply empties the list.
        if(objectList==null){
            objectList = new ArrayList<>();
        }
        if(!objectList.isEmpty()){
            objectList.clear();
        }
        if(objectListIn!=null){
            objectList.addAll(objectListIn);
        }
        notifyDataSetChanged();

    }
    public void clearData(){
        if(objectList!=null&&objectList.size()>0){
            objectList.clear();
            this.notifyDataSetChanged();
        }
    }
    public void addData(List<T> objectList) {

        if(objectList!=null){
            this.objectList.addAll(objectList);
            notifyDataSetChanged();
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return doOnCreateViewHolder(parent,viewType);
    }


    protected abstract VH doOnCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The subclass binds first. Then the item and the position at bind time are captured for
        // the click callback; the full refresh each mutator triggers rebinds them.
        doOnBindViewHolder((VH)holder,position);
        final T t = objectList.get(position);
        final int fpos = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    onItemClickListener.onObjectItemClicked(fpos,t);
                }
            }
        });
    }

    protected abstract void doOnBindViewHolder(VH holder, int position);

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when earlier items are removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return objectList==null?0:objectList.size() ;
    }

    public String getString(int stringRes) {
        // With no context these helpers return an empty string or 0 instead of failing.
        return context!=null?context.getString(stringRes):"";
    }

    public String getString(int stringRes,Object... formatArgs) {
        return context!=null?context.getString(stringRes,formatArgs):"";
    }

    public int getColor(int colorRes){
        return context!=null?context.getResources().getColor(colorRes):0;
    }


    public interface OnItemClickListener<T>{
        void onObjectItemClicked(int position,T item);
    }

}
