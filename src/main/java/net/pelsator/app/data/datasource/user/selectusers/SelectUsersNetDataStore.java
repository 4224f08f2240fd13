/*
 * Fetches project members for a type and group ids from the user API. On a response that
 * responseHandle accepts, it writes the body to the per-user cache and then emits it. The cache
 * key built here (project id + type + serialized group ids, page 0) is the key
 * SelectUsersDbDataStore reads, so the two must stay in step.
 */
package net.pelsator.app.data.datasource.user.selectusers;

import java.util.ArrayList;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.user.NetSelectedUsers;
import net.pelsator.net.user.UserApi;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class SelectUsersNetDataStore implements ISelectUsersDataStore<NetSelectedUsers> {

    AppDataOperatorsImpl appDataOperators;
    SelectUserDataOps selectUserDataOps;

    public SelectUsersNetDataStore(AppDataOperatorsImpl appDataOperators, SelectUserDataOps selectUserDataOps) {
        this.appDataOperators = appDataOperators;
        this.selectUserDataOps = selectUserDataOps;
    }

    @Override
    public Observable<NetSelectedUsers> getSelectUsers(final String type, ArrayList<String> groupId) {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // The serialized group id list serves both as the API filter argument and as part of the
        // cache key.
        final String cacheId = JsonSerializer.getInstance().serialize(groupId);
        return appDataOperators.getRetrofitClient().get(UserApi.class).getProjectMembers(projectId, true, type, cacheId)
                .map(new Func1<Response<NetSelectedUsers>, NetSelectedUsers>() {
                    @Override
                    public NetSelectedUsers call(Response<NetSelectedUsers> netSelectedUsersResponse) {
                        // When responseHandle returns false, map emits null rather than an error,
                        // so subscribers must check for null.
                        if (appDataOperators.getRetrofitClient().responseHandle(netSelectedUsersResponse)) {
                            // The cache write happens inside map, before the body reaches the
                            // subscriber.
                            selectUserDataOps.saveObjNetToCatch(projectId + type + cacheId, 0,
                                    BaseConstants.getUserCacheDir(appDataOperators.getAppBaseCache().getUserId()), netSelectedUsersResponse.body());
                            return netSelectedUsersResponse.body();
                        }
                        return null;
                    }
                });
    }
}
