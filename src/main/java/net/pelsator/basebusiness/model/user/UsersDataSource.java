package net.pelsator.basebusiness.model.user;

import java.util.List;

import net.pelsator.basebusiness.model.user.source.BoProjectMember;

import rx.Observable;

/**
 * Project members and user details, served by the local and the remote data source.
 */
public interface UsersDataSource {

    Observable<List<BoProjectMember>> getProjectUsers(String projectId);

    Observable<BoUserInfo> getUserInfoById(String id);
}
