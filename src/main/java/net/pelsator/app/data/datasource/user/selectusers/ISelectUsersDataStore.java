/*
 * Contract for fetching selected users by type and group ids, emitting R through an Observable.
 */
package net.pelsator.app.data.datasource.user.selectusers;

import java.util.ArrayList;

import rx.Observable;

public interface ISelectUsersDataStore<R> {
    Observable<R> getSelectUsers(String type, ArrayList<String> groupId);
}
