/*
 * Declares a user search that takes a relative type, group ids, the already selected users and an
 * exclude-self flag, and emits a list of B.
 */
package net.pelsator.app.domain.repository.user;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface ISelectUserRepository<B> extends IDefaultRepository{
    Observable<List<B>> getSelectUsers(String type, ArrayList<String> groupIds, List<String> selectedUsers, boolean excludeSelf);
}
