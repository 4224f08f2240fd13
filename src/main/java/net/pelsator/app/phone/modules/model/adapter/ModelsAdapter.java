/*
 * Shows model tags as expandable groups, with each tag's models as child rows carrying download
 * status and selection icons. setModelTags supplies the shared list, and updateData, allChoise and
 * the selection icons change the VoModel and VoModelTag objects in it. Each of those changes is
 * followed by notifyDataSetChanged so getGroupView and getChildView redraw from the same objects,
 * reusing row views through holders kept in view tags. The showChoise flag decides whether
 * selection icons appear and whether the selection queries report anything. A group's selection
 * icon click is only forwarded to OnGroupClickListener with the group position.
 */
package net.pelsator.app.phone.modules.model.adapter;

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

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.businessobject.models.VoModelTag;
import net.pelsator.app.phone.R;

/**
 * The type Models adapter.
 * <p>
 * 添加多选功能
 */

public class ModelsAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty and is replaced wholesale by setModelTags; the groups and models inside are
     * changed in place.
     */
    private List<VoModelTag> modelTags;
    private final Context mContext;
    private LayoutInflater mInflater;

    /**
     * May stay null, in which case group icon clicks do nothing.
     */
    private OnGroupClickListener onGroupClickListener;
    /**
     * When false, getSelectedModelCount and getSelectedModelSize return 0 and getSelectedModels
     * returns an empty list, whatever is chosen.
     */
    private boolean showChoise = false;//是否显示多选

    /**
     * Instantiates a new Models adapter.
     *
     * @param context the context
     */
    public ModelsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // An empty list makes the group count 0 before any data arrives.
        modelTags = new ArrayList<>();
    }

    public interface OnGroupClickListener {

        /**
         * Gets the group position; the clicked image also carries the VoModelTag as its view tag.
         */
        void onGroupImageClick(int postion);
    }

    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener) {
        this.onGroupClickListener = onGroupClickListener;
    }

    public boolean isShowChoise() {
        return showChoise;
    }

    public void clearData() {
    }

    /**
     * Update data.
     *
     * @param model the downloaded models
     */
    public void updateData(VoModel... model) {
        // Marks a model downloaded and up to date when a passed model has the same tag as the
        // group id and the same id as one of that group's models. Example: a passed model with id
        // "a" and tag "t1" marks model "a" inside group "t1", and its row then shows the
        // downloaded text. Models not passed are never reset, and each passed model needs a
        // non-null tag and id. With no groups nothing is marked and nothing redraws.
        if (modelTags != null && modelTags.size() > 0) {
            for (VoModelTag modelTag : modelTags) {
                for (VoModel m : model) {
                    //是第二级的信息
                    if (m.getTag().equals(modelTag.getId()) && modelTag.getModels() != null && modelTag.getModels().size() > 0) {
                        // Every model in the group with a matching id is marked, so duplicate ids
                        // are all updated.
                        for (VoModel md : modelTag.getModels()) {
                            if (m.getId().equals(md.getId())) {
                                md.setDown(true);
                                md.setNeedUpdate(false);
                            }
                        }
                    }
                }
            }
            // The redraw refreshes both the child status text and the group's downloaded count.
            notifyDataSetChanged();
        }
    }


    public void setShowChoise(boolean showChoise) {
        // Redrawing is needed because both row kinds read this flag for icon visibility.
        this.showChoise = showChoise;
        notifyDataSetChanged();
    }

    /**
     * Sets tag models.
     * 获取源数据
     *
     * @param modelTags the model tags
     */
    public void setModelTags(List<VoModelTag> modelTags) {
        // The caller's list is kept by reference, so later edits to it show up on the next redraw.
        this.modelTags = modelTags;
        notifyDataSetChanged();
    }

    @Override
    public VoModel getChild(int groupPosition, int childPosition) {
        // Yields null for a null group entry; otherwise it indexes that group's models directly.
        return modelTags.get(groupPosition) == null ? null : modelTags.get(groupPosition).getModels().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are just their positions.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Yields 0 when there are no groups, the group entry is null or its model list is null;
        // otherwise the list size, e.g. 4 models give 4.
        return modelTags.size() == 0 ? 0 : modelTags.get(groupPosition) == null ? 0 : modelTags.get(groupPosition).getModels()
                == null ? 0 : modelTags.get(groupPosition).getModels().size();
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Renders one model row: name, size formatted by BimTextUtils.byteToString, download state and
     * selection icon.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Reused rows skip inflation; only new rows are inflated, without a parent.
            convertView = mInflater.inflate(R.layout.item_projects_model_item_view, null);
        }
        ChildHolder holder = getChildHolder(convertView);
        VoModel model = getChild(groupPosition, childPosition);
        holder.tvModelName.setText(model.getName());
        holder.tvModelSize.setText(BimTextUtils.byteToString(model.getModelLength()));
        // Three states: not downloaded, downloaded but needing an update, and downloaded and
        // current.
        if (!model.isDown()) {
            holder.tvIsDownload.setText(R.string.model_down_status_no);
        } else {
            //已经下载
            if (model.isNeedUpdate()) {
                holder.tvIsDownload.setText(R.string.model_down_status_old);
            } else {
                holder.tvIsDownload.setText(R.string.model_down_status_yes);
            }
        }
        // Visibility and image are set on every bind because a reused row may still carry another
        // model's state.
        if (showChoise) {
            holder.ivModelSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivModelSelected.setVisibility(View.GONE);
        }
        if (model.isChoise()) {
            holder.ivModelSelected.setImageResource(R.drawable.ic_common_selected);
        } else {
            holder.ivModelSelected.setImageResource(R.drawable.ic_common_unselect);
        }
        return convertView;
    }

    private ChildHolder getChildHolder(View view) {
        // A fresh view has no tag yet, so the holder is created once and stored, and reused views
        // skip the lookups.
        ChildHolder holder = (ChildHolder) view.getTag();
        if (holder == null) {
            holder = new ChildHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * Sums each tag's selected count, e.g. tags with 2 and 3 selected give 5.
     */
    public int getSelectedModelCount() {
        int mSize = 0;
        if (showChoise && modelTags != null && modelTags.size() != 0) {
            for (VoModelTag tag : modelTags) {
                mSize = mSize + tag.getSelectedModelCount();
            }
        }

        return mSize;
    }

    /**
     * Adds up each tag's selected size in an int, which wraps once the total passes
     * Integer.MAX_VALUE.
     */
    public int getSelectedModelSize() {
        int mSize = 0;
        if (showChoise && modelTags != null && modelTags.size() != 0) {
            for (VoModelTag tag : modelTags) {
                mSize = mSize + tag.getSelectedModelSize();
            }
        }

        return mSize;
    }


    /**
     * Each path returns a new list; with choice mode on it joins each tag's selected models in
     * group order.
     */
    public List<VoModel> getSelectedModels() {
        List<VoModel> selectedModels;
        if (!showChoise) {
            selectedModels = new ArrayList<>();
        } else {
            if (modelTags != null && modelTags.size() != 0) {
                selectedModels = new ArrayList<>();
                for (VoModelTag tag : modelTags) {
                    selectedModels.addAll(tag.getSelectedModel());
                }
            } else {
                selectedModels = new ArrayList<>();
            }
        }
        return selectedModels;
    }

    /**
     * All choise.
     * 全选
     */
    public void allChoise(boolean choise) {
        // Sets the all-chosen flag on every tag without checking showChoise; with no groups it
        // neither changes nor redraws anything.
        if (modelTags != null && modelTags.size() != 0) {
            for (VoModelTag tag : modelTags) {
                tag.setAllChose(choise);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Renders a group row: name, downloaded/total count, expansion indicator and optional
     * selection icon.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_projects_model_group_view, null);
        }
        GroupHolder holder = getGroupHolder(convertView);
        // A null group entry leaves the name and count text as they were on the reused view.
        final VoModelTag modelTag = modelTags.get(groupPosition);
        if (modelTag != null) {
            holder.tvGroupName.setText(modelTag.getName());
            // Shows downloaded over total children, e.g. 2 of 5 models gives "(2/5)".
            holder.tvDownloadNum.setText("(" + modelTag.getDownloaded() + "/" + getChildrenCount(groupPosition) + ")");
        }
        if (isExpanded) {
            holder.ivGroupIndicator.setImageResource(R.drawable.ic_indicator_expanded);
        } else {
            holder.ivGroupIndicator.setImageResource(R.drawable.ic_indicator_unexpanded);
        }

        if (showChoise) {
            // The listener is replaced on every bind so a reused view reports its current
            // position, not an earlier one.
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
        // The selected image is set even while hidden, so it is already correct when choice mode
        // is turned on.
        if (modelTag != null && modelTag.isAllChose()) {
            holder.ivTagSelected.setImageResource(R.drawable.ic_common_selected);
        } else {
            holder.ivTagSelected.setImageResource(R.drawable.ic_common_unselect);
        }
        return convertView;
    }

    /**
     * Same tag-cached holder pattern as getChildHolder, for group rows.
     */
    private GroupHolder getGroupHolder(View view) {
        GroupHolder holder = (GroupHolder) view.getTag();
        if (holder == null) {
            holder = new GroupHolder(view);
            view.setTag(holder);
        }
        return holder;
    }

    /**
     * Its fields are package-visible because GroupHolder_ViewBinding assigns them directly when
     * the constructor binds.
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
     * Filled by ChildHolder_ViewBinding when the constructor binds the row view.
     */
    public class ChildHolder {
        @BindView(R.id.tv_model_name)
        TextView tvModelName;
        @BindView(R.id.tv_model_size)
        TextView tvModelSize;
        @BindView(R.id.ll_model)
        LinearLayout llModel;
        @BindView(R.id.tv_is_download)
        TextView tvIsDownload;
        @BindView(R.id.iv_model_selected)
        ImageView ivModelSelected;

        public ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
