/*
 * Loads the users offered for selection from whichever data store the factory returns. It marks
 * the users already selected, optionally removes the signed-in user, and sorts the result by
 * initial. Network results are first mapped to BoSelectedUser through the data mapper, while
 * database results arrive already mapped. Both kinds then go through checkUsers and then
 * comparatorUsers, in that order. Sorting also flags the first user of each initial group so a
 * list can show section titles.
 */
package net.pelsator.app.data.repository.user;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.DataNotFoundException;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.datasource.user.selectusers.ISelectUsersDataStore;
import net.pelsator.app.data.datasource.user.selectusers.SelectUsersDataStoreFactory;
import net.pelsator.app.data.datasource.user.selectusers.SelectUsersDbDataStore;
import net.pelsator.app.data.datasource.user.selectusers.SelectUsersNetDataStore;
import net.pelsator.app.data.entitymapper.user.SelectUserDataMapper;
import net.pelsator.app.domain.businessobject.user.BoSelectedUser;
import net.pelsator.app.domain.repository.user.ISelectUserRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.net.user.NetSelectedUsers;

import rx.Observable;
import rx.functions.Func1;

public class SelectUserRepository implements ISelectUserRepository<BoSelectedUser> {
    SelectUserDataMapper dataMapper;
    private AppBaseCache appBaseCache;
    private SelectUsersDataStoreFactory storeFactory;

    @Inject
    public SelectUserRepository(SelectUsersDataStoreFactory storeFactory, SelectUserDataMapper dataMapper, AppBaseCache appBaseCache) {
        this.storeFactory = storeFactory;
        this.dataMapper = dataMapper;
        this.appBaseCache = appBaseCache;
    }

    @Override
    public Observable<List<BoSelectedUser>> getSelectUsers(String type, ArrayList<String> groupIds, final List<String> selectedUsers, final boolean excludeSelf) {
        // A null store is reported as a network connection error, and a store of neither known
        // type as data not found. Both errors are emitted through the observable, not thrown.
        ISelectUsersDataStore dataStore = storeFactory.getSelectUsersDataStore();
        if (dataStore == null) {
            return Observable.error(new NetworkConnectionException());
        }
        // transform net data to businessObject data
        else if (dataStore instanceof SelectUsersNetDataStore) {
            // get members and check selected users then sort members
            return dataStore.getSelectUsers(type, groupIds)
                    .map(new Func1<NetSelectedUsers, List<BoSelectedUser>>() {
                        @Override
                        public List<BoSelectedUser> call(NetSelectedUsers netSelectedUsers) {
                            List<BoSelectedUser> boSelectedUserList = dataMapper.transNetToBoList(netSelectedUsers);
                            // Marking and removal run before sorting, so a removed user never
                            // affects the title flags.
                            checkUsers(boSelectedUserList, selectedUsers, excludeSelf);
                            comparatorUsers(boSelectedUserList);
                            return boSelectedUserList;
                        }
                    });
        } else if (dataStore instanceof SelectUsersDbDataStore) {
            // get members and check selected users then sort members
            return dataStore.getSelectUsers(type, groupIds)
                    .map(new Func1<List<BoSelectedUser>, List<BoSelectedUser>>() {
                        @Override
                        public List<BoSelectedUser> call(List<BoSelectedUser> inList) {
                            checkUsers(inList, selectedUsers, excludeSelf);
                            comparatorUsers(inList);
                            return inList;
                        }
                    });
        } else {
            return Observable.error(new DataNotFoundException());
        }
    }

    /**
     * check whether the user is selected or excluded yourself
     *
     * @param users
     * @param selectedIds
     * @param excludeSelf
     */
    final void checkUsers(List<BoSelectedUser> users, List<String> selectedIds, boolean excludeSelf) {
        // With excludeSelf false, userId stays null and equals(null) is false for every id, so
        // nobody is removed. Removals are collected and applied after the loop, because removing
        // inside the for-each would throw ConcurrentModificationException.
        if (users != null) {
            String userId = null;
            if (excludeSelf) {
                userId = appBaseCache.getUserId();
            }
            List<BoSelectedUser> removeUsers = new ArrayList<>();
            for (BoSelectedUser user : users) {
                // getId() must be non-null for every user, or this line throws.
                if (user.getId().equals(userId)) {
                    removeUsers.add(user);
                    continue;
                }
                if (selectedIds != null) {
                    for (String selectedId : selectedIds) {
                        if (user.getId().equals(selectedId)) {
                            // Only true is ever set here. A user already flagged stays flagged
                            // even when its id is not in selectedIds.
                            user.setSelected(true);
                            break;
                        }
                    }
                }
            }
            users.removeAll(removeUsers);
        }
    }

    /**
     * Sorts in place, then sets hasTitle on the first entry and on each entry whose initial
     * differs from the one before it. Example: initials @, A, A, B, # get titles at positions 0,
     * 1, 3 and 4. Only true is ever set, never false.
     */
    final void comparatorUsers(List<BoSelectedUser> boSelectedUsers) {
        PinyinComparator comparator = new PinyinComparator();
        Collections.sort(boSelectedUsers, comparator);
        for (int i = 0; i < boSelectedUsers.size(); i++) {
            int preIndex = i - 1;
            if (preIndex < 0) {
                boSelectedUsers.get(i).setHasTitle(true);
            } else {
                String preInitial = boSelectedUsers.get(preIndex).getInitial();
                String initial = boSelectedUsers.get(i).getInitial();
                if (!preInitial.equals(initial)) {
                    boSelectedUsers.get(i).setHasTitle(true);
                }
            }
        }
    }


    /**
     * Orders users by initial: "@" comes before every other initial, "#" after every other, and
     * the rest follow String.compareTo. Equal initials compare as 0, and because Collections.sort
     * is stable they keep their incoming order. getInitial() must not return null.
     */
    public class PinyinComparator implements Comparator<BoSelectedUser> {
        @Override
        public int compare(BoSelectedUser bo1, BoSelectedUser bo2) {
            if (bo1.getInitial().equals(bo2.getInitial())) {
                return 0;
            } else if (bo1.getInitial().equals("@") || bo2.getInitial().equals("#")) {
                return -1;
            } else if (bo1.getInitial().equals("#") || bo2.getInitial().equals("@")) {
                return 1;
            } else {
                return bo1.getInitial().compareTo(bo2.getInitial());
            }

        }
    }

}
