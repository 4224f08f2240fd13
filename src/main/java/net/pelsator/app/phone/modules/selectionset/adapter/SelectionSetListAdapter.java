/*
 * Feeds an ExpandableListView from a list of BoSelectionSetShow items, where each top-level item
 * is either a category holding child sets or a selection set shown on its own. getGroupView picks
 * the layout by the item's runtime type. A category gets a group row with an open or closed
 * indicator and its child count, and a set gets a child-style row that reports clicks.
 * getChildView always draws a set row from the group's child list. The list comes from
 * setBoSelectionSetShowList and the callback from setOnClickListener, and both are read at draw
 * and click time.
 */
package net.pelsator.app.phone.modules.selectionset.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetCategory;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetShow;
import net.pelsator.app.domain.businessobject.selectionset.VoSelectionSet;
import net.pelsator.app.phone.R;

public class SelectionSetListAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * The group list. It is null until setBoSelectionSetShowList is called, and getGroupCount
     * treats null as no groups.
     */
    private List<BoSelectionSetShow> boSelectionSetShowList;
    /**
     * Optional callback. Clicks do nothing while it is null.
     */
    private OnClickListener onClickListener;

    @Inject
    public SelectionSetListAdapter(Context context){
        this.context = context;
    }

    /**
     * Only stores the list. This method does not call notifyDataSetChanged, so the caller has to
     * trigger the redraw.
     */
    public void setBoSelectionSetShowList(List<BoSelectionSetShow> boSelectionSetShowList){
        this.boSelectionSetShowList = boSelectionSetShowList;
    }

    @Override
    public int getGroupCount() {
        return boSelectionSetShowList == null ? 0 : boSelectionSetShowList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A null entry at groupPosition counts as zero children. Otherwise the count comes from
        // the item's getChildListSize.
        return boSelectionSetShowList.get(groupPosition) == null ? 0 : boSelectionSetShowList.get(groupPosition).getChildListSize();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return boSelectionSetShowList == null ? null : boSelectionSetShowList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns null when the list, the group or its child list is null. Otherwise childPosition
        // must be in range.
        return boSelectionSetShowList == null || boSelectionSetShowList.get(groupPosition) == null || boSelectionSetShowList.get(groupPosition).getChildList() == null ? null : boSelectionSetShowList.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are the raw positions, so a child id is unique only within its own
        // group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final BoSelectionSetShow boSelectionSetShow = boSelectionSetShowList.get(groupPosition);
        // An item that is neither a category nor a set falls through both branches, and the view
        // passed in is returned unchanged, possibly null.
        if(boSelectionSetShow !=null && boSelectionSetShow instanceof BoSelectionSetCategory){
            // A new row is inflated on every call and convertView is not reused, so the tag read
            // below is always null and a new holder is made each time. Inflating with a null
            // parent drops the root layout params of the layout.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_selection_set_group, null);
            SelectionGroupViewHolder viewHolder = (SelectionGroupViewHolder) convertView.getTag();
            if (viewHolder == null) {
                viewHolder = new SelectionGroupViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
                // The indicator follows the expanded state the list passes in: ic_open when
                // expanded and ic_close when collapsed.
                if (isExpanded) {
                    viewHolder.ivSelectionIndicator.setImageResource(R.drawable.ic_open);
                } else {
                    viewHolder.ivSelectionIndicator.setImageResource(R.drawable.ic_close);
                }

            viewHolder.tvSelectionName.setText(boSelectionSetShow.getSetName());
            // Shows the size of the child list, or 0 when the category has no child list.
            viewHolder.tvSelectionNum.setText(String.valueOf(boSelectionSetShow.getChildList() != null ? boSelectionSetShow.getChildList().size() : 0));

        }
        else if(boSelectionSetShow !=null && boSelectionSetShow instanceof VoSelectionSet){
            // A stand-alone set uses the child row layout at group level. The seat view and
            // background keep the values the layout gives them, unlike in getChildView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_selection_set_child, null);

            SelectionChildViewHolder viewHolder = (SelectionChildViewHolder) convertView.getTag();
            if (viewHolder == null) {
                viewHolder = new SelectionChildViewHolder(convertView);
                convertView.setTag(viewHolder);
            }


            viewHolder.tvSelectionChildName.setText(boSelectionSetShow.getSetName());
            // selection_num is formatted with the entity count as a string argument, for example a
            // count of 12 is passed as "12".
            viewHolder.tvSelectionChildNum.setText(context.getString(R.string.selection_num, Integer.toString(boSelectionSetShow.getEntitySize())));

            // The group row handles its own click and passes the set captured as final when the
            // row was drawn.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null){
                        onClickListener.OnClick(v, boSelectionSetShow);
                    }

                }
            });

        }


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows do reuse convertView, and the holder stored in its tag spares the view
        // lookups on later calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_selection_set_child, null);
        }

        SelectionChildViewHolder viewHolder = (SelectionChildViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new SelectionChildViewHolder(convertView);
            convertView.setTag(viewHolder);
        }


        // Requires the group at groupPosition to have a non-null child list holding childPosition.
        // The list view asks only for children that getChildrenCount reported.
        final BoSelectionSetShow boSelectionSetShow = boSelectionSetShowList.get(groupPosition).getChildList().get(childPosition);
        viewHolder.tvSelectionChildName.setText(boSelectionSetShow.getSetName());
        viewHolder.tvSelectionChildNum.setText(context.getString(R.string.selection_num, Integer.toString(boSelectionSetShow.getEntitySize())));

        // seatView is made visible and the background is set to ci_white on every bind, so a
        // recycled view always shows the child styling.
        viewHolder.seatView.setVisibility(View.VISIBLE);
        viewHolder.mainView.setBackgroundColor(context.getResources().getColor(R.color.ci_white));


        // A new listener is set on each bind, so a reused row reports the set it currently shows,
        // not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.OnClick(v, boSelectionSetShow);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the views of the child row layout. Both getChildView and the set branch of
     * getGroupView use it.
     */
    class SelectionChildViewHolder {

        @BindView(R.id.tv_selection_child_name)
        TextView tvSelectionChildName;
        @BindView(R.id.tv_selection_child_num)
        TextView tvSelectionChildNum;
        @BindView(R.id.ll_selection_main)
        LinearLayout  mainView;
        @BindView(R.id.iv_selection_child_indicator)
        ImageView ivSelectionChildIndicator;
        @BindView(R.id.iv_selection_child_seat)
        View seatView;

        public SelectionChildViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }

    }

    /**
     * Holds the name, count and indicator views of a category row.
     */
    class SelectionGroupViewHolder {

        @BindView(R.id.tv_selection_name)
        TextView tvSelectionName;
        @BindView(R.id.tv_selection_num)
        TextView  tvSelectionNum;
        @BindView(R.id.iv_selection_indicator)
        ImageView ivSelectionIndicator;


        public SelectionGroupViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }

    }

    /**
     * Receives the clicked row view and the set it shows, from both stand-alone group rows and
     * child rows.
     */
    public interface OnClickListener{
        void OnClick(View itemView, BoSelectionSetShow boSelectionSetShow);
    }

    public void setOnClickListener(OnClickListener onClickListener){

        this.onClickListener = onClickListener;
    }
}
