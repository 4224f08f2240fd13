/*
 * Declares a user search that takes a search key, the already selected user and team ids and a
 * fixed flag, and emits a list of B.
 */
package net.pelsator.app.domain.repository.user;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface ISelectUserRepository<B> extends IDefaultRepository{
    Observable<List<B>> getSelectUsers(String searchKey, ArrayList<String> selectedIds, List<String> seletedTeamIds, boolean fixed);
}
