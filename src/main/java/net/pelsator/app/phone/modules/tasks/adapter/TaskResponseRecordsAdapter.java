/*
 * Renders a task's feedback records as a vertical timeline in a RecyclerView. doOnBindViewHolder
 * chooses the marker icon, the connector lines and the ring colour from the item's place in the
 * inherited objectList (first, last or middle) and, for the first item, from whether its progress
 * has reached 100. It then fills the texts and the progress ring, and shows up to three picture
 * thumbnails loaded through the inherited bimImageLoader. Taps on a thumbnail are passed to the
 * OnClickListener set through setOnClickListener, which may be null.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.progressbar.CircleProgressBar;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.tasks.BoTaskResponse;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * [任务反馈记录]
 */

public class TaskResponseRecordsAdapter extends BaseRecyclerViewAdapter<BoTaskResponse, TaskResponseRecordsAdapter.ViewHolder> {

    /**
     * The largest picture count shown without the total badge. With 4 or more pictures, only the
     * first three appear as thumbnails and tvCount shows the total.
     */
    private static int MAX_PIC_NUMBER=3;
    /**
     * Receives thumbnail taps. It may stay null, and then the click handlers do nothing.
     */
    OnClickListener onClickListener;

    /**
     * Built through TaskResponseRecordsAdapter_Factory, which passes the provided Context and
     * BimImageLoader to the base adapter.
     */
    @Inject
    public TaskResponseRecordsAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params. attachToRoot is false because the RecyclerView
        // attaches the item view itself.
        View view = layoutInflater.inflate(R.layout.item_frg_task_response_record, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Can be called before or after rows are bound, because the click handlers read this field
     * when a tap happens, not when the row is bound.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        // position indexes objectList directly, so it must lie within the list's bounds.
        BoTaskResponse viewModel = objectList.get(position);

        // The first record is tested before the last one, so a list with one record takes this
        // branch. The top of the timeline has no line above it. Its marker and ring colour show
        // completion: for example, progress 100 gives the red circle and the completed colour, and
        // progress 60 gives the blue circle and the normal colour.
        if (position == 0) {
            //$任务起点处理
            holder.lineTop1.setVisibility(View.INVISIBLE);//顶部负线隐藏
            //判断该任务是否已经完成，完成则绘制为红圈
            if (viewModel.getProgress() >= 100) {
                //任务起点
                holder.lineContent.setImageResource(R.drawable.ic_circle_red);
                //当前反馈进度修改 设置进度条颜色为红色
                holder.cbProgress.setProgressStartColor(context.getResources().getColor(R.color.common_completed_progress_color));
                holder.cbProgress.setProgressEndColor(context.getResources().getColor(R.color.common_completed_progress_color));
            } else {
                //任务起点
                holder.lineContent.setImageResource(R.drawable.ic_circle_blue);
                //当前反馈进度修改 设置进度条颜色为蓝色
                holder.cbProgress.setProgressStartColor(context.getResources().getColor(R.color.common_progress_color));
                holder.cbProgress.setProgressEndColor(context.getResources().getColor(R.color.common_progress_color));
            }
            //判断是否是唯一一条反馈记录
            if (getItemCount() != 1) {
                //底部辅线显示
                holder.lineBottom1.setVisibility(View.VISIBLE);
                holder.lineBottom2.setVisibility(View.VISIBLE);
            } else {
                // With a single record, the first item is also the last one, so both lines below
                // its marker are hidden.
                holder.lineBottom1.setVisibility(View.INVISIBLE);
                holder.lineBottom2.setVisibility(View.INVISIBLE);
            }
        } else if ((position + 1) == getItemCount()) {
            //$任务终点处理
            holder.lineTop1.setVisibility(View.VISIBLE);//顶部负线显示

            // The last record, for example position 4 when getItemCount() is 5, keeps the line
            // above it and draws none below. In this branch it uses the normal progress colour
            // whatever its progress.
            holder.lineContent.setImageResource(R.drawable.ic_circle_dark);//终点均为空心的黑点
            //底部辅线均不显示
            holder.lineBottom1.setVisibility(View.INVISIBLE);
            holder.lineBottom2.setVisibility(View.INVISIBLE);
            //当前反馈进度修改 设置进度条颜色为蓝色
            holder.cbProgress.setProgressStartColor(context.getResources().getColor(R.color.common_progress_color));
            holder.cbProgress.setProgressEndColor(context.getResources().getColor(R.color.common_progress_color));
        } else {
            //$任务中间点处理
            //所有线均显示
            holder.lineTop1.setVisibility(View.VISIBLE);
            // Middle records connect upward and downward and use the same dark marker as the last
            // record.
            holder.lineContent.setImageResource(R.drawable.ic_circle_dark);//中间均为空心的黑点
            holder.lineBottom1.setVisibility(View.VISIBLE);
            holder.lineBottom2.setVisibility(View.VISIBLE);

            //当前反馈进度修改 设置进度条颜色为蓝色
            holder.cbProgress.setProgressStartColor(context.getResources().getColor(R.color.common_progress_color));
            holder.cbProgress.setProgressEndColor(context.getResources().getColor(R.color.common_progress_color));
        }

        if (viewModel != null) {
            // Each label is a localized prefix with the value appended. For example, a practical
            // labor of 8 shows the task_practical_labor text followed by "8".
            holder.tvLabor.setText(context.getString(R.string.task_practical_labor) + String.valueOf(viewModel.getPracticalLabor()));
            holder.tvResponseDate.setText(viewModel.getDate());
            // When BimTextUtils.isNull reports the remarks, an empty string is appended, so the
            // label shows only its prefix instead of the remarks value.
            holder.tvResponseRemark.setText(context.getString(R.string.task_remark2) + (BimTextUtils.isNull(viewModel.getRemarks()) ? "" : viewModel.getRemarks()));
            // The ring's colours were chosen above by position. Here it receives the record's
            // progress value.
            holder.cbProgress.setProgress(viewModel.getProgress());


            holder.tvTaskActual.setText(context.getString(R.string.task_actual) + BimTextUtils.judgeString(viewModel.getActualUnit(), ""));

            // Declared final so the click handlers below can capture this record's list. Each
            // handler converts it with BoPicture.getPictures when tapped.
            final List<BoPicture> pictures = viewModel.getPictures();
            if (pictures != null && pictures.size() != 0) {
                holder.llTaskPics.setVisibility(View.VISIBLE);
                // For up to MAX_PIC_NUMBER pictures, every slot is hidden first and then re-shown
                // once per picture, because a recycled holder may still show slots from an earlier
                // record. Example: 2 pictures show ivPic1 and ivPic2, and ivPic3, flMore and
                // tvCount stay gone.
                if (pictures.size() <= MAX_PIC_NUMBER) //不超过3张图片时的显示模式
                {
                    holder.ivPic1.setVisibility(View.GONE);
                    holder.ivPic2.setVisibility(View.GONE);
                    holder.ivPic3.setVisibility(View.GONE);
                    holder.flMore.setVisibility(View.GONE);
                    holder.tvCount.setVisibility(View.GONE);

                    if (pictures.size() >= 1) {
                        holder.ivPic1.setVisibility(View.VISIBLE);
                        bimImageLoader.defaultLoad(context, pictures.get(0).getPicture(), holder.ivPic1);
                    }
                    if (pictures.size() >= 2) {
                        holder.ivPic2.setVisibility(View.VISIBLE);
                        bimImageLoader.defaultLoad(context, pictures.get(1).getPicture(), holder.ivPic2);
                    }
                    // With exactly three pictures, flMore is made visible together with ivPic3,
                    // while tvCount stays hidden.
                    if (pictures.size() == 3) {
                        holder.ivPic3.setVisibility(View.VISIBLE);
                        holder.flMore.setVisibility(View.VISIBLE);
                        bimImageLoader.defaultLoad(context, pictures.get(2).getPicture(), holder.ivPic3);
                    }
                } else//超过3张图片的显示模式，额外增加一个显示照片总数的文本框
                {
                    // With more than three pictures, the first three load into the slots and
                    // tvCount gets the full total, not the count of hidden pictures. Example: 5
                    // pictures show three thumbnails and the text "+5".
                    holder.ivPic1.setVisibility(View.VISIBLE);
                    holder.ivPic2.setVisibility(View.VISIBLE);
                    holder.ivPic3.setVisibility(View.VISIBLE);
                    holder.flMore.setVisibility(View.VISIBLE);
                    holder.tvCount.setVisibility(View.VISIBLE);
                    bimImageLoader.defaultLoad(context, pictures.get(0).getPicture(), holder.ivPic1);
                    bimImageLoader.defaultLoad(context, pictures.get(1).getPicture(), holder.ivPic2);
                    bimImageLoader.defaultLoad(context, pictures.get(2).getPicture(), holder.ivPic3);
                    holder.tvCount.setText("+" + pictures.size());
                }

                // Each thumbnail passes its own slot index (0, 1 or 2) along with the whole
                // picture list, so the listener learns which position was tapped. The last
                // argument is 1 in every handler.
                holder.ivPic1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onImagesClick(BoPicture.getPictures(pictures), 0, 1);
                        }
                    }
                });
                holder.ivPic2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onImagesClick(BoPicture.getPictures(pictures), 1, 1);
                        }
                    }
                });
                holder.ivPic3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onImagesClick(BoPicture.getPictures(pictures), 2, 1);
                        }
                    }
                });
            } else {
                // Without pictures, all slots and the count are hidden, so a recycled holder shows
                // no thumbnails from a previous record.
                holder.ivPic1.setVisibility(View.GONE);
                holder.ivPic2.setVisibility(View.GONE);
                holder.ivPic3.setVisibility(View.GONE);
                holder.flMore.setVisibility(View.GONE);
                holder.tvCount.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Holds the views of one record row. The fields are package-visible so the ViewBinding in this
     * package can assign and clear them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_response_date)
        TextView tvResponseDate;
        @BindView(R.id.line_top_1)
        View lineTop1;
        @BindView(R.id.line_content)
        ImageView lineContent;
        @BindView(R.id.line_bottom_1)
        View lineBottom1;
        @BindView(R.id.cb_progress_feedback_history)
        CircleProgressBar cbProgress;
        @BindView(R.id.line_bottom_2)
        View lineBottom2;
        @BindView(R.id.tv_response_remark)
        TextView tvResponseRemark;
        @BindView(R.id.tv_response_practical_labor)
        TextView tvLabor;
        @BindView(R.id.tv_response_task_actual)
        TextView tvTaskActual;
        @BindView(R.id.ll_task_pics)
        LinearLayout llTaskPics;
        @BindView(R.id.iv_task_pic_1)
        ImageView ivPic1;
        @BindView(R.id.iv_task_pic_2)
        ImageView ivPic2;
        @BindView(R.id.iv_task_pic_3)
        ImageView ivPic3;
        @BindView(R.id.tv_task_count)
        TextView tvCount;
        @BindView(R.id.fl_task_pic_more)
        FrameLayout flMore;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife looks up TaskResponseRecordsAdapter$ViewHolder_ViewBinding, which fills
            // the @BindView fields. Any id missing from the inflated layout fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for thumbnail taps, set through setOnClickListener.
     */
    public interface OnClickListener {
        /**
         * images is the result of BoPicture.getPictures for the record's pictures, and
         * clickedIndex is 0, 1 or 2. This adapter passes 1 for userID in every call.
         */
        void onImagesClick(List<String> images, int clickedIndex, int userID);
    }
}
