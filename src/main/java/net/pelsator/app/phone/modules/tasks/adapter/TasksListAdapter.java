/*
 * Shows task summaries in a RecyclerView. Each row gets the task name, plan name, user names,
 * date, progress ring and deadline label from the BoTaskInfo at that position in the inherited
 * objectList. Instances come from TasksListAdapter_Factory through the @Inject constructor.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dinuscxj.progressbar.CircleProgressBar;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.tasks.BoTaskInfo;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class TasksListAdapter  extends BaseRecyclerViewAdapter<BoTaskInfo,TasksListAdapter.ViewHolder>{

    @Inject
    public TasksListAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the inherited context. attachToRoot is false because the RecyclerView adds
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_frg_taskslist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        // position indexes objectList directly, so it must lie within the list's bounds.
        BoTaskInfo viewModel=objectList.get(position);
        holder.tvName.setText(viewModel.getTaskName());
        // When BimTextUtils.isNull reports the plan name, the task_empty_plan_name string resource
        // is shown instead.
        if (BimTextUtils.isNull(viewModel.getPlanName()))
        {
            holder.tvPlan.setText(R.string.task_empty_plan_name);
        }
        else
        {
            holder.tvPlan.setText(viewModel.getPlanName());
        }

        holder.tvUser.setText(viewModel.getUserNames());
        holder.tvDate.setText(viewModel.getDate());
        // The ring is given the integer form of the task's progress.
        holder.cbProgress.setProgress(viewModel.getProgressInt());
        // Both branches set the visibility, so a recycled row never keeps the deadline label of a
        // previous task.
        if (viewModel.isDeadline())
        {
            holder.tvDeadline.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tvDeadline.setVisibility(View.GONE);
        }


    }

    /**
     * The fields are package-visible so TasksListAdapter$ViewHolder_ViewBinding can assign and
     * clear them. ButterKnife.bind in the constructor triggers that binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cb_progress_item_tasks)
        CircleProgressBar cbProgress;

        @BindView(R.id.tv_name_item_tasks)
        TextView tvName;

        @BindView(R.id.tv_date_item_tasks)
        TextView tvDate;

        @BindView(R.id.tv_plan_item_tasks)
        TextView tvPlan;

        @BindView(R.id.tv_user_item_tasks)
        TextView tvUser;

        @BindView(R.id.tv_deadline_item_tasks)
        TextView tvDeadline;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




}
