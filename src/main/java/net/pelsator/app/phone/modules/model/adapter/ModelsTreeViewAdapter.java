/*
 * Feeds a list of VoModelTag groups, each holding VoModel children, to an ExpandableListView
 * through BaseTreeViewAdapter. Group rows show the tag name, a downloaded/total count, an expand
 * indicator and a select-all image. When showChoise is true that image is visible and its taps go
 * to OnGroupClickListener. Child rows show a model's name, size, download state and a select mark.
 * Row views are reused: a holder is bound once per view and kept in the view's tag. updateHeader
 * repaints a separate header view from the same group data.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.widget.treeview.BaseTreeViewAdapter;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.businessobject.models.VoModelTag;
import net.pelsator.app.phone.R;

/**
 * Description:
 * <p> 把模型分组数据适配给treeview </p>
 */
public class ModelsTreeViewAdapter extends BaseTreeViewAdapter {

	
	/**
	 * Kept by reference from the constructor, and group positions index straight into it. A null
	 * entry gives a null child and a child count of 0, and the group row's name and count are left
	 * unchanged.
	 */
	private List<VoModelTag> modelTags;//这里获取treeview中需要的数据 是一个VoModelTag集合

	private LayoutInflater mInflater;


	/**
	 * When true, selection images are shown on rows and group images pass taps on. When false,
	 * those images are hidden.
	 */
	private boolean showChoise;

	/**
	 * Receives the group position when a group's selection image is tapped. If it is null, taps do
	 * nothing.
	 */
	private OnGroupClickListener onGroupClickListener;

	@Override
	public VoModel getChild(int groupPosition, int childPosition) {
		// Guards only against a null group. A null model list or a childPosition past its end
		// still throws.
		return modelTags.get(groupPosition) == null ? null : modelTags.get(groupPosition).getModels().get(childPosition);
	}

	/**
	 * 获取子item的id
	 * @param groupPosition
	 * @param childPosition
	 * @return
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	/**
	 * 获取子item的数量
	 * @param groupPosition
	 * @return
	 */
	@Override
	public int getChildrenCount(int groupPosition) {
		// An empty list short-circuits to 0. Otherwise a null group or a null model list also
		// counts as 0, and a tag holding 3 models gives 3.
		if(modelTags.size()==0){
			return 0;
		}else {
			return modelTags.get(groupPosition) == null ? 0 :
				   modelTags.get(groupPosition).getModels()==null?0: modelTags.get(groupPosition).getModels().size();
		}
	}

	/**
	 * 获取父item内容
	 * @param groupPosition
	 * @return
	 */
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
	 * 获取子item view
	 * @param groupPosition
	 * @param childPosition
	 * @param isLastChild
	 * @param convertView
	 * @param parent
	 * @return
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
							 ViewGroup parent) {
		// A recycled row passed in by the list is reused. Only a fresh row is inflated, and with
		// no parent.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_projects_model_item_view, null);
		}
		ChildHolder holder = getChildHolder(convertView);
		final VoModel voModel = getChild(groupPosition, childPosition);
		holder.tvModelName.setText(voModel.getName());
		holder.tvModelSize.setText(BimTextUtils.byteToString(voModel.getModelLength()));
		// Not downloaded is checked first, so that label wins even if an update is flagged. Only a
		// downloaded model is tested for needing an update; otherwise it gets the downloaded
		// label.
		if (!voModel.isDown()) {
			holder.tvIsDownload.setText(R.string.model_down_status_no);
		} else if(voModel.isNeedUpdate()){
			holder.tvIsDownload.setText(R.string.model_down_status_old);
		}else{
			holder.tvIsDownload.setText(R.string.model_down_status_yes);
		}
		if(showChoise){
			holder.ivModelSelected.setVisibility(View.VISIBLE);
		}else{
			holder.ivModelSelected.setVisibility(View.GONE);
		}
		// The mark is set even while hidden, so a reused row never keeps the previous model's
		// mark.
		if(voModel.isChoise()){
			holder.ivModelSelected.setImageResource(R.drawable.ic_common_selected);
		}else {
			holder.ivModelSelected.setImageResource(R.drawable.ic_common_unselect);
		}
		return convertView;
	}

	private ChildHolder getChildHolder(View view) {
		// The tag holds the holder bound to this view, so only the first use of a view pays for
		// the id lookups.
		ChildHolder childHolder = (ChildHolder) view.getTag();
		if (childHolder == null) {
			childHolder = new ChildHolder(view);
			view.setTag(childHolder);
		}
		return childHolder;
	}

	/**
	 * 获取父item的view
	 * @param groupPosition
	 * @param isExpanded
	 * @param convertView
	 * @param parent
	 * @return
	 */
	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_projects_model_group_view,null);
		}

		GroupHolder holder = getGroupHolder(convertView);
		// Unlike getChild, this does no guarded lookup; a null group skips the text updates below.
		final VoModelTag modelTag = modelTags.get(groupPosition);
		if(modelTag!=null){
			holder.tvGroupName.setText(modelTag.getName());
			// The count reads downloaded over this group's child total: a group with 2 of its 5
			// models downloaded shows 2/5.
			holder.tvDownloadNum.setText(modelTag.getDownloaded()+"/"+getChildrenCount(groupPosition));
		}
		if(isExpanded) {
			holder.ivGroupIndicator.setImageResource(R.drawable.ic_indicator_expanded);
		}else{
			holder.ivGroupIndicator.setImageResource(R.drawable.ic_indicator_unexpanded);
		}

		if(showChoise) {
			// The listener captures the position at bind time. A reused row gets a new listener on
			// its next bind, which replaces the old one.
			holder.ivTagSelected.setTag(modelTag);
			final int finalPostion = groupPosition;
			holder.ivTagSelected.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(onGroupClickListener!=null){
						onGroupClickListener.onGroupImageClick(finalPostion);
					}
				}
			});

			holder.ivTagSelected.setVisibility(View.VISIBLE);
		}else{
			holder.ivTagSelected.setVisibility(View.GONE);
		}

		// Set in every case so a recycled row does not show another group's select-all state.
		if(modelTag!=null&&modelTag.isAllChose()){
			holder.ivTagSelected.setImageResource(R.drawable.ic_common_selected);
		}else{
			holder.ivTagSelected.setImageResource(R.drawable.ic_common_unselect);
		}

		return convertView;
	}

	private GroupHolder getGroupHolder(View view) {
		GroupHolder groupHolder = (GroupHolder) view.getTag();
		if (groupHolder == null) {
			groupHolder = new GroupHolder(view);
			view.setTag(groupHolder);
		}
		return groupHolder;
	}


	@Override
	public void updateHeader(View header, int groupPosition, int childPosition, int alpha) {
		// An empty list leaves the header untouched. Otherwise groupPosition must be in range.
		if(modelTags.size()>0){
			VoModelTag voModelTag = modelTags.get(groupPosition);
			if(voModelTag==null){
				return;
			}
			((TextView)header.findViewById(R.id.tv_group_name)).setText(voModelTag.getName());
			((TextView)header.findViewById(R.id.tv_download_num)).setText(voModelTag.getDownloaded()+"/"+getChildrenCount(groupPosition));
			// Only the selection image is checked for null; the header layout must contain both
			// text views above.
			ImageView ivTagSelected = (ImageView)header.findViewById(R.id.iv_tag_selected);
			if(ivTagSelected!=null){
				if(showChoise) {
					ivTagSelected.setVisibility(View.VISIBLE);
					if(voModelTag.isAllChose()){
						ivTagSelected.setImageResource(R.drawable.ic_common_selected);
					}else{
						ivTagSelected.setImageResource(R.drawable.ic_common_unselect);
					}
				}else{
					ivTagSelected.setVisibility(View.GONE);
				}
			}

			header.setAlpha(alpha);
			// Requests a redraw so the new text, image and alpha appear.
			header.invalidate();
		}
	}

	/**
	 * Lets the host react to taps on a group's selection image, given that group's position.
	 */
	public interface OnGroupClickListener {
		void onGroupImageClick(int groupPosition);
	}

	/**
	 * Holds a child row's views. They are found by ButterKnife through the ChildHolder binding
	 * when the holder is constructed.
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


	/**
	 * Holds a group row's views. They are found by ButterKnife through the GroupHolder binding on
	 * construction.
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
	 * Shows the given groups in treeView, inflating rows with the context's inflater.
	 */
	public ModelsTreeViewAdapter(Context context, ExpandableListView treeView, List<VoModelTag> modelTags) {
		// The base adapter receives the list view, and the inflater comes from the given context.
		super(treeView);
		this.mInflater = LayoutInflater.from(context);
		this.modelTags = modelTags;
	}
}
