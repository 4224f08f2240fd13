/*
 * Shows a selectable tree of users and returns the chosen ones to the hosting activity. The
 * injected presenter loads nodes and hands them back through showData, which fills the adapter and
 * the fragment's node lists. An incoming "SELECTED_USER" list, read from the arguments, is passed
 * to the presenter and sets the count first shown on the confirm menu item. Each selection change
 * calls select(), which updates that count. Confirming puts the adapter's selection in the result
 * intent and finishes the activity.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.user.BoSelectedUser;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.businessobject.user.MemberNode;
import net.pelsator.app.domain.businessobject.user.Node;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.DaggerSelectUsersComponent;
import net.pelsator.app.phone.di.user.SelectUsersComponent;
import net.pelsator.app.phone.di.user.UserModule;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.adapter.TreeListViewAdapter;
import net.pelsator.app.phone.modules.user.presenter.SelectCreateUserPresenter;
import net.pelsator.base.view.BaseComponentFragment;

/**
 * Acts both as the presenter's view and as the adapter's selection listener, so both collaborators
 * call back into this one instance.
 */
public class SelectedCreateUserFragment extends BaseComponentFragment implements IUserContract.ISelectCreateUsersView ,
        TreeListViewAdapter.SelectClickListner{

    /**
     * Stays null until initializeInjector runs component.inject(this); onCreateView uses it
     * straight away.
     */
    @Inject
    SelectCreateUserPresenter selectCreateUserPresenter;

    private SearchView searchView;
    private SelectUsersComponent component;
    /**
     * Holds only the MemberNode entries of the latest list given to showData.
     */
    private ArrayList<Node> allMemberNode;
    private ArrayList<BoSelectedUser> selectedUsers;
    private ArrayList<BoUserMin> users;
    /**
     * The count shown in the confirm title. It starts from the incoming list in
     * onCreateOptionsMenu and is then replaced by the adapter's selection size in select().
     */
    private int size;
    /**
     * The full node list from the latest showData, put back into the adapter when confirm is
     * pressed while searchNodeList has entries.
     */
    private List<Node> allNode;
    private ArrayList<Node>  searchNodeList; // 搜索的数据
    @BindView(R.id.rl_error)
    RelativeLayout rlError;

    @BindView(R.id.sp_contact) SwipeRefreshLayout spContacts;
    @BindView(R.id.rv_contacts) RecyclerView rvContacts;

    @Inject
    TreeListViewAdapter mTreeListViewAdapter;

    /**
     * The bundle may carry a parcelable list under "SELECTED_USER", which onActivityCreated reads
     * as the initial selection.
     */
    public static SelectedCreateUserFragment newInstance(Bundle bundle){
        SelectedCreateUserFragment fragment = new SelectedCreateUserFragment();
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override protected void initializeInjector() {
        component = DaggerSelectUsersComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .userModule(new UserModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
        // Each list is created once per instance, so the later clear, addAll and isEmpty calls
        // never meet null.
        if(selectedUsers == null) {
            selectedUsers = new ArrayList<>();
        }
        if(allMemberNode == null) {
            allMemberNode = new ArrayList<>();
        }
        if(allNode == null){
            allNode = new ArrayList<>();
        }
        if (searchNodeList == null) {
            searchNodeList = new ArrayList<>();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
         View view = createView(inflater,container,R.layout.fragment_select_create_user);
        // The presenter must know its view before onViewCreated asks it for data, because the
        // results come back through showData and the loading calls.
        selectCreateUserPresenter.setAssociatedView(this);
        setPresenter(selectCreateUserPresenter);
        // From now on the adapter calls select() whenever the selection changes.
        mTreeListViewAdapter.setOnSelectClickListner(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initRecycleView();
        selectCreateUserPresenter.getSelectedCreateUsers();
    }

    private void initRecycleView(){
        spContacts.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // The current selection is handed to the presenter before the reload, so the picks
                // are passed along rather than only the initial list.
                List<BoUserMin> selectedBoUserMin = mTreeListViewAdapter.getSelected();
                selectCreateUserPresenter.setSelectedUsers(selectedBoUserMin);
                selectCreateUserPresenter.getSelectedCreateUsers();
            }
        });
        mTreeListViewAdapter.setSelectMode(true);
        rvContacts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvContacts.setAdapter(mTreeListViewAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments, users stays null, size stays 0 and the confirm title is plain.
        if(getArguments() != null) {
            users = getArguments().getParcelableArrayList("SELECTED_USER");
            selectCreateUserPresenter.setSelectedUsers(users);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void backWithData(){
        Intent intent = new Intent();
        // putParcelableArrayListExtra needs an ArrayList, which is why the selection is cast.
        ArrayList<BoUserMin> selected = (ArrayList<BoUserMin>) mTreeListViewAdapter.getSelected();
        intent.putParcelableArrayListExtra("users",selected);
        // The caller reads the picks from the "users" extra under RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK,intent);
        getActivity().finish();
    }

    @Override public void showLoading() {
        // spContacts is null outside the bound view's lifetime, so a presenter callback arriving
        // then is ignored.
        if(spContacts != null){
            spContacts.setRefreshing(true);
        }
    }

    @Override public void hideLoading() {
        if(spContacts != null){
            spContacts.setRefreshing(false);
        }
    }

    @Override public Context context() {
        return null;
    }

    @Override public Context appContext() {
        return null;
    }

    @Override public void showError(@NonNull String message) {

    }

    /**
     * The adapter receives the same list reference that was passed in. For example, for three
     * nodes of which two are MemberNode, allNode ends with 3 entries and allMemberNode with 2.
     */
    @Override public void showData(List<Node> nodes) {
        allNode.clear();
        allNode.addAll(nodes);
        allMemberNode.clear();

        if(nodes != null && !nodes.isEmpty()){
            for (Node node:nodes){
                if(node instanceof MemberNode){
                    allMemberNode.add(node);
                }
            }
        }
        mTreeListViewAdapter.setObjectList(nodes);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_user_select,menu);
        searchView = (SearchView) menu.findItem(R.id.menu_users_search).getActionView();
        // The incoming list is counted once and then cleared. Later rebuilds from
        // invalidateOptionsMenu therefore keep the size set by select() instead of going back to
        // the initial count. For example, 3 preselected users give the counted title with 3;
        // deselecting one in the adapter makes size 2 on the next rebuild.
        if(users != null && users.size() > 0){
            size = users.size();
            users.clear();
        }
        if(size > 0){
            menu.findItem(R.id.menu_users_ok).setTitle(getString(R.string.sure_with_count,size));
        }else if(size == 0){
            menu.findItem(R.id.menu_users_ok).setTitle(getString(R.string.sure));
        }
        initSearchView(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void initSearchView(Menu menu){
        // Reads item 0 of the menu, so the search item must stay first in menu_user_select.
        searchView = (SearchView) menu.getItem(0).getActionView();
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mTreeListViewAdapter.setSearchMode(true);
            }
        });
        // Searching runs only on submit. Returning false on text change leaves typing to
        // SearchView's default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(String query) {
                doSearch(query);
                return true;
            }

            @Override public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Closing the search restores the list view, leaves search mode and rebuilds the menu.
        // That rebuild picks up a size changed while the search was expanded, since select() does
        // not rebuild the menu then.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override public boolean onClose() {
                rlError.setVisibility(View.GONE);
                spContacts.setVisibility(View.VISIBLE);
                mTreeListViewAdapter.setSearchMode(false);
                getActivity().invalidateOptionsMenu();
                return false;
            }
        });
    }

    private void doSearch(String query){
        // A false result means nothing matched, so the error layout replaces the list until the
        // next successful search or close.
        boolean success = mTreeListViewAdapter.doSearch(query);
        if(!success){
            rlError.setVisibility(View.VISIBLE);
            spContacts.setVisibility(View.GONE);
        }else{
            rlError.setVisibility(View.GONE);
            spContacts.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // An expanded search is collapsed and the event consumed; otherwise the event falls
            // through to the default handling.
            case android.R.id.home:
                if (searchView != null && !searchView.isIconified()) {
                    searchView.setIconified(true);
                    return true;
                }
                break;
            case R.id.menu_users_ok:
                // While searchNodeList has entries, confirm restores the full tree instead of
                // finishing.
                if(searchNodeList != null && !searchNodeList.isEmpty()){
                    spContacts.setVisibility(View.VISIBLE);
                    searchNodeList.clear();
                    mTreeListViewAdapter.setObjectList(allNode);
                    break;
                }
                backWithData();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true when the press only collapsed the search, telling the caller it was handled;
     * false lets normal back handling go on.
     */
    public boolean onBackPressed() {
        if (searchView != null && !searchView.isIconified()) {
            searchView.setIconified(true);
            return true;
        }
        return false;
    }

    @Override public void select() {
        size = mTreeListViewAdapter.getSelected().size();
        // The menu is rebuilt only while the search is collapsed, so an open SearchView is not
        // reset mid-query; onClose does the rebuild later.
        if (searchView == null || searchView.isIconified()) {
            getActivity().invalidateOptionsMenu();
        }
    }
}
