/*
 * Loads a list of selectable users through a use case, drops the current user when asked to,
 * caches the result, and lets the view filter or restore that cached list. Callers configure type,
 * group ids, excludeSelf and preselected users with the setters and attach a view with
 * setAssociatedView before calling getSelectedUsers, because the request is built from whatever
 * state is set at that moment. The cached allUsers list backs searchUsers and resetSelectUsers, so
 * both find nothing until a first onNext has arrived. destroy unsubscribes the running use case.
 */
package net.pelsator.app.phone.modules.user.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.user.BoSelectedUser;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.SelectUsersUseCase;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.base.global.AppBaseCache;

import rx.Subscriber;

public class SelectUsersPresenter implements IUserContract.ISelectUsersPresenter {

    private SelectUsersUseCase selectUsersUseCase;
    private IUserContract.ISelectedUsersView selectedUsersView;
    private String type;
    /**
     * IDs of already chosen users; null until setSelectedUsers gets a non-null list, and sent
     * under KEY_SELECTED_USERS only when set.
     */
    private List<String> selectedUsers;
    private boolean excludeSelf;
    private ArrayList<String> groupIds;
    /**
     * Last list delivered by the use case, after any self-removal; the only source for searching
     * and resetting.
     */
    private List<BoSelectedUser> allUsers;
    private AppBaseCache appBaseCache;
    @Inject
    public SelectUsersPresenter(@Named ParametersUseCase selectUsersUseCase,AppBaseCache appBaseCache){
        // The injected use case must really be a SelectUsersUseCase, otherwise this cast throws
        // ClassCastException at construction.
        this.selectUsersUseCase = (SelectUsersUseCase) selectUsersUseCase;
        this.appBaseCache = appBaseCache;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGroupIds(ArrayList<String> groupIds) {
        this.groupIds = groupIds;
    }

    public void setExcludeSelf(boolean excludeSelf) {
        this.excludeSelf = excludeSelf;
    }

    public void setSelectedUsers(List<BoUserMin> users) {
        // A null list leaves any earlier selection in place rather than clearing it; a non-null
        // list fully replaces the previous IDs.
        if (users != null) {
            selectedUsers = new ArrayList<>();
            for (BoUserMin userMin:users){
                selectedUsers.add(userMin.getId());
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        selectUsersUseCase.unsubscribe();
    }

    public void getSelectedUsers() {
        // The view must already be attached through setAssociatedView, otherwise this call throws
        // NullPointerException.
        selectedUsersView.showLoading();
        // Only keys with a value are added: type when BimTextUtils.isNull reports it set, group
        // ids when non-empty, selected IDs when non-null; the exclude flag is always sent.
        Map<String,Object> parameter = new HashMap<>();
        if (!BimTextUtils.isNull(type)){
            parameter.put("RELATIVE_TYPE",type);
        }
        if (groupIds != null && groupIds.size() > 0){
            parameter.put("GROUP_ID",groupIds);
        }
        parameter.put("KEY_EXCLUDE_SELF",excludeSelf);
        if (selectedUsers != null){
            parameter.put("KEY_SELECTED_USERS",selectedUsers);
        }
        selectUsersUseCase.setParameters(parameter);
        selectUsersUseCase.execute(new Subscriber<List<BoSelectedUser>>() {
            @Override
            public void onCompleted() {
                selectedUsersView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                showErrorMessage(new DefaultErrorBundle(e));
                selectedUsersView.hideLoading();
            }

            @Override
            public void onNext(List<BoSelectedUser> boSelectedUsers) {
                // The loop scans the whole list and keeps the last matching index, so at most one
                // entry is removed; for ids [a, me, b] with user id "me", selfIndex is 1 and the
                // list becomes [a, b].
                if (excludeSelf) {
                    if (boSelectedUsers != null && boSelectedUsers.size() > 0) {
                        int selfIndex = -1;
                        for (int i = 0; i < boSelectedUsers.size(); i++) {
                            BoSelectedUser boSelectedUser = boSelectedUsers.get(i);
                            if (boSelectedUser.getId().equals(appBaseCache.getUserId())) {
                                selfIndex = i;
                            }
                        }
                        if (selfIndex >= 0) {
                            boSelectedUsers.remove(selfIndex);
                        }
                    }
                }
                // Stored after filtering, so later searches never return the current user when
                // excludeSelf is set; the list is the same object that was just modified in place.
                allUsers = boSelectedUsers;
                selectedUsersView.renderSelectUsers(boSelectedUsers);
            }
        });
    }

    public void resetSelectUsers() {
        // With a null or empty cache nothing is rendered and the view keeps showing what it had.
        if (allUsers != null && allUsers.size() > 0){
            selectedUsersView.renderSelectUsers(allUsers);
        }
    }

    public List<BoSelectedUser> searchUsers(String nameFilter) {
        List<BoSelectedUser> boSelectedUsers =  new ArrayList<>();
        if (allUsers != null && allUsers.size() > 0){
            for (BoSelectedUser search:allUsers){
                // && binds before ||, so a user matches when a non-empty name or a non-empty
                // nickname contains the filter as a case-sensitive substring; name "Zhang San"
                // matches "San" but not "san".
                if (!TextUtils.isEmpty(search.getName()) && search.getName().contains(nameFilter) || !TextUtils.isEmpty(search.getNickName()) && search.getNickName().contains(nameFilter)){
                    boSelectedUsers.add(search);
                }
            }
        }
        // Returns a new list, empty when nothing is cached; it is not rendered here, the caller
        // decides.
        return boSelectedUsers;
    }

    public void setAssociatedView(IUserContract.ISelectedUsersView view) {
        selectedUsersView = view;
    }

    public void showErrorMessage(IErrorBundle errorBundle) {
        selectedUsersView.showError(errorBundle.getErrorMessage());
    }
}
