/*
 * Shows a searchable list of users beside a horizontal strip of the chosen ones, and hands the
 * chosen users back to the calling activity. newInstance packs the type, group ids, exclude-self
 * flag and preselected users into arguments, and onCreate passes them to the presenter.
 * onViewCreated wires both lists and asks the presenter for users, which arrive through
 * renderSelectUsers. Two lists are kept in step: selectUsers holds every user with its selected
 * flag, and selectedUsers holds the chosen ones. Every tap updates both lists, and the confirm
 * menu item finishes the activity with RESULT_OK and the chosen users.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.user.BoSelectedUser;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.user.DaggerSelectUsersComponent;
import net.pelsator.app.phone.di.user.SelectUsersComponent;
import net.pelsator.app.phone.di.user.UserModule;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.app.phone.modules.user.adapter.SelectUserAdapter;
import net.pelsator.app.phone.modules.user.adapter.SelectedUserAdapter;
import net.pelsator.app.phone.modules.user.presenter.SelectUsersPresenter;
import net.pelsator.app.phone.viewwidget.SideBar;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

/**
 * 选中的用户，返回上层一个用户组
 */
public class SelectedUserFragment extends BaseComponentFragment implements IUserContract.ISelectedUsersView {

    /**
     * Built and used only in initializeInjector, to fill the three injected fields.
     */
    private SelectUsersComponent component;

    @Inject
    SelectUsersPresenter selectUsersPresenter;
    @Inject
    SelectUserAdapter selectUserAdapter;
    @Inject
    SelectedUserAdapter selectedUserAdapter;

    @BindView(R.id.rv_selected_users)
    RecyclerView rvSelectedUsers;
    @BindView(R.id.rv_users)
    RecyclerView rvUsers;

    @BindView(R.id.tv_short_dialog)
    TextView tvShortDialog;
    @BindView(R.id.sb_selected_users)
    SideBar sbSelectedUsers;

    private LinearLayoutManager linearLayoutManager;

    private ProgressDialog progressDialog;

    private SearchView searchView;

    /**
     * Full list as last rendered; checkSelectUsers changes its elements' selected flags in place,
     * and selectedUsers holds references to these same objects.
     */
    private List<BoSelectedUser> selectUsers;

    /**
     * Chosen users in the order they were picked; renderSelectUsers and removeSelectedUser replace
     * it with new list objects, so the adapter must be handed the current reference after each
     * change.
     */
    private List<BoSelectedUser> selectedUsers;


    public SelectedUserFragment() {}

    /**
     * A type that BimTextUtils.isNull rejects, or a null or empty groupIds, is left out of the
     * bundle, so onCreate reads null for it; the exclude-self flag is always written.
     */
    public static SelectedUserFragment newInstance(String type, ArrayList<String> groupIds, boolean excludeselfs, ArrayList<BoUserMin> users) {
        SelectedUserFragment fragment = new SelectedUserFragment();
        Bundle bundle = new Bundle();
        if(!BimTextUtils.isNull(type)) {
            bundle.putString("type", type);
        }
        if (groupIds != null && groupIds.size() > 0) {
            bundle.putStringArrayList("groupIds", groupIds);
        }
        if (users != null) {
            // Users passed here come back in onCreate under the same key and become the
            // presenter's preselected users.
            bundle.putParcelableArrayList("selected", users);
        }
        bundle.putBoolean("excludeself", excludeselfs);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeInjector() {

        component = DaggerSelectUsersComponent.builder().applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule()).userModule(new UserModule()).build();
        component.inject(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is registered before the arguments are copied into it.
        setPresenter(selectUsersPresenter);
        // Without arguments the presenter keeps whatever defaults it already has.
        if(getArguments() != null) {
            String type = getArguments().getString("type");
            ArrayList<String> groupIds = getArguments().getStringArrayList("groupIds");
            List<BoUserMin> users = getArguments().getParcelableArrayList("selected");
            selectUsersPresenter.setExcludeSelf(getArguments().getBoolean("excludeself"));
            selectUsersPresenter.setType(type);
            selectUsersPresenter.setGroupIds(groupIds);
            selectUsersPresenter.setSelectedUsers(users);
        }
        // Needed so onCreateOptionsMenu runs, which is the only place searchView is created and
        // its listeners attached.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_user_select);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before getSelectedUsers is called below, so the presenter has
        // somewhere to deliver the loaded list.
        selectUsersPresenter.setAssociatedView(this);
        rvUsers.setAdapter(selectUserAdapter);
        LinearLayoutManager selLinearLayoutManager = new LinearLayoutManager(getActivity());
        rvUsers.setLayoutManager(selLinearLayoutManager);


        rvSelectedUsers.setAdapter(selectedUserAdapter);

        // The chosen users are laid out as a single horizontal row.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvSelectedUsers.setLayoutManager(linearLayoutManager);

        // A tap on a chosen user in the strip always deselects it, in both the full list and the
        // strip.
        selectedUserAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onObjectItemClicked(int pos, Object o) {
                BoSelectedUser user = (BoSelectedUser) o;
                String userId = user.getId();
                checkSelectUsers(userId, false);
                checkSelectedUsers(userId, false);
                rvSelectedUsers.smoothScrollToPosition(selectedUsers.size());
                selectUserAdapter.notifyDataSetChanged();
            }
        });

        selectUserAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onObjectItemClicked(int pos, Object o) {
                BoSelectedUser user = (BoSelectedUser) o;
                String userId = user.getId();
                // The new state is read once, before either helper runs, so both lists receive the
                // same value; tapping a selected user deselects it, and tapping again reselects
                // it.
                boolean selected = !user.isSelected();
                checkSelectUsers(userId, selected);
                checkSelectedUsers(userId, selected);
                // Scrolls the strip toward its end so a newly added user comes into view.
                rvSelectedUsers.smoothScrollToPosition(selectedUsers.size());
            }
        });



        // Starts the strip with an empty list so it has data before the presenter answers;
        // renderSelectUsers later replaces this list.
        selectedUsers = new ArrayList<>();
        selectedUserAdapter.setObjectList(selectedUsers);

        // Asks the presenter to load users; renderSelectUsers is the view callback that fills both
        // lists.
        selectUsersPresenter.getSelectedUsers();

        sbSelectedUsers.setTextView(tvShortDialog);
        sbSelectedUsers.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched letter is used; a result of -1 means no
                // user falls under that letter, so the list does not scroll.
                int position = selectUserAdapter.getPositionForSection(s.charAt(0));

                if (position != -1) {
                    rvUsers.smoothScrollToPosition(position);
                }
            }
        });

    }

    /**
     * Dereferences searchView, so it may only run after onCreateOptionsMenu has assigned it.
     */
    private void initSearchView() {
        this.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                //自定义Close按钮的点击事件
                selectUsersPresenter.resetSelectUsers();
                // The reset is left to the presenter; returning false lets SearchView carry on
                // with its own close handling.
                return false;
            }
        });
        //设置查询文本监听
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                if (!TextUtils.isEmpty(s)) {
                    // Search results replace only the adapter's list, while selectUsers stays the
                    // full list, so the selection helpers still find every user by id.
                    selectUserAdapter.setObjectList(selectUsersPresenter.searchUsers(s));
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (!TextUtils.isEmpty(s)) {
                    selectUserAdapter.setObjectList(selectUsersPresenter.searchUsers(s));
                } else {
                    // Clearing the query collapses the search view instead of searching for an
                    // empty string.
                    closeSearchView();
                }
                return false;
            }
        });
    }


    /**
     * Does nothing when searchView is null (before the menu exists) or already collapsed.
     */
    public void closeSearchView() {

        if (isShowSearchView()) {
            searchView.setIconified(true);
        }
    }

    public boolean isShowSearchView() {
        return searchView != null && !searchView.isIconified();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_user_select, menu);
        // The search widget is the action view of the menu_users_search item.
        searchView = (SearchView) menu.findItem(R.id.menu_users_search).getActionView();



        initSearchView();

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Only menu_users_ok returns the result; every other item falls through to the
            // superclass.
            case R.id.menu_users_ok:
                backWithData();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the id, avatar, nickname and name of each chosen user into a BoUserMin. If
     * selectedUsers is null, an empty list is still sent under "users".
     */
    private void backWithData() {
        Intent intent = new Intent();
        ArrayList<BoUserMin> userMins = new ArrayList<>();
        if(selectedUsers != null) {
            for(BoSelectedUser user : selectedUsers) {
                BoUserMin userMin = new BoUserMin();
                userMin.setId(user.getId());
                userMin.setAvatar(user.getUserAvatar());
                userMin.setNickname(user.getNickName());
                userMin.setName(user.getName());
                userMins.add(userMin);
            }
        }
        intent.putParcelableArrayListExtra("users", userMins);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void renderSelectUsers(List<BoSelectedUser> userList) {
        // Rebuilds selectedUsers from the selected flags, keeping the first user for each id. For
        // example, the list A(selected), B, A(selected) yields [A]; this lets preselected users
        // passed in by the caller show up in the strip.
        selectUsers = userList;
        selectUserAdapter.setObjectList(userList);
        if(selectUsers != null) {
            selectedUsers = new ArrayList<BoSelectedUser>();
            //解决传过来的本就是选中的userMins
            for(BoSelectedUser user : userList) {
                if(user.isSelected()) {
                    boolean exist = false;
                    for(BoSelectedUser selectedUser : selectedUsers) {
                        if(selectedUser.getId().equals(user.getId())) {
                            exist = true;
                            break;
                        }
                    }
                    if(!exist) {
                        selectedUsers.add(user);
                    }
                }
            }
            selectedUserAdapter.setObjectList(selectedUsers);
            rvSelectedUsers.smoothScrollToPosition(selectedUsers.size());
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterward; only its message is set again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(context().getString(R.string.user_dialog_loading));
        progressDialog.show();

    }

    @Override
    public void hideLoading() {
        // Avoids dismissing a dialog that was never created or is already hidden.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public Context context() {
        return this.getActivity();
    }

    @Override
    public Context appContext() {
        return this.getActivity().getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }


    /**
     * Sets the flag on every entry whose id matches, not just the first, then refreshes the full
     * list; it does nothing if no users have been rendered yet.
     */
    private void checkSelectUsers(String userid, boolean selected) {
        if(selectUsers != null) {
            for (BoSelectedUser user : selectUsers) {
                if(user.getId().equals(userid)) {
                    user.setSelected(selected);
                }
            }
            selectUserAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Works on a copy, so the loop over the original list never changes the list it is reading.
     * Every entry with the given id is dropped, and selectedUsers then points to the new list.
     */
    private void removeSelectedUser(String userId) {
        if(selectedUsers != null && selectedUsers.size() != 0) {
            List<BoSelectedUser> selectedUserList = new ArrayList<BoSelectedUser>();
            selectedUserList.addAll(selectedUsers);
            for(BoSelectedUser user : selectedUsers) {
                if(user.getId().equals(userId)) {
                    selectedUserList.remove(user);
                }
            }
            selectedUsers = selectedUserList;
        }
    }

    /**
     * An added user is the instance taken from selectUsers, so the strip and the full list share
     * the object whose flag was just set. The adapter is always given the current list, because
     * removal replaces it.
     */
    private void checkSelectedUsers(String userId, boolean selected) {
        if(selected) {
            BoSelectedUser user = findSelectedUser(userId);
            if(user != null) {
                selectedUsers.add(user);
            }
        } else {
            removeSelectedUser(userId);
        }
        selectedUserAdapter.setObjectList(selectedUsers);
    }

    /**
     * Returns the first user in selectUsers with the given id, or null when none matches or no
     * list has been rendered.
     */
    private BoSelectedUser findSelectedUser(String userId) {
        if(selectUsers != null && selectUsers.size() != 0) {
            for (BoSelectedUser user : selectUsers) {
                if(user.getId().equals(userId)) {
                    return user;
                }
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // The progress dialog is dismissed before the view goes away.
        dimissAllDialog(progressDialog);
        super.onDestroyView();
    }
}
