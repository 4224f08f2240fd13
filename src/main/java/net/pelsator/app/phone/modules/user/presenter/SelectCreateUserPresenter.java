/*
 * Loads a tree of user nodes through a use case, marks as selected the nodes whose ids were
 * preselected, and hands the nodes to the view. setSelectedUsers must run before
 * getSelectedCreateUsers for any marks to appear, because it fills the id list that the marking
 * reads. Marking climbs upward: a matched node selects its parent once every child of that parent
 * is selected, and this repeats toward the root.
 */
package net.pelsator.app.phone.modules.user.presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.businessobject.user.Node;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.SelectCreateUsersUseCase;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.base.global.AppBaseCache;

import rx.Subscriber;

public class SelectCreateUserPresenter implements IUserContract.ISelectCreateUsersPresenter{

    private IUserContract.ISelectCreateUsersView iSelectCreateUsersView;
    /**
     * The constructor casts the injected ParametersUseCase to this type; any other subtype throws
     * ClassCastException there.
     */
    private final SelectCreateUsersUseCase selectUsersUseCase;
    private List<BoUserMin> selectedUsers;
    private List<String> useridlist;
    private final AppBaseCache appBaseCache;
    /**
     * Kept so destroy can cancel the most recent load; each call to getSelectedCreateUsers
     * replaces it.
     */
    private Subscriber<List<Node>> selectUsersSubscriber;

    @Inject
    public SelectCreateUserPresenter(ParametersUseCase selectUsersUseCase, AppBaseCache appBaseCache) {
        this.selectUsersUseCase = (SelectCreateUsersUseCase) selectUsersUseCase;
        this.appBaseCache = appBaseCache;
    }


    public void setAssociatedView(IUserContract.ISelectCreateUsersView view) {
        this.iSelectCreateUsersView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Only the last subscriber is unsubscribed, and only if it is still subscribed.
        if (selectUsersSubscriber != null && !selectUsersSubscriber.isUnsubscribed()) {
            selectUsersSubscriber.unsubscribe();
        }
    }

    public void showErrorMessage(IErrorBundle IErrorBundle){

    }

    public void showLoading(){
        iSelectCreateUsersView.showLoading();
    }
    public void hideLoading(){
        iSelectCreateUsersView.hideLoading();
    }

    public void getSelectedCreateUsers() {
        showLoading();
        selectUsersSubscriber = new Subscriber<List<Node>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                showErrorMessage(new DefaultErrorBundle(e));
                hideLoading();
            }

            @Override
            public void onNext(List<Node> nodes) {
                // Marks are set before showData, so the view receives nodes that are already
                // selected.
                setNodeSelected(nodes);
                iSelectCreateUsersView.showData(nodes);
            }
        };
        selectUsersUseCase.execute(selectUsersSubscriber);
    }

    public void setSelectedUsers(List<BoUserMin> usersMin) {
        this.selectedUsers = usersMin;
        getUserIds();
    }

    public void getUserIds(){
        // The list is rebuilt on each call; a null or empty selection gives an empty list, and
        // setNodeSelected then leaves every node unmarked.
        useridlist = new ArrayList<>();
        if (selectedUsers != null && !selectedUsers.isEmpty()){
            for (BoUserMin boUserMin: selectedUsers){
                useridlist.add(boUserMin.getId());
            }
        }
    }

    public void setNodeSelected(List<Node> nodes){
        if (useridlist != null && !useridlist.isEmpty()){
            for (Node node: nodes){
                if (useridlist.contains(node.getId())){
                    node.setSelected(true);
                    setParentNodeSelected(node);
                }
            }
        }
    }

    private void setParentNodeSelected(Node node){
        Node parent = node.getParent();
        if (parent != null){
            List<Node> children = parent.getChildren();
            if (children != null && !children.isEmpty()){
                // Climbing stops at the first parent whose children are not all selected, or at a
                // node with no parent.
                if (isSelectAll(children)){
                    parent.setSelected(true);
                    setParentNodeSelected(parent);
                }
                // preselected leaf siblings are marked as selected
                for (Node child: children){
                    // Only childless siblings are marked here; the all-selected check above runs
                    // before this loop and counts only siblings that were already marked.
                    if ((child.getChildren() == null || child.getChildren().isEmpty())
                            && useridlist.contains(child.getId())){
                        child.setSelected(true);
                    }
                }
            }
        }
    }

    private boolean isSelectAll(List<Node> nodes){
        List<Node> selectNodes = new ArrayList<>();
        if (nodes != null && !nodes.isEmpty()){
            for (Node node: nodes){
                if (node.isSelected()){
                    selectNodes.add(node);
                }
            }
        }
        // Callers here pass only non-empty lists, so this compares counts: 3 selected out of 3
        // children gives true, and 2 out of 3 gives false.
        if (selectNodes.size() == nodes.size()){
            return true;
        }
        return false;
    }
}
