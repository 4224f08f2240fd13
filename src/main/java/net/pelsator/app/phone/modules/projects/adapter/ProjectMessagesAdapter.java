/*
 * Shows project message summaries in a RecyclerView, one row per BoProjectMessageItem, using three
 * row layouts. getItemViewType maps each item's message type to a view-type code.
 * doOnCreateViewHolder inflates the matching layout and wraps it in one of the three holder
 * classes. doOnBindViewHolder picks fields by holder class, writes icon, title and counts, then
 * colors them by the item's available flag. getIcon and getTitle turn the same type into drawable
 * and string resources, and objectList and context come from the superclass and are shared by all
 * these steps.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ProjectMessageTypeEnum;
import net.pelsator.app.domain.businessobject.projects.BoProjectMessageItem;
import net.pelsator.app.phone.R;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * 项目消息item 适配
 */
public class ProjectMessagesAdapter extends BaseRecyclerViewAdapter<BoProjectMessageItem, RecyclerView.ViewHolder> {

    /**
     * View-type codes: 0 uses the three-count row (ViewHolder), 1 the two-count row
     * (TypeViewHolder), 2 the single-count row (OneViewHolder). doOnCreateViewHolder treats any
     * code other than 0 or 1 as 2.
     */
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_STRAIGHT = 1;
    private static final int TYPE_ONE = 2 ;

    @Inject
    public ProjectMessagesAdapter(final Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Starts at TYPE_DEFAULT, so a null list or a type with no case yields 0 and gets the
        // three-count row.
        int type = TYPE_DEFAULT ;
        if (objectList != null) {
            BoProjectMessageItem item = objectList.get(position) ;
            // Example: a MESSAGE_PLAN item returns 1, so it is shown in item_project_message_type2
            // through a TypeViewHolder. The item's type must not be null, since a switch on a null
            // enum throws NullPointerException.
            switch (item.getType()) {
                case MESSAGE_ISSUE:
                    type = TYPE_DEFAULT ;
                    break;
                case MESSAGE_TASK:
                case MESSAGE_PLAN:
                    type = TYPE_STRAIGHT ;
                    break ;
                case MESSAGE_SHEET:
                    type = TYPE_ONE ;
                    break ;
                default:
                    break;
            }
        }
        return type ;
    }

    @Override
    protected RecyclerView.ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null ;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Branches on the codes from getItemViewType; each layout must contain every id its holder
        // binds, or binding fails in the holder constructor.
        if (viewType == TYPE_DEFAULT) {
            // Inflating with the parent but attachToRoot false gives the row the parent's layout
            // params while leaving it to RecyclerView to add the view.
            View convertView = inflater.inflate(R.layout.item_project_message_type1, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else if (viewType == TYPE_STRAIGHT) {
            View convertView = inflater.inflate(R.layout.item_project_message_type2, parent, false);
            viewHolder = new TypeViewHolder(convertView) ;
        } else {
            View convertView = inflater.inflate(R.layout.item_project_message_type3, parent, false) ;
            viewHolder = new OneViewHolder(convertView) ;
        }
        return viewHolder;
    }

    @Override
    protected void doOnBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding relies on objectList being set and holding an item at this position;
        // getItemViewType is the only method here that checks for a null list.
        BoProjectMessageItem item = objectList.get(position);

        final boolean availuable = item.isAvailable() ;
        // Colors and dot drawables are fetched on every bind: deepgray for the title and gray for
        // counts and labels when the item is available, the disable color and disable dot
        // otherwise.
        final int disable = context.getResources().getColor(R.color.common_color_disable) ;
        final int gray = context.getResources().getColor(R.color.common_text_gray) ;
        final int deepgray = context.getResources().getColor(R.color.common_text_deep_gray) ;
        Drawable mDisableDrawable = context.getResources().getDrawable(R.drawable.disable_small_dot);
        // setCompoundDrawables draws a drawable inside its own bounds, so each dot gets bounds of
        // its minimum size here; without this the bounds stay empty and no dot appears.
        mDisableDrawable.setBounds( 0 , 0 , mDisableDrawable.getMinimumWidth() , mDisableDrawable.getMinimumHeight());

        Drawable mBlueDrawable = context.getResources().getDrawable( R.drawable.blue_dot) ;
        mBlueDrawable.setBounds(0 , 0 , mBlueDrawable.getMinimumWidth() , mBlueDrawable.getMinimumHeight());

        Drawable mRedDrawable = context.getResources().getDrawable(R.drawable.red_small_dot);
        mRedDrawable.setBounds(0 , 0 , mRedDrawable.getMinimumWidth() , mRedDrawable.getMinimumHeight());

        Drawable mDarkDrawable = context.getResources().getDrawable(R.drawable.dark_small_dot) ;
        mDarkDrawable.setBounds( 0  , 0 , mDarkDrawable.getMinimumWidth() , mDarkDrawable.getMinimumHeight());

        // The holder class decides which fields exist: ViewHolder has delayed, not-delayed and
        // other counts, TypeViewHolder drops other, and OneViewHolder keeps only other. Example:
        // an available MESSAGE_TASK item with 2 delayed and 5 not delayed reaches the second
        // branch and shows "2" and "5" in gray.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder ;
            viewHolder.ivMessageIcon.setImageResource(getIcon(item.getType()));
            viewHolder.tvMessageName.setText(getTitle(item.getType()));
            // Counts are shown as plain decimal text, e.g. a delayed count of 3 becomes "3".
            viewHolder.tvMessageDelayedNumber.setText(String.valueOf(item.getDelayed()));
            viewHolder.tvMessageNoDelayedNumber.setText(String.valueOf(item.getNoDelayed()));
            viewHolder.tvMessageOtherNumber.setText(String.valueOf(item.getOther()));
            // Available rows get a deep gray title, gray counts and labels, and red, blue and dark
            // dots for delayed, not delayed and other. Unavailable rows set every text and dot to
            // the disable color and dot, so a recycled row never keeps the previous item's colors.
            if (availuable) {
                viewHolder.tvMessageName.setTextColor(deepgray );
                viewHolder.tvMessageDelayedNumber.setTextColor(gray);
                viewHolder.tvMessageNoDelayedNumber.setTextColor(gray);
                viewHolder.tvMessageOtherNumber.setTextColor(gray);
                viewHolder.tvMessageDelayedTitle.setTextColor(gray);
                viewHolder.tvMessageNoDelayedTitle.setTextColor(gray);
                viewHolder.tvMessageOtherTitle.setTextColor(gray);
                viewHolder.tvMessageDelayedTitle.setCompoundDrawables(mRedDrawable , null , null ,null);
                viewHolder.tvMessageNoDelayedTitle.setCompoundDrawables(mBlueDrawable , null , null , null);
                viewHolder.tvMessageOtherTitle.setCompoundDrawables(mDarkDrawable , null , null , null);
            } else {
                viewHolder.tvMessageName.setTextColor(disable);
                viewHolder.tvMessageDelayedNumber.setTextColor(disable);
                viewHolder.tvMessageNoDelayedNumber.setTextColor(disable);
                viewHolder.tvMessageOtherNumber.setTextColor(disable);
                viewHolder.tvMessageDelayedTitle.setTextColor(disable);
                viewHolder.tvMessageNoDelayedTitle.setTextColor(disable);
                viewHolder.tvMessageOtherTitle.setTextColor(disable);
                viewHolder.tvMessageDelayedTitle.setCompoundDrawables(mDisableDrawable , null , null , null);
                viewHolder.tvMessageNoDelayedTitle.setCompoundDrawables(mDisableDrawable , null , null , null);
                viewHolder.tvMessageOtherTitle.setCompoundDrawables(mDisableDrawable, null , null , null);
            }
        } else if (holder instanceof TypeViewHolder) {
            TypeViewHolder viewHolder = (TypeViewHolder) holder ;
            viewHolder.ivMessageIcon.setImageResource(getIcon(item.getType()));
            viewHolder.tvMessageName.setText(getTitle(item.getType()));
            viewHolder.tvMessageDelayedNumber.setText(String.valueOf(item.getDelayed()));
            viewHolder.tvMessageNoDelayedNumber.setText(String.valueOf(item.getNoDelayed()));
            // Same scheme as above for the two counts this layout has; both branches set the same
            // fields, so recycled rows are fully reset.
            if (availuable) {
                viewHolder.tvMessageName.setTextColor(deepgray);
                viewHolder.tvMessageDelayedNumber.setTextColor(gray);
                viewHolder.tvMessageNoDelayedNumber.setTextColor(gray);
                viewHolder.tvMessageDelayedTitle.setTextColor(gray);
                viewHolder.tvMessageNoDelayedTitle.setTextColor(gray);
                viewHolder.tvMessageDelayedTitle.setCompoundDrawables(mRedDrawable, null, null, null);
                viewHolder.tvMessageNoDelayedTitle.setCompoundDrawables(mBlueDrawable, null, null, null);
            } else {
                viewHolder.tvMessageName.setTextColor(disable);
                viewHolder.tvMessageDelayedNumber.setTextColor(disable);
                viewHolder.tvMessageNoDelayedNumber.setTextColor(disable);
                viewHolder.tvMessageDelayedTitle.setTextColor(disable);
                viewHolder.tvMessageNoDelayedTitle.setTextColor(disable);
                viewHolder.tvMessageDelayedTitle.setCompoundDrawables(mDisableDrawable, null, null, null);
                viewHolder.tvMessageNoDelayedTitle.setCompoundDrawables(mDisableDrawable, null, null, null);
            }
        } else {
            // Any holder that is neither of the first two is cast to OneViewHolder. Only the icon,
            // title and other count are written, and no dots are set in this layout.
            OneViewHolder viewHolder = (OneViewHolder) holder ;
            viewHolder.ivMessageIcon.setImageResource(getIcon(item.getType()));
            viewHolder.tvMessageName.setText(getTitle(item.getType()));
            viewHolder.tvMessageOtherNumber.setText(String.valueOf(item.getOther()));
            if (availuable) {
                viewHolder.tvMessageName.setTextColor(deepgray);
                viewHolder.tvMessageOtherNumber.setTextColor(gray);
            } else {
                viewHolder.tvMessageName.setTextColor(disable);
                viewHolder.tvMessageOtherNumber.setTextColor(disable);
            }
        }
    }

    /**
     * Maps a message type to its row icon; a type with no case returns 0.
     */
    private
    @DrawableRes
    int getIcon(ProjectMessageTypeEnum type) {
        int iconRes = 0;
        switch (type) {
            case MESSAGE_ISSUE:
                iconRes = R.drawable.ic_topic_message;
                break;
            case MESSAGE_TASK:
                iconRes = R.drawable.ic_task_message;
                break;
            case MESSAGE_PLAN:
                iconRes = R.drawable.ic_plan_node_message;
                break;
            case MESSAGE_SHEET:
                iconRes = R.drawable.ic_sheet_message;
                break;
            default:
                break;
        }
        return iconRes;
    }

    /**
     * Maps a message type to its title string, e.g. MESSAGE_SHEET to name_message_sheet_examine; a
     * type with no case returns 0.
     */
    private
    @StringRes
    int getTitle(ProjectMessageTypeEnum type) {
        int titleRes = 0 ;

        switch (type) {
            case MESSAGE_ISSUE:
                titleRes = R.string.name_message_unfinished_issue ;
                break;
            case MESSAGE_TASK:
                titleRes = R.string.name_message_unfinished_task ;
                break;
            case MESSAGE_PLAN:
                titleRes = R.string.name_message_unfinished_plan ;
                break;
            case MESSAGE_SHEET:
                titleRes = R.string.name_message_sheet_examine ;
                break;
            default:
                break;
        }
        return  titleRes ;
    }

    /**
     * Holder for the three-count row (TYPE_DEFAULT), inflated from item_project_message_type1;
     * ButterKnife fills the annotated fields when it is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_message_icon)
        ImageView ivMessageIcon;
        @BindView(R.id.tv_message_name)
        TextView tvMessageName;
        @BindView(R.id.tv_message_delayed_title)
        TextView tvMessageDelayedTitle ;
        @BindView(R.id.tv_message_delayed_number)
        TextView tvMessageDelayedNumber;
        @BindView(R.id.tv_message_no_delayed_title)
        TextView tvMessageNoDelayedTitle ;
        @BindView(R.id.tv_message_no_delayed_number)
        TextView tvMessageNoDelayedNumber;
        @BindView(R.id.tv_message_other_title)
        TextView tvMessageOtherTitle ;
        @BindView(R.id.tv_message_other_number)
        TextView tvMessageOtherNumber;



        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs the matching ViewBinding, which looks up each annotated id in
            // itemView and throws if one is missing; the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the two-count row (TYPE_STRAIGHT), inflated from item_project_message_type2 and
     * used for task and plan messages.
     */
    public class TypeViewHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.iv_message_icon)
        ImageView ivMessageIcon ;
        @BindView(R.id.tv_message_name)
        TextView tvMessageName ;
        @BindView(R.id.tv_message_delayed_title)
        TextView tvMessageDelayedTitle ;
        @BindView(R.id.tv_message_delayed_number)
        TextView tvMessageDelayedNumber ;
        @BindView(R.id.tv_message_no_delayed_title)
        TextView tvMessageNoDelayedTitle ;
        @BindView(R.id.tv_message_no_delayed_number)
        TextView tvMessageNoDelayedNumber ;
        
        public TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the single-count row (TYPE_ONE), inflated from item_project_message_type3 and
     * used for sheet messages.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_message_icon)
        ImageView ivMessageIcon ;
        @BindView(R.id.tv_message_name)
        TextView tvMessageName ;
        @BindView(R.id.tv_message_other_number)
        TextView tvMessageOtherNumber ;
        @BindView(R.id.ll_no_check_sheets_frg_project_message)
        LinearLayout llNoCheckSheetsFrgProjectMessage ;

        public OneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
