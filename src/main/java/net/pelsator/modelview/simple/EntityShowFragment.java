/*
 * Fragment form of the entity show list, used as a page of ModelControlActivity: it loads the same
 * default-shows tree, opens rows with children, and toggles leaf rows or row controls, reporting
 * each change to BIMModelControl. The view is inflated in onCreateView and wired in onViewCreated,
 * so the adapter exists only after the view has been created. onBackPressed is not a framework
 * callback; the host activity calls it and acts on its result.
 */
package net.pelsator.modelview.simple;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import net.pelsator.BIMModelControl;
import net.pelsator.base.view.BaseFragment;
import net.pelsator.model.TreeNode;
import net.pelsator.modelview.R;

public class EntityShowFragment extends BaseFragment {
    private ListView lvEntityshowList;
    private SystemControlAdapter controlAdapter;
    private TreeNode rootTree;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View contentView = createView(inflater, container, R.layout.fragment_entityshow);
        lvEntityshowList = (ListView) contentView.findViewById(R.id.lv_entityshow_list);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootTree = BIMModelControl.getInstance().getDefaultShows();
        controlAdapter = new SystemControlAdapter(getActivity(), rootTree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreeNode node = (TreeNode) v.getTag();
                if (node != null) {
                    // Flips 0 to 2 and every non-zero state to 0 (1 becomes 0, for example) before
                    // notifying BIMModelControl and redrawing the list.
                    node.setM_checkstate(node.getM_checkstate() == 0 ? 2 : 0);
                    BIMModelControl.getInstance().controlTreeChanged(rootTree, node);
                    controlAdapter.notifyDataSetChanged();
                }
            }
        });
        lvEntityshowList.setAdapter(controlAdapter);
        lvEntityshowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TreeNode treeNode = (TreeNode) parent.getItemAtPosition(position);
                if (treeNode != null) {
                    // A node with an empty but non-null children list still opens as a level.
                    if (treeNode.getM_children() != null) {
                        controlAdapter.setCurrentTree(treeNode);
                        controlAdapter.notifyDataSetChanged();
                    } else {
                        treeNode.setM_checkstate(treeNode.getM_checkstate() == 0 ? 2 : 0);
                        BIMModelControl.getInstance().controlTreeChanged(rootTree, treeNode);
                        controlAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public boolean onBackPressed() {
        // Returns true when it moved up a level, so the host should not finish; it returns false
        // at the root level or before the adapter exists, leaving the back press to the host.
        if (controlAdapter != null && controlAdapter.getCurrentTree() != rootTree) {
            backList();
            return true;
        } else return false;
    }

    private void backList() {
        if (controlAdapter != null) {
            controlAdapter.backUp();
        }
    }
}
