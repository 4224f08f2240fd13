/*
 * Lists BoViewPort entries in a RecyclerView and tracks at most one chosen row by its index in
 * pos. setChoisePoint changes the choice, redraws and notifies an optional ChoisePointListener,
 * and getChoisePoint reads the choice back. addData and deleteData shift pos so it keeps following
 * the same item as rows are inserted at the top or removed. doOnBindViewHolder colours the chosen
 * row and loads each row's picture through the injected BimImageLoader.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class ModelViewPortAdapter extends BaseRecyclerViewAdapter<BoViewPort, ModelViewPortAdapter.ModelViewPortViewHolder> {

    private ChoisePointListener choisePointListener;
    /**
     * Index of the chosen row in objectList, or -1 for none. getChoisePoint bounds-checks it
     * before use.
     */
    private int pos = -1;

    @Inject
    public ModelViewPortAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    public void setChoisePointListener(ChoisePointListener choisePointListener) {
        this.choisePointListener = choisePointListener;
    }

    /**
     * 设置选择的视点位置
     */
    public void setChoisePoint(int pos) {
        // Any int is accepted, including -1 to clear the choice. The whole list is redrawn so both
        // the old and the new row update, and the listener fires even if pos did not change.
        this.pos = pos;
        notifyDataSetChanged();
        if (choisePointListener != null) {
            choisePointListener.onChoisePoint();
        }
    }

    /**
     * 获取选择的视点
     */
    public BoViewPort getChoisePoint() {
        BoViewPort boViewPort = null;
        // Returns null when nothing is chosen or when pos lies outside the current list.
        if (pos > -1 && pos < objectList.size()) {
            boViewPort = objectList.get(pos);
        }
        return boViewPort;
    }

    /**
     * Duplicates by equals are ignored. New items go to the top, so a chosen pos moves down one
     * row with its item. No change notice is sent here.
     */
    @Override
    public boolean addData(BoViewPort boViewPort) {
        boolean isAdd = false;
        if (!objectList.contains(boViewPort)) {
            objectList.add(0, boViewPort);
            if (pos > -1) {
                pos++;
            }
            isAdd = true;
        }
        return isAdd;
    }

    /**
     * Deleting the chosen item leaves none chosen; deleting one above it moves pos up one row.
     */
    @Override
    public boolean deleteData(BoViewPort boViewPort) {
        int index = objectList.indexOf(boViewPort);
        // Example with pos 2: deleting index 1 makes pos 1, deleting index 2 makes pos -1, and
        // deleting index 3 or an absent item leaves pos 2. pos is adjusted before the base removal
        // runs.
        if (index > -1 && index <= pos) {
            pos = index == pos ? -1 : pos - 1;
        }
        return super.deleteData(boViewPort);
    }

    @Override
    protected ModelViewPortViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModelViewPortViewHolder(layoutInflater.inflate(R.layout.item_modelviewport, parent, false));
    }

    @Override
    protected void doOnBindViewHolder(ModelViewPortViewHolder holder, int position) {
        BoViewPort boViewPort = objectList.get(position);
        holder.itemModelViewportName.setText(BimTextUtils.judgeString(boViewPort.getName()));
        String viewPortImage = boViewPort.getPicture();
        // getPicture must be non-null here. Values containing File.separator go to the defaultLoad
        // overload that takes a boolean flag, and all others to the overload with the
        // img_default_load placeholder.
        if (viewPortImage.contains(File.separator)) {
            bimImageLoader.defaultLoad(context, boViewPort.getPicture(), holder.itemModelViewportIv, true);
        } else {
            bimImageLoader.defaultLoad(context, boViewPort.getPicture(), holder.itemModelViewportIv, R.drawable.img_default_load);
        }
        // 设置选中或取消选中
        if (position == pos) {
            holder.itemModelViewrl.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.itemModelViewrl.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }

    static class ModelViewPortViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_model_viewport_iv)
        ImageView itemModelViewportIv;
        @BindView(R.id.item_model_viewport_name)
        TextView itemModelViewportName;
        @BindView(R.id.item_model_viewport_rl)
        RelativeLayout itemModelViewrl;

        public ModelViewPortViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ChoisePointListener {
        void onChoisePoint();
    }
}
