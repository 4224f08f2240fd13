/*
 * Shows the default-shows tree from BIMModelControl as a drill-down list and lets the user toggle
 * which entries are displayed. The adapter holds the current level: tapping a row with children
 * opens it, while tapping a leaf row or a row's own control flips its check state and reports the
 * change to BIMModelControl together with the root tree. Back moves up one level through the
 * adapter until the root level is showing, and only then leaves the activity.
 */
package net.pelsator.modelview.simple;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import net.pelsator.BIMModelControl;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.model.TreeNode;
import net.pelsator.modelview.R;

public class EntityShowActivity extends BaseActivity {
    private ListView lvEntityshowList;
    private SystemControlAdapter controlAdapter;
    private TreeNode rootTree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_entityshow,true,R.string.model_type);
        lvEntityshowList = (ListView) findViewById(R.id.lv_entityshow_list);
        rootTree = BIMModelControl.getInstance().getDefaultShows();
        // The node is read from the clicked view's tag, so a view without a tag is ignored. The
        // state flips between 0 and 2: 0 becomes 2, and any other value, 1 included, becomes 0;
        // the list is then refreshed.
        controlAdapter = new SystemControlAdapter(this, rootTree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TreeNode node = (TreeNode) v.getTag();
                if (node != null) {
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
                    // A non-null children list, even an empty one, opens the node as a new level
                    // instead of toggling it.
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

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // This is a reference comparison, so any level other than the root object itself counts as
        // nested.
        if(controlAdapter != null && controlAdapter.getCurrentTree() != rootTree){
            backList();
        }else{
            super.onBackPressed();
        }
    }

    private void backList(){
        if(controlAdapter != null){
            controlAdapter.backUp();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
