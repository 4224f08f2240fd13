/*
 * Supplies the two task-list pages of a fragment pager. Position 0 is a TaskListFragment and
 * position 1 is a NoAssignTaskListFragment, and each one is created on its first request and
 * reused afterwards. The screen given to the constructor goes only to the fragment at
 * defaultPostion, and the other fragment is created with null. The page count and the page titles
 * both come from the titles array.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import net.pelsator.app.domain.businessobject.tasks.BoTaskScreen;
import net.pelsator.app.phone.modules.tasks.ui.fragment.NoAssignTaskListFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskListFragment;
import net.pelsator.base.view.BaseComponentFragment;

public class TasksListPagerAdapter extends FragmentPagerAdapter {


    /**
     * The page that receives defaultScreen. Any value other than 0 or 1 gives it to neither
     * fragment.
     */
    private int defaultPostion;
    private BoTaskScreen defaultScreen;

    /**
     * Cached so that repeated getItem calls for the same position return the same fragment
     * instance.
     */
    private TaskListFragment taskListFragment;
    private NoAssignTaskListFragment noAssignTaskListFragment;
    private String[] titles;

    public TasksListPagerAdapter(FragmentManager fm,BoTaskScreen screen,int defalutPostion,String[] title) {
        super(fm);
        this.defaultPostion=defalutPostion;
        this.defaultScreen=screen;
        this.titles=title;
    }

    @Override
    public BaseComponentFragment getItem(int position) {
        BaseComponentFragment fragment = null;
        switch (position) {
            case 0:
                if (taskListFragment==null)
                {
                    // Example: defaultPostion 0 with a non-null screen creates this list with that
                    // screen. With defaultPostion 1, this list is created with null.
                    if (defaultPostion==0 && defaultScreen!=null)
                    {
                        taskListFragment= TaskListFragment.newInstance(defaultScreen);
                    }
                    else
                    {
                        taskListFragment=TaskListFragment.newInstance(null);
                    }
                }
               fragment=taskListFragment;
                break;
            case 1:
                if (noAssignTaskListFragment==null)
                {
                    if (defaultPostion==1 && defaultScreen!=null)
                    {
                        noAssignTaskListFragment=NoAssignTaskListFragment.newInstance(defaultScreen);
                    }
                    else
                    {
                        noAssignTaskListFragment=NoAssignTaskListFragment.newInstance(null);
                    }
                }
                fragment=noAssignTaskListFragment;
                break;
        }
        // Returns null for any position other than 0 or 1.
        return fragment;
    }

    @Override
    public int getCount() {
        // Page count and titles both come from titles, so its order must match the positions
        // handled in getItem.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
