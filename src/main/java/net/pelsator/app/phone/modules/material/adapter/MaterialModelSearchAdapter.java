/*
 * Feeds an expandable list in which each group is a model tag and its children are that tag's
 * models. setModelTags replaces the tag list as a whole. The showChoise flag switches a selection
 * mode: while it is on, group and child rows show selection icons, a tap on a group's icon is
 * passed by position to the registered listener, and the selected count and list are computed from
 * the tags. While it is off, both of those return empty results. Selection state itself lives in
 * the tag and model objects.
 */
package net.pelsator.app.phone.modules.material.adapter;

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

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.businessobject.models.VoModelTag;
import net.pelsator.app.phone.R;

public class MaterialModelSearchAdapter extends BaseExpandableListAdapter {
    private LayoutInflater mInflater;
    private final Context mContext;
    private List<VoModelTag> modelTags;
    /**
     * Selection mode flag, off by default; while it is off, the icons are hidden and the selection
     * getters report nothing.
     */
    private boolean showChoise = false;
    /**
     * Receives group icon taps; it may stay null, and taps are then ignored.
     */
    private OnGroupClickListener onGroupClickListener;

    public MaterialModelSearchAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        modelTags = new ArrayList<>();
    }
    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener) {
        this.onGroupClickListener = onGroupClickListener;
    }
    /**
     * The adapter changes no selection on a group icon tap; it only reports the group position
     * through this callback.
     */
    public interface OnGroupClickListener {
        void onGroupImageClick(int currentPositon);
    }

    public boolean isShowChoise() {
        return showChoise;
    }

    public void clearData() {
    }

    /**
     * Every row is redrawn, so the icons appear or hide at once.
     */
    public void setShowChoise(boolean showChoise) {
        this.showChoise = showChoise;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself and redraws all rows.
     */
    public void setModelTags(List<VoModelTag> modelTags) {
        this.modelTags = modelTags;
        notifyDataSetChanged();
    }

    @Override
    public VoModel getChild(int groupPosition, int childPosition) {
        // A null tag yields a null child; otherwise the model is taken by index from that tag's
        // models.
        return modelTags.get(groupPosition) == null ? null :  modelTags.get(groupPosition).getModels().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for an empty tag list, a null tag or a null model list, and otherwise the
        // tag's model count; for example, a tag with 5 models reports 5.
        return modelTags.size() == 0 ? 0 : modelTags.get(groupPosition) == null ? 0 : modelTags.get(groupPosition).getModels() == null ? 0 : modelTags.get(groupPosition).getModels().size() ;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return modelTags.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return modelTags.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A null convertView means there is nothing to recycle, so a new row is inflated without
        // attaching it to a parent.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_material_model_search, null);
        }
        // The holder is cached in the view's tag, so a recycled row reuses its looked-up views
        // instead of binding them again.
        ChildHolder holder = getChildHolder(convertView);
        VoModel voModel = getChild(groupPosition, childPosition);
        holder.tvModelName.setText(voModel.getName());
        // The icon shows only in selection mode, while its image follows the model's own choice
        // flag either way.
        if (showChoise) {
            holder.ivModelSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivModelSelected.setVisibility(View.GONE);
        }
        if (voModel.isChoise()) {
            holder.ivModelSelected.setImageResource(R.drawable.ic_common_selected);
        } else {
            holder.ivModelSelected.setImageResource(R.drawable.ic_common_unselect);
        }
        return convertView;
    }

    private ChildHolder getChildHolder(View view) {
        ChildHolder holder = (ChildHolder) view.getTag();
        if (holder == null) {
            holder = new ChildHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * Sums each tag's own selected count; for example, tags reporting 2 and 3 give 5. Returns 0
     * outside selection mode or when there are no tags.
     */
    public int getSelectedModelCount() {
        int count = 0;
        if (!showChoise) {
            return count;
        }
        if (modelTags == null || modelTags.size() == 0) {
            return count;
        }
        for (VoModelTag modelTag : modelTags) {
            count += modelTag.getSelectedModelCount();
        }
        return count;
    }

    /**
     * Collects each tag's selected models, in tag order, into a new list; outside selection mode
     * or with no tags it returns an empty list.
     */
    public List<VoModel> getSelectedModels() {
        if (!showChoise) {
            return new ArrayList<>();
        }
        if (modelTags == null || modelTags.size() == 0) {
            return new ArrayList<>();
        }

        List<VoModel> models = new ArrayList<>();
        for (VoModelTag modelTag : modelTags) {
            models.addAll(modelTag.getSelectedModel());
        }
        return models;
    }

    /**
     * Sets every tag's all-chosen state whether or not selection mode is on, then redraws; with no
     * tags it does nothing.
     */
    public void allChoise(boolean allChose) {
        if (modelTags == null || modelTags.size() == 0) {
            return;
        }
        for (VoModelTag modelTag : modelTags) {
            modelTag.setAllChose(allChose);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_projects_model_group_view, null);
        }
        GroupHolder holder = getGroupHolder(convertView);
        final VoModelTag modelTag = modelTags.get(groupPosition);
        if (modelTag != null) {
            holder.tvGroupName.setText(modelTag.getName());
            // Shows downloaded over total, so a tag with 3 of 10 models downloaded reads 3/10; the
            // total comes from getChildrenCount.
            holder.tvDownloadNum.setText(modelTag.getDownloaded() + "/" + getChildrenCount(groupPosition) );
        }
        if (isExpanded) {
            holder.ivGroupIndicator.setImageResource(R.drawable.ic_indicator_expanded);
        } else {
            holder.ivGroupIndicator.setImageResource(R.drawable.ic_indicator_unexpanded);
        }
        // The click listener is attached only in selection mode and captures this group's position
        // for the callback.
        if (showChoise) {
            holder.ivTagSelected.setTag(modelTag);
            final int finalPostion = groupPosition;
            holder.ivTagSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onGroupClickListener != null) {
                        onGroupClickListener.onGroupImageClick(finalPostion);
                    }
                }
            });

            holder.ivTagSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivTagSelected.setVisibility(View.GONE);
        }
        // The icon image follows the tag's all-chosen flag even while the icon is hidden; a null
        // tag shows as unselected.
        if (modelTag != null && modelTag.isAllChose()) {
            holder.ivTagSelected.setImageResource(R.drawable.ic_common_selected);
        } else {
            holder.ivTagSelected.setImageResource(R.drawable.ic_common_unselect);
        }
        return convertView;
    }

    private GroupHolder getGroupHolder(View view) {
        // Uses the same tag caching as the child rows.
        GroupHolder holder = (GroupHolder) view.getTag();
        if (holder == null) {
            holder = new GroupHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the looked-up views of a group header row; ButterKnife fills the fields in the
     * constructor.
     */
    public class GroupHolder {
        @BindView(R.id.iv_group_indicator)
        ImageView ivGroupIndicator;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.tv_download_num)
        TextView tvDownloadNum;
        @BindView(R.id.iv_tag_selected)
        ImageView ivTagSelected;

        public GroupHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the looked-up views of a model row, filled by ButterKnife in the constructor.
     */
    public class ChildHolder {
        @BindView(R.id.material_search_model_name)
        TextView tvModelName;
        @BindView(R.id.material_search_model_ll)
        LinearLayout llModel;
        @BindView(R.id.material_search_model_selected)
        ImageView ivModelSelected;

        public ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
