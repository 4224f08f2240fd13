/*
 * Backs a three-column grid of picked photos or one video, and keeps a special add tile (addItem)
 * in objectList while more can be added. Every change to the list (addItems, addItem, a delete
 * click, setShowAdd) ends in updateAdd. updateAdd removes, appends or prepends the tile according
 * to showAdd, addType and getRemain, then refreshes the grid. The path getters skip the tile
 * because it is neither image nor video, so counts and limits see real media only. Any video in
 * the list blocks further additions; otherwise up to nine items fit.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.moments.PictureItem;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * 展示可添加的图片
 */
public class PhotoAdapter extends BaseRecyclerViewAdapter<PictureItem,PhotoAdapter.PhotoViewHolder> {

    /**
     * Cap on media items. Once any video is present, getMaxSize lowers it to 1 and getRemain
     * returns 0.
     */
    private final int MAX_SIZE = 9;

    /**
     * When false, updateAdd strips the add tile whatever room is left.
     */
    private boolean showAdd = true;
    private int addType = 0;//0:表示add后面，1表示Add前面
    /**
     * One shared tile instance. updateAdd always removes it before reinserting it, so it moves
     * instead of appearing twice.
     */
    private PictureItem addItem = PictureItem.getDefaultAdd();

    private PicDelClickListener delClickListener;

    public interface PicDelClickListener {
        void onDel(PictureItem pictureItem);
    }

    @Inject
    public PhotoAdapter(Context context, BimImageLoader imageLoader) {
        super(context, imageLoader);
        // Seeds the list with the add tile: the list is empty and room is 9, so an empty grid
        // still shows one cell to tap.
        updateAdd();
    }

    public void setShowAdd(boolean isShowAdd) {
        this.showAdd = isShowAdd;
        updateAdd();
    }

    /**
     * Takes effect only at the next updateAdd; a tile already in the list stays where it is until
     * then.
     */
    public void setAddType(int type) {
        this.addType = type;
    }

    public void setDelClickListener(PicDelClickListener delClickListener){
        this.delClickListener = delClickListener;
    }

    /**
     * Puts the add tile in its place and refreshes. Example: with addType 1 and two photos, room
     * is 7, so the tile is removed and inserted at index 0, giving [add, p1, p2]. With nine
     * photos, room is 0, so the tile is dropped. notifyDataSetChanged is skipped only when it was
     * already absent.
     */
    private void updateAdd() {
        // Creates the list lazily, so the constructor's call works before any data is set.
        if (objectList == null) objectList = new ArrayList<>();
        if (!showAdd) {
            if (objectList.contains(addItem)) {
                objectList.remove(addItem);
            }
            notifyDataSetChanged();
        } else {
            // getRemain counts only image and video paths, so the tile itself never uses up a
            // slot.
            if (getRemain() == 0) {
                if (objectList.contains(addItem)) {
                    objectList.remove(addItem);
                    notifyDataSetChanged();
                }
            } else {
                if (addType == 0) {
                    if (!objectList.contains(addItem)) {
                        objectList.add(addItem);
                    } else {
                        // Removing and then appending moves an existing tile back to the end,
                        // after items that addItems appended behind it.
                        objectList.remove(addItem);
                        objectList.add(addItem);
                    }
                    notifyDataSetChanged();
                } else {
                    if (!objectList.contains(addItem)) {
                        objectList.add(0, addItem);
                    } else {
                        objectList.remove(addItem);
                        objectList.add(0, addItem);
                    }
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 获取采集到的照片和视频
     */
    public List<String> getPaths() {
        // The add tile fails both checks and is left out; isEmpty and getRemain depend on that.
        List<String> paths = new ArrayList<>();
        for (PictureItem pictureItem : objectList) {
            if(pictureItem.isVideo() || pictureItem.isImage())
                paths.add(pictureItem.getPath());
        }
        return paths;
    }

    /**
     * 获取采集到的照片
     */
    public List<String> getImagePaths() {
        List<String> paths = new ArrayList<>();
        for (PictureItem pictureItem : objectList) {
            if(pictureItem.isImage())
                paths.add(pictureItem.getPath());
        }
        return paths;
    }

    /**
     * 获取采集到的视频
     */
    public List<String> getVideoPaths() {
        List<String> paths = new ArrayList<>();
        for (PictureItem pictureItem : objectList) {
            if(pictureItem.isVideo())
                paths.add(pictureItem.getPath());
        }
        return paths;
    }

    /**
     * 获取最大支持的数量
     */
    public int getMaxSize() {
        // Example: one video gives 1; photos only, or an empty list, gives 9.
        return PictureItem.hasVideo(objectList) ? 1 : MAX_SIZE;
    }

    /**
     * 當前是否為空
     */
    public boolean isEmpty(){
        return getPaths().isEmpty();
    }

    /**
     * 获取可添加的剩余空间
     */
    public int getRemain() {
        // Example: three photos gives 9 - 3 = 6. Any video gives 0, even if photos are also
        // present.
        return PictureItem.hasVideo(objectList) ? 0 : MAX_SIZE - getPaths().size();
    }

    /**
     * 剩余是否可以添加视频
     */
    public boolean remainVideo() {
        // True when nothing is picked yet (room is 9), or when the list holds video and no image.
        // && binds tighter than ||, so the second part is one condition.
        return getRemain() == MAX_SIZE || PictureItem.hasVideo(objectList) && !PictureItem.hasImage(objectList);
    }

    /**
     * 添加PictureItem
     */
    public void addItems(List<String> paths) {
        if (paths == null) return;
        // Paths beyond the room left are dropped without notice. Example: with 7 photos held and 5
        // paths given, min(2, 5) = 2, so only the first two are added.
        int max = Math.min(getRemain(), paths.size());
        for (int i = 0; i < max; i++) {
            // New items go after the tile; updateAdd then puts the tile back at the end or the
            // front.
            objectList.add(PictureItem.valueOf(paths.get(i)));
        }
        updateAdd();
    }

    /**
     * 添加一个PictureItem,路径
     */
    public void addItem(String path) {
        // An empty path and a full grid are both ignored with no feedback.
        if (!TextUtils.isEmpty(path)) {
            if (getRemain() < 1) return;
            objectList.add(PictureItem.valueOf(path));
            updateAdd();
        }
    }

    @Override
    protected PhotoViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_common_squre_pic, parent, false);
        // Cell size is a third of the parent's inner width minus the margins on both sides.
        // Example: a 1080 px inner width and a 15 px gap give 360 - 30 = 330 px squares. This
        // needs the parent to be measured already.
        int spanX = parent.getMeasuredWidth() - parent.getPaddingLeft() - parent.getPaddingRight();

        int gap = (int) BimMeasureUtils.dp2px(context,5);

        int item = spanX / 3 - gap * 2;

        GridLayoutManager.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(item, item);

        layoutParams.setMargins(gap, gap, gap, gap);
        view.setLayoutParams(layoutParams);
        return new PhotoViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(PhotoViewHolder holder, int position) {
        // Captured as final so a delete click removes the object bound here, not whatever sits at
        // this position later.
        final PictureItem item = objectList.get(position);
        // only the add tile shows the add word
        holder.tvPicAdd.setVisibility(item.isImage() || item.isVideo() ? View.GONE : View.VISIBLE);

        // Visibility and the click listener are set on the delete icon's parent view, not on the
        // icon itself.
        if(item.isImage()){
            ((View) holder.mIvPicDelete.getParent()).setVisibility(View.VISIBLE);
            ((View) holder.mIvPicDelete.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the item, lets updateAdd bring the add tile back now that room has
                    // been freed, redraws, then tells the listener.
                    objectList.remove(item);
                    updateAdd();
                    notifyDataSetChanged();
                    if(delClickListener != null){
                        delClickListener.onDel(item);
                    }
                }
            });
            bimImageLoader.defaultLoad(context, item.getPath(), holder.mIvPic, true);

            // Holders are reused across tile types, so views that a video cell turned on are reset
            // here.
            holder.ivPlay.setVisibility(View.GONE);
            holder.tvDuration.setVisibility(View.GONE);

        }else if(item.isVideo()){
            ((View) holder.mIvPicDelete.getParent()).setVisibility(View.VISIBLE);
            ((View) holder.mIvPicDelete.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    objectList.remove(item);
                    updateAdd();
                    notifyDataSetChanged();
                    if(delClickListener != null){
                        delClickListener.onDel(item);
                    }
                }
            });

            // Duration is narrowed to int before BimTextUtils formats it.
            holder.tvDuration.setText(BimTextUtils.getSeconds((int)item.getDuration()));

            bimImageLoader.defaultLoad(context, item.getPath(), holder.mIvPic, true);
            holder.tvDuration.setVisibility(View.VISIBLE);
            holder.ivPlay.setVisibility(View.VISIBLE);
        }else { //add
            ((View) holder.mIvPicDelete.getParent()).setVisibility(View.GONE);
            // Resets every view that the image and video branches change, because this holder may
            // have shown media before.
            holder.tvDuration.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.GONE);
            holder.mIvPic.setImageResource(R.drawable.btn_add);
        }
    }

    /**
     * Holds one grid cell's views. ButterKnife.bind in the constructor fills them, so every bound
     * id must exist in item_common_squre_pic.
     */
    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView mIvPic;
        @BindView(R.id.iv_pic_delete)
        ImageView mIvPicDelete;
        @BindView(R.id.tv_pic_add)
        TextView tvPicAdd;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.fl_image)
        FrameLayout flImage;

        PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
