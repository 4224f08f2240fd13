/*
 * Shows a list of BoNoticeItem rows, each with an icon, a type name and an unread-count badge. The
 * base adapter calls doOnCreateViewHolder to inflate item_notification and doOnBindViewHolder to
 * fill a row from the inherited objectList. doOnBindViewHolder passes the row to initData, which
 * picks colours, the badge drawable and the icon from the item's availability and type.
 * hasNoNotice sums the counts across the whole list, so a caller can check whether any notice is
 * pending. The badge padding is computed once in the constructor and reused for every row.
 */
package net.pelsator.app.phone.modules.message.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.constant.NoticeTypeEnum;
import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.app.domain.businessobject.notice.BoNoticeItem;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class NoticeNumAdapter extends BaseRecyclerViewAdapter<BoNoticeItem,NoticeNumAdapter.ViewHolder>{
    /**
     * Horizontal badge padding in pixels, applied to the left and right of the count badge in both
     * availability states.
     */
    private int padding = 0;

    @Inject
    public NoticeNumAdapter(Context appContext){
        super(appContext);
        // The dp2px result for 5 is cast to int, which drops any fraction; it is computed here
        // once instead of on every bind.
        padding = (int) BimMeasureUtils.dp2px(appContext,5);
    }

    @Override
    protected ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row root's layout params and leaves
        // attaching the row to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification,parent,false);
        return new NoticeNumAdapter.ViewHolder(itemView);
    }

    /**
     * Returns true when the list is null, empty or its counts sum to zero; for example, counts 0,
     * 3 and 0 sum to 3, so it returns false.
     */
    public boolean hasNoNotice(){
        boolean result = true;
        if (objectList != null) {
            int count = 0;
            for (BoNoticeItem item:objectList) {
                count += item.getNumber();
            }
            if (count != 0) {
                result = false;
            }
        }
        return result;
    }

    @Override
    protected void doOnBindViewHolder(ViewHolder holder, int position) {
        // position indexes objectList directly, so a position past the list's end throws.
        BoNoticeItem item = objectList.get(position);
        initData(holder,item);
    }

    /**
     * 初始化数据;
     */
    private void initData(ViewHolder viewHolder,BoNoticeItem item) {
        // Padding and gravity are set in both branches, so a recycled holder carries no leftover
        // state from a row in the other availability state.
        int grayDisable = context.getResources().getColor(R.color.common_color_disable);
        int gray = context.getResources().getColor(R.color.common_text_gray);
        int whiteDisable = context.getResources().getColor(R.color.common_color_text_disable);
        int white = context.getResources().getColor(R.color.common_text_white);
        int black = context.getResources().getColor(R.color.common_text_deep_gray);
        // Available items get deep-gray name text, white count text and the notice_dot badge;
        // unavailable items get the disabled colours and the disable_dot badge.
        if (item.isAvailable()) {
            viewHolder.tvNotificationName.setTextColor(black);
            viewHolder.tvNotificationNumber.setTextColor(white);
            viewHolder.tvNotificationNumber.setBackgroundResource(R.drawable.notice_dot);
            viewHolder.tvNotificationNumber.setPadding(padding,0,padding,0);
            viewHolder.tvNotificationNumber.setGravity(Gravity.CENTER);
        } else {
            viewHolder.tvNotificationName.setTextColor(grayDisable);
            viewHolder.tvNotificationNumber.setTextColor(whiteDisable);
            viewHolder.tvNotificationNumber.setBackgroundResource(R.drawable.disable_dot);
            viewHolder.tvNotificationNumber.setPadding(padding,0,padding,0);
            viewHolder.tvNotificationNumber.setGravity(Gravity.CENTER);

        }
        // A count of 0 hides the badge with INVISIBLE, which keeps its space in the layout. Counts
        // above 99 are capped: 150 shows "99+" while 99 shows "99".
        if (item.getNumber()!=0) {
            String value =  item.getNumber() > 99 ? "99+" : String.valueOf(item.getNumber());
            viewHolder.tvNotificationNumber.setText(value);
            viewHolder.tvNotificationNumber.setVisibility(View.VISIBLE);

        } else {
            viewHolder.tvNotificationNumber.setVisibility(View.INVISIBLE);
        }
        // Name and icon are set on every bind, so a recycled row never keeps another type's text
        // or image.
        viewHolder.tvNotificationName.setText(getNoticeName(item.getType()));
        viewHolder.ivNotificationIcon.setImageResource(getIcon(item.getType(),item.isAvailable()));


    }

    /**
     * 通知的名字
     * @return 返回通知的名字
     */
    @StringRes
    private int getNoticeName(NoticeTypeEnum type) {
        // Maps each of the six listed types to its own string, and any other type falls back to
        // notice_unknow. A null type makes the enum switch throw NullPointerException.
        int id = R.string.notice_unknow;

        switch (type) {
            case TYPE_ISSUE:
                id = R.string.notice_issue;
                break;
            case TYPE_REPORT:
                id = R.string.notice_report;
                break;
            case TYPE_TASK:
                id = R.string.notice_task;
                break;
            case TYPE_MOMENT:
                id = R.string.notice_moment;
                break;
            case TYPE_PROJECT:
                id = R.string.notice_prject;
                break;
            case TYPE_SYSTEM:
                id = R.string.notice_system;
                break;
        }
        return  id;
    }

    /**
     * 图标id
     * @return 返回图标id
     */
    @DrawableRes
    private int getIcon(NoticeTypeEnum type, boolean isAvaiable) {
        // The starting value is what an available TYPE_ISSUE keeps, because no available case
        // names it. TYPE_MOMENT reuses the task icon in both branches.
        int icon = R.drawable.ic_topic_notification;
        if (isAvaiable) {
            switch (type) {
                case TYPE_REPORT:
                    icon = R.drawable.ic_sheet_notification;
                    break;
                case TYPE_TASK:
                    icon = R.drawable.ic_task_notification;
                    break;
                case TYPE_MOMENT:
                    icon = R.drawable.ic_task_notification;
                    break;
                case TYPE_PROJECT:
                    icon = R.drawable.ic_project_notification;
                    break;
                case TYPE_SYSTEM:
                    icon = R.drawable.ic_system_notification;
                    break;
            }
        } else {
            // Unavailable issue, report and task items get their _disable icons, while moment,
            // project and system keep the same icons as when available. Any other type falls to
            // the topic _disable icon.
            switch (type) {
                case TYPE_ISSUE:
                    icon = R.drawable.ic_topic_notification_disable;
                    break;
                case TYPE_REPORT:
                    icon = R.drawable.ic_sheet_notification_disable;
                    break;
                case TYPE_TASK:
                    icon = R.drawable.ic_task_notification_disable;
                    break;
                case TYPE_MOMENT:
                    icon = R.drawable.ic_task_notification;
                    break;
                case TYPE_PROJECT:
                    icon = R.drawable.ic_project_notification;
                    break;
                case TYPE_SYSTEM:
                    icon = R.drawable.ic_system_notification;
                    break;
                default:
                    icon = R.drawable.ic_topic_notification_disable;
            }
        }
        return  icon;
    }



   static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_notification_icon_item_notification)
        ImageView ivNotificationIcon;
        @BindView(R.id.tv_notification_name_item_notification)
        TextView tvNotificationName;
        @BindView(R.id.tv_notification_number_item_notification)
        TextView tvNotificationNumber;
        @BindView(R.id.v_notification_line1_item_notification)
        View vNotificationLine1;
        @BindView(R.id.v_notification_line2_item_notification)
        View vNotificationLine2;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
