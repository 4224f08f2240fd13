/*
 * Adds an optional load-more footer to the list adapter, placed one slot past the last item.
 * renderLoadMoreView runs after each data change and turns the footer on when the whole list holds
 * at least pageLimit items. addData with a short page turns it off again. getItemCount,
 * getItemViewType, onCreateViewHolder and onBindViewHolder all consult isShowLoadMore, so the
 * footer gets its own view type and holder, and binding it asks the OnLoadMoreListener for the
 * next page. Grid and staggered-grid layouts are made to stretch the footer across every column.
 */
package net.pelsator.base.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.pelsator.app.common.widget.loadmore.BimBaseViewHolder;
import net.pelsator.base.imageloader.BimImageLoader;

public abstract class BaseLoadRecyclerViewAdapter<T,VH extends RecyclerView.ViewHolder> extends BaseRecyclerViewAdapter<T,VH>{

    /**
     * Serves two checks: it is compared with the whole list size to show the footer, and with the
     * size of an appended page to judge whether that page is the last one.
     */
    protected int pageLimit = 10;
    /**
     * Layout resource used to inflate the footer on first need; 0 means none is set, unless
     * loadMoreView was already inflated.
     */
    protected int loadMoreViewId =0;
    /**
     * Inflated once from loadMoreViewId, then handed to every later footer holder.
     */
    protected View loadMoreView;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True while the footer should occupy the extra slot; it only counts when hasLoadMore() also
     * holds.
     */
    private boolean isLoadMoreOver = false;
    public BaseLoadRecyclerViewAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    public BaseLoadRecyclerViewAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder ;
        // 2147483645 is the view type of the load-more footer item
        if( viewType == 2147483645 ){
            if(loadMoreView!=null){
                holder =  BimBaseViewHolder.createViewHolder(parent.getContext(),loadMoreView);
            }else{
                // Inflated with the adapter's own context and cached, so later footer holders skip
                // inflation.
                loadMoreView = LayoutInflater.from(context).inflate(loadMoreViewId, parent, false);
                holder = BimBaseViewHolder.createViewHolder(parent.getContext(),loadMoreView);
            }

        }else{
            holder = doOnCreateViewHolder(parent,viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowLoadMore(position)?2147483645:super.getItemViewType(position);
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Staggered grids have no span lookup, so the footer's own layout params are flagged
        // full-span instead.
        if(isShowLoadMore(position)){
            setFullSpan(holder);
        }
    }


    private void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p
                    = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager instanceof GridLayoutManager){
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // Wraps the lookup already installed: the footer takes the full span count, and other
            // positions keep the earlier answer or 1. With 3 columns and 20 items, position 20
            // spans 3.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isShowLoadMore(position)?gridLayoutManager.getSpanCount():
                            spanSizeLookup!=null?spanSizeLookup.getSpanSize(position):1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    protected abstract VH doOnCreateViewHolder(ViewGroup parent, int viewType);

    private boolean hasLoadMore(){
        return loadMoreView!=null||loadMoreViewId!=0;
    }

    public boolean isShowLoadMore(int position){
        // The footer sits exactly at index size(): with 12 items and the flag on, position 12 is
        // the footer and getItemCount returns 13.
        return hasLoadMore() && isLoadMoreOver && objectList.size() == position;
    }

    /**
     * Reports only the flag, without checking that a footer layout or view is set.
     */
    public boolean isShowLoadMore(){
        return isLoadMoreOver;
    }
    @Override
    public boolean addData(T t) {
        boolean b = super.addData(t);
        // Recomputes the footer after the base class has already notified, so the count gains or
        // drops the extra slot.
        renderLoadMoreView();
        notifyDataSetChanged();
        return b;
    }

    @Override
    public void addData(List<T> objectList) {
        super.addData(objectList);
        renderLoadMoreView();
        // An appended page shorter than pageLimit is the last page, so no footer follows it.
        if(objectList==null||objectList.size()<pageLimit){
            isLoadMoreOver = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public void setObjectList(List<T> objectListIn) {
        super.setObjectList(objectListIn);
        renderLoadMoreView();
        notifyDataSetChanged();
    }

    @Override
    public T getObjectByPostion(int postion) {
        // The footer position has no backing item, and objectList.get(size) would throw, so null
        // is returned instead.
        return getItemViewType(postion) ==2147483645?null:super.getObjectByPostion(postion);
    }
    @Override
    public void removeDataPostion(int postion) {
        // A removal at the footer position is ignored, so it never deletes a real item.
        if(getItemViewType(postion)!=2147483645) {
            super.removeDataPostion(postion);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer is bound as it comes into view, and that bind is what triggers the next-page
        // request.
        if(isShowLoadMore(position)){
            if(onLoadMoreListener!=null){
                onLoadMoreListener.onLoadMoreRequested();
            }
        }else{
            if(getItemViewType(position)!=2147483645) {
                super.onBindViewHolder(holder, position);
            }
        }
    }


    public void renderLoadMoreView(){
        // Resets first so a list that shrank loses the footer. With pageLimit 10, 9 items leave it
        // off and 10 or more turn it on.
        isLoadMoreOver = false;
        if(objectList.size()>=pageLimit){
            showLoadMoreView();
        }
    }


    public void hideLoadMoreView(){
        isLoadMoreOver = false;
        if(objectList.size()>0){
            notifyItemRemoved(objectList.size() + 1);
            notifyDataSetChanged();
        }

    }

    public void showLoadMoreView(){
        isLoadMoreOver = true;
    }

    public View getLoadMoreView() {
        return loadMoreView;
    }

    /**
     * Takes a layout resource id rather than a view; inflation waits until the first footer holder
     * is created.
     */
    public void setLoadMoreView(int loadMoreView) {
        this.loadMoreViewId = loadMoreView;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemCount() {
        int itemCount = objectList.size();
        // The footer slot is counted only when a footer is configured and the flag is set.
        itemCount+=(hasLoadMore()&&isLoadMoreOver)?1:0;
        return itemCount;
    }

    public interface OnLoadMoreListener{
        void onLoadMoreRequested();
    }
}
