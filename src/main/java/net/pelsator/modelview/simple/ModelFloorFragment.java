/*
 * Shows BIMModelControl's default floor tree as a drill-down list. Tapping a node with children
 * descends into it, while tapping a leaf toggles its check state between 0 and 2 and reports it
 * through controlTreeChanged with the root tree. A select-all row checks or clears every child of
 * the level being shown, and onBackPressed climbs back up a level. After each change, doShowHide()
 * recounts the shown level to set the select-all tick and isAddAll.
 */
package net.pelsator.modelview.simple;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import net.pelsator.BIMModelControl;
import net.pelsator.base.view.BaseFragment;
import net.pelsator.model.TreeNode;
import net.pelsator.modelview.R;

public class ModelFloorFragment extends BaseFragment {
    private ListView lvAtyModelfloor;

    private LinearLayout ll_addAll;
    private ImageView iv_addAll;
    /**
     * Records whether every child of the shown level is checked; only doShowHide() updates it.
     */
    private boolean isAddAll=false;
    public TreeNode floorRootTree;

    private FloorControlAdapter modelFloorListAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = createView(inflater, container, R.layout.fragment_modelfloor);

        lvAtyModelfloor = (ListView) rootView.findViewById(R.id.lv_aty_modelfloor);
        ll_addAll = (LinearLayout) rootView.findViewById(R.id.ll_aty_modelfloor);
        iv_addAll= (ImageView) rootView.findViewById(R.id.iv_aty_modelfloor_choise);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These listeners read modelFloorListAdapter, which is created further down in this
        // method; since clicks are dispatched on the main thread, none can arrive before it is
        // set.
        lvAtyModelfloor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TreeNode data = modelFloorListAdapter.getItem(position);
                // A non-null child list, even an empty one, means the list descends into the node
                // instead of toggling it.
                if (data.getM_children() != null) {
                    modelFloorListAdapter.setCurrentTree(data);
                    modelFloorListAdapter.notifyDataSetChanged();

                    doShowHide();
                } else {
                    // State 0 becomes 2 and any other state becomes 0, so a node in state 1 goes
                    // to 0.
                    data.setM_checkstate(data.getM_checkstate() == 0 ? 2 : 0);
                    BIMModelControl.getInstance().controlTreeChanged(floorRootTree,
                            data);

                    doShowHide();
                    modelFloorListAdapter.notifyDataSetChanged();
                }
            }
        });
        ll_addAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When every child is already checked, the row clears them all; otherwise it
                // checks them all.
                if (isAddAll) {
                    doShowHide(false);
                } else {
                    doShowHide(true);
                }
                //刷新是否全选标志
                doShowHide();
                modelFloorListAdapter.notifyDataSetChanged();


            }
        });

        floorRootTree=BIMModelControl.getInstance().getDefaultFloors();
        modelFloorListAdapter = new FloorControlAdapter(getActivity(), floorRootTree,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The adapter passes the clicked node as the view tag, and a tag of any
                        // other type fails the cast.
                        TreeNode data = (TreeNode) v.getTag();
                        data.setM_checkstate(data.getM_checkstate() == 0 ? 2 : 0);
                        BIMModelControl.getInstance().controlTreeChanged(floorRootTree, data);

                        doShowHide();
                        modelFloorListAdapter.notifyDataSetChanged();
                    }
                });
        lvAtyModelfloor.setAdapter(modelFloorListAdapter);
        doShowHide();
    }

/**
 * 判断显隐
 */
    private  void doShowHide(){
        // Example: children in states 2, 0, 2 give trueSize 2 of 3, so the tick hides and isAddAll
        // is false. With no current tree or no children, the icon and flag keep their old values.
        TreeNode  currentTree=modelFloorListAdapter.getCurrentTree();
        if(currentTree!=null) {
            List<TreeNode> floors = currentTree.getM_children();
            if (floors != null && floors.size() > 0) {
                int fSize = floors.size();
                int trueSize = 0;
                for (int i = 0; i < fSize; i++) {
                    if (floors.get(i).getM_checkstate() != 0) {
                        trueSize++;
                    }
                }
                if (trueSize == fSize) {
                    iv_addAll.setVisibility(View.VISIBLE);
                    isAddAll=true;
                } else {
                    iv_addAll.setVisibility(View.INVISIBLE);
                    isAddAll=false;
                }
            }
        }
    }
    /**
     * 显示隐藏
     * @param visible
     */
    private void doShowHide(boolean  visible) {
        TreeNode  currentTree=modelFloorListAdapter.getCurrentTree();
        List<TreeNode> floors=currentTree.getM_children();
        if (floors != null && floors.size() > 0) {
            int fSize = floors.size();
            for (int i = 0; i < fSize; i++) {
                // Each child is reported separately, so controlTreeChanged runs once per child
                // rather than once for the whole level.
                floors.get(i).setM_checkstate(visible ? 2 : 0);
                BIMModelControl.getInstance().controlTreeChanged(floorRootTree,
                        floors.get(i));
            }
        }
    }
    /**
     * Returns true when it moved up one level, and false at the root or before the adapter exists,
     * which leaves the back press to the caller.
     */
    public boolean onBackPressed() {
        boolean handled = false;
        if (modelFloorListAdapter != null && !modelFloorListAdapter.isRoot()) {
            backList();
            handled = true;
        }
        return handled;
    }
    private void backList() {
        if (modelFloorListAdapter != null) {
            modelFloorListAdapter.backUp();
            doShowHide();
        }
    }
}
