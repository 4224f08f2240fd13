/*
 * Renders unassigned tasks as RecyclerView rows, using the list, inflater and context kept by
 * BaseRecyclerViewAdapter. Creating a row inflates item_frg_noassign_taskslist and lets ViewHolder
 * bind its TextViews. Binding a row copies one BoNoAssignTaskInfo into those views and styles the
 * progress tag and deadline marker from the item's values.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.tasks.BoNoAssignTaskInfo;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class NoAssignTasksListAdapter extends BaseRecyclerViewAdapter<BoNoAssignTaskInfo, NoAssignTasksListAdapter.ViewHolder> {

    /**
     * Injected constructor; the context and image loader go to the base class, and this class
     * reads them back as context and layoutInflater.
     */
    @Inject
    public NoAssignTasksListAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false leaves the inflated row unattached, because RecyclerView attaches rows
        // itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.item_frg_noassign_taskslist, viewGroup, false));
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder viewHolder, int position) {
        final BoNoAssignTaskInfo boNoAssignTaskInfo = objectList.get(position);
        viewHolder.tvName.setText(boNoAssignTaskInfo.getTaskName());
        // When BimTextUtils.isNull reports the plan name as null, a placeholder string resource is
        // shown instead.
        if (BimTextUtils.isNull(boNoAssignTaskInfo.getPlanName()))
            viewHolder.tvPlan.setText(R.string.task_empty_plan_name);
        else
            viewHolder.tvPlan.setText(boNoAssignTaskInfo.getPlanName());

        viewHolder.tvDate.setText(boNoAssignTaskInfo.getDate());
        viewHolder.tvState.setText(boNoAssignTaskInfo.getState());
        viewHolder.tvUser.setText(boNoAssignTaskInfo.getUserNames());
        // Progress is compared with the localized task_finished text, so the tag turns blue only
        // when the progress string equals exactly that text; any other value gets the dark style.
        String finishTag = context.getString(R.string.task_finished);
        if (!boNoAssignTaskInfo.getProgress().equals(finishTag)) {
            viewHolder.tvProgress.setTextColor(context.getResources().getColor(R.color.common_text_tag_dark));
            viewHolder.tvProgress.setBackgroundResource(R.drawable.bg_tag_dark);
        } else {
            viewHolder.tvProgress.setTextColor(context.getResources().getColor(R.color.common_text_tag_blue));
            viewHolder.tvProgress.setBackgroundResource(R.drawable.bg_tag_blue);
        }
        viewHolder.tvProgress.setText(boNoAssignTaskInfo.getProgress());
        // Visibility is set in both branches because rows are recycled; without the else branch a
        // reused row could keep the marker from an earlier item.
        if (boNoAssignTaskInfo.isDeadline()) {
            viewHolder.tvDeadline.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvDeadline.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name_item_tasks)
        TextView tvName;
        @BindView(R.id.tv_state_item_tasks)
        TextView tvState;
        @BindView(R.id.tv_progress_item_tasks)
        TextView tvProgress;
        @BindView(R.id.tv_plan_item_tasks)
        TextView tvPlan;
        @BindView(R.id.tv_date_item_tasks)
        TextView tvDate;
        @BindView(R.id.tv_deadline_item_tasks)
        TextView tvDeadline;
        @BindView(R.id.tv_user_item_tasks)
        TextView tvUser;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
