/*
 * Shows a contact tree in a RecyclerView with two row kinds: expandable level rows for node type 1
 * and member rows for any other type. setObjectList and addData rebuild the sorted tree in
 * mAllNodes through TreeHelper, split member nodes into relatives (parent id "2") and allMembers,
 * and keep the visible subset in objectList. In search mode rows come from searchNode instead,
 * which doSearch fills from allMembers. Selecting a node copies the selected flag of the affected
 * members to same-id members in the other group, and getSelected gathers the selected members as
 * BoUserMin objects.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimMeasureUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.businessobject.user.ExpandNode;
import net.pelsator.app.domain.businessobject.user.MemberNode;
import net.pelsator.app.domain.businessobject.user.Node;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class TreeListViewAdapter extends BaseRecyclerViewAdapter<Node, RecyclerView.ViewHolder> {

    /**
     * Indent per tree level in pixels, computed once from 14dp.
     */
    private int levelM;

    /**
     * Passed to TreeHelper.getSortedNodes, so only top-level nodes start expanded.
     */
    private int defaultExpandLevel = 1;

    //所有树的数据
    protected List<Node> mAllNodes;
    //不属于关联社交圈的成员节点
    protected List<MemberNode> allMembers = new ArrayList<>();
    protected List<MemberNode> relatives;
    /**
     * While searchMode is true, getItemCount, getItemViewType and both bind methods read this list
     * instead of objectList.
     */
    protected List<MemberNode> searchNode;
    //是否选择Mode
    private boolean selectMode = false;
    //是否是搜索mode
    private boolean searchMode = false;

    /**
     * Called after each member-row click and each level select-icon click; it must be set before
     * any row is clicked, since both paths call it directly.
     */
    private SelectClickListner selectClickListner;

    @Inject
    public TreeListViewAdapter( Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
        levelM = (int) BimMeasureUtils.dp2px(context, 14.0F);
    }

    /**
     * Only read inside member click handlers, so it takes effect on the next click without a
     * refresh.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Clears earlier results and refreshes, so entering search mode shows no rows until doSearch
     * runs.
     */
    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
        if (searchNode == null) {
            searchNode = new ArrayList<>();
        }
        searchNode.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns true when at least one member matched. Example: with members "Ann" and "Anna",
     * doSearch("Ann") keeps both and returns true. Members under parent id "2" sit in relatives,
     * so they are never found.
     */
    public boolean doSearch(String s) {
        if (searchNode == null) {
            searchNode = new ArrayList<>();
        }
        searchNode.clear();
        // allMembers is empty until a node list has been set. Matching is a case-sensitive
        // substring test.
        for (MemberNode memberNode : allMembers) {
            String name = memberNode.getName();
            if (name != null && name.contains(s)) {
                searchNode.add(memberNode);
            }
        }
        notifyDataSetChanged();
        return !searchNode.isEmpty();
    }

    /**
     * getSortedNodes may remove entries from the caller's list. fullMemberNode must run after
     * mAllNodes is assigned, because it reads it.
     */
    @Override
    public void setObjectList(List<Node> objectList) {
        if (objectList == null) {
            mAllNodes = new ArrayList<>();
            fullMemberNode();
            this.objectList = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        } else {
            //获得排序后的树
            mAllNodes = TreeHelper.getSortedNodes(objectList, defaultExpandLevel);
            fullMemberNode();
            //过滤后的需要显示的数据
            this.objectList = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        }
    }

    /**
     * Splits member nodes: parent id "2" goes to relatives, the rest to allMembers. The lists are
     * rebuilt from mAllNodes on each call.
     */
    private void fullMemberNode() {
        if (relatives == null) {
            relatives = new ArrayList<>();
        }
        if (allMembers == null) {
            allMembers = new ArrayList<>();
        }
        relatives.clear();
        allMembers.clear();
        if (mAllNodes != null) {
            for (Node n : mAllNodes) {
                if (n instanceof MemberNode) {
                    MemberNode mn = (MemberNode) n;
                    // The literal comes first, so a member with a null parent id goes to
                    // allMembers.
                    if ("2".equals(mn.getParentId())) {
                        relatives.add(mn);
                    } else {
                        allMembers.add(mn);
                    }
                }
            }
        }
    }

    /**
     * Appends to the current nodes and re-sorts the whole tree; setObjectList must have run first
     * so mAllNodes is not null. The contains checks in TreeHelper keep already linked nodes from
     * gaining duplicate children or rows.
     */
    @Override
    public void addData(List<Node> objectList) {
        if (objectList != null) {
            mAllNodes.addAll(objectList);
            //获得排序后的树
            mAllNodes = TreeHelper.getSortedNodes(mAllNodes, defaultExpandLevel);
            fullMemberNode();
            //过滤后的需要显示的数据
            this.objectList = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置node选择状态
     *
     * @param changeNode
     */
    private void setNode(Node changeNode) {
        // A member updates only its mirror copy. For any other node, each member below it is
        // passed to updateNode with the member's own current flag.
        if (changeNode instanceof MemberNode) {
            updateNode(changeNode);
        } else {
            List<Node> results = new ArrayList<>();
            getChildren(results, changeNode);
            for (Node node : results) {
                updateNode(node);
            }
        }
    }

    /**
     * Copies the selected flag to the first node with the same id in the other group: from
     * relatives into allMembers, or from anything else into relatives. Example: a member with id
     * "7" held both under "2" and under a department; ticking one row ticks the other.
     */
    private void updateNode(Node changeNode) {
        if (relatives.contains(changeNode)) {
            for (Node memberNode : allMembers) {
                if (BimTextUtils.equals(memberNode.getId(), changeNode.getId())) {
                    memberNode.setSelected(changeNode.isSelected());
                    break;
                }
            }
        } else {
            for (Node memberNode : relatives) {
                if (BimTextUtils.equals(memberNode.getId(), changeNode.getId())) {
                    memberNode.setSelected(changeNode.isSelected());
                    break;
                }
            }
        }
    }

    /**
     * Collects member descendants depth-first, recursing only through non-member nodes, so
     * members' own children are not visited.
     */
    private void getChildren(List<Node> result, Node changeNode) {
        if (result != null) {
            List<Node> nodes = changeNode.getChildren();
            if (nodes != null) {
                for (Node node : nodes) {
                    if (node instanceof MemberNode) {
                        result.add(node);
                    } else {
                        getChildren(result, node);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        doOnBindViewHolder(holder, position);
        // Must read the same list as doOnBindViewHolder, or the click would act on a different
        // node than the row shows.
        final Node t = searchMode ? searchNode.get(position) : objectList.get(position);
        if (holder instanceof LevelMemberViewHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside select mode a click only notifies the listener; inside it,
                    // non-selectable members stay unchanged.
                    if (selectMode) {
                        if (t.isSelectable()) {
                            t.setSelected(!t.isSelected());
                            setNode(t);
                            // A full refresh redraws the mirror copies changed by setNode too.
                            notifyDataSetChanged();
                        }
                    }
                    selectClickListner.select();
                }
            });
        }
    }

    /**
     * 响应点击展开关闭事件
     *
     * @param position
     */
    public void expandOrCollapse(int position) {
        // Only type-1 nodes toggle. The visible list is rebuilt from mAllNodes, so collapsing an
        // expanded level hides the rows whose parent is that level, and filterVisibleNode also
        // refreshes the indicator icons.
        Node node;
        if (searchMode) {
            node = searchNode.get(position);
        } else {
            node = objectList.get(position);
        }

        if (node != null) { //排除传入参数错误异常
            if (node.getType() == 1) { //节点允许展开
                node.setExpand(!node.isExpand());
                objectList = TreeHelper.filterVisibleNode(mAllNodes);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Node t = searchMode ? searchNode.get(position) : objectList.get(position);
        // The node type doubles as the view type, so doOnCreateViewHolder picks the level layout
        // for 1 and the member layout for every other value.
        return t.getType();
    }

    @Override
    protected RecyclerView.ViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            View itemView = layoutInflater.inflate(R.layout.item_contact_level_1, parent, false);
            viewHolder = new LevelDefaultViewHolder(itemView);
        } else {
            View itemView = layoutInflater.inflate(R.layout.item_contact_member, parent, false);
            viewHolder = new LevelMemberViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    protected void doOnBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Node node;
        if (searchMode) {
            node = searchNode.get(position);
        } else {
            node = objectList.get(position);
        }

        if (node instanceof MemberNode && holder instanceof LevelMemberViewHolder) {
            LevelMemberViewHolder viewHolder = (LevelMemberViewHolder) holder;
            MemberNode boMember = (MemberNode) node;
            // With a nickname the row shows "nick(name)"; otherwise only the name.
            if (!BimTextUtils.isNull(boMember.getNickName())) {
                viewHolder.tvUserName.setText(boMember.getNickName() + "(" + boMember.getName() + ")");
            } else {
                viewHolder.tvUserName.setText(boMember.getName());
            }
            // Rows are recycled, so the default avatar is set explicitly when none exists,
            // replacing any image left from an earlier row.
            if (!TextUtils.isEmpty(boMember.getAvatar())) {
                bimImageLoader.defaultAvatarLoad(context, boMember.getAvatar(), viewHolder.ivUserAvatar);
            } else {
                viewHolder.ivUserAvatar.setImageResource(R.drawable.ic_user_avatar);
            }
            viewHolder.ivUserSelect.setVisibility(View.VISIBLE);
            if (boMember.isSelected()) {
                viewHolder.ivUserSelect.setImageResource(R.drawable.ic_common_selected);
            } else {
                viewHolder.ivUserSelect.setImageResource(R.drawable.ic_common_unselect);
            }
        } else if (node instanceof ExpandNode && holder instanceof LevelDefaultViewHolder) {
            LevelDefaultViewHolder viewHolder = (LevelDefaultViewHolder) holder;
            ExpandNode expandNode = (ExpandNode) node;

            // The current params are edited and set back so the margin takes effect; the cast
            // requires llExpand to sit inside a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.llExpand.getLayoutParams();
            // Example: with levelM at 42 pixels (14dp at density 3), a level-2 node gets an
            // 84-pixel left margin.
            int margin = levelM * expandNode.getLevel();
            layoutParams.setMargins(margin, 0, 0, 0);
            viewHolder.llExpand.setLayoutParams(layoutParams);
            viewHolder.tvLevelName.setText(expandNode.getName());
            viewHolder.ivUserSelect.setVisibility(View.VISIBLE);
            if (expandNode.isSelected()) {
                viewHolder.ivUserSelect.setImageResource(R.drawable.ic_common_selected);
            } else {
                viewHolder.ivUserSelect.setImageResource(R.drawable.ic_common_unselect);
            }

            // The handler captures the bind-time position, so rows must be rebound after any list
            // change; each change in this adapter calls notifyDataSetChanged.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandOrCollapse(position);
                }
            });

            viewHolder.ivUserSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectOnClick(node);
                }
            });

            // The icon comes from the node, set by TreeHelper from its expand state.
            viewHolder.ivLevelIcon.setImageResource(node.getIcon());
        }
    }

    /**
     * Level rows toggle here without checking selectMode or isSelectable, unlike member rows.
     */
    private void selectOnClick(Node node) {
        node.setSelected(!node.isSelected());
        setNode(node);
        notifyDataSetChanged();
        selectClickListner.select();
    }

    /**
     * Walks mAllNodes, so selected members hidden under collapsed levels are included. Repeats are
     * skipped as far as BoUserMin.equals treats them as equal.
     */
    public List<BoUserMin> getSelected() {
        List<BoUserMin> selected = new ArrayList<>();

        if (mAllNodes != null) {
            for (Node node : mAllNodes) {
                if (node instanceof MemberNode && node.isSelected()) {
                    MemberNode mn = (MemberNode) node;
                    BoUserMin user = new BoUserMin();
                    user.setId(mn.getId());
                    user.setNickname(mn.getNickName());
                    user.setName(mn.getName());
                    user.setAvatar(mn.getAvatar());
                    if (!selected.contains(user)) {
                        selected.add(user);
                    }
                }
            }
        }

        return selected;
    }

    public void setOnSelectClickListner(SelectClickListner selectClickListner) {
        this.selectClickListner = selectClickListner;
    }

    public interface SelectClickListner {
        void select();
    }

    /**
     * Holder for member rows; its fields are filled by
     * TreeListViewAdapter$LevelMemberViewHolder_ViewBinding through ButterKnife.bind.
     */
    public class LevelMemberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_avatar) ImageView ivUserAvatar;
        @BindView(R.id.tv_user_name) TextView tvUserName;
        @BindView(R.id.iv_user_select) ImageView ivUserSelect;

        public LevelMemberViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for level rows; llExpand carries the per-level indent set in doOnBindViewHolder.
     */
    public class LevelDefaultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_expand) LinearLayout llExpand;
        @BindView(R.id.iv_level_icon) ImageView ivLevelIcon;
        @BindView(R.id.tv_level_name) TextView tvLevelName;
        @BindView(R.id.iv_select) ImageView ivUserSelect;

        public LevelDefaultViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // In search mode the count is searchNode's size, or 0 before that list exists; otherwise
        // the base class count of objectList is used.
        return searchMode ? (searchNode == null ? 0 : searchNode.size()) : super.getItemCount();
    }
}
