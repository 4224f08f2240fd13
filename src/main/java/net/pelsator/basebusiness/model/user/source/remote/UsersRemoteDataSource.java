/*
 * Fetches project members, frequently used users and single user records from the server through
 * Retrofit service interfaces obtained from one shared client. It maps the network models into the
 * business models that the local data source also stores. Each method returns an Observable chain
 * of response checking followed by model conversion.
 */
package net.pelsator.basebusiness.model.user.source.remote;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.model.api.BaseApi;
import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.BoProjectMember;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.user.NetProjectMember;
import net.pelsator.net.user.NetUserInfo;
import net.pelsator.net.user.NetUserMin;
import net.pelsator.net.user.UserApi;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class UsersRemoteDataSource implements UsersDataSource {

    /**
     * Set once from the operators object; each method asks it for the API interface it needs.
     */
    private final RetrofitClient retrofitClient;

    @Inject
    public UsersRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        retrofitClient = appDataOperators.getRetrofitClient();
    }

    @Override
    public Observable<List<BoProjectMember>> getProjectUsers(String projectId) {
        return retrofitClient.get(BaseApi.class).getProjectMembers(projectId, null)
                .map(new Func1<Response<List<NetProjectMember>>, List<NetProjectMember>>() {
            @Override public List<NetProjectMember> call(Response<List<NetProjectMember>> listResponse) {
                // handle runs before body() is read, so whatever check it makes applies before any
                // mapping; for an unsuccessful Retrofit response body() is null and is passed on
                // as is.
                ResponseUtils.handle(listResponse);
                return listResponse.body();
            }
        }).map(new Func1<List<NetProjectMember>, List<BoProjectMember>>() {
            @Override public List<BoProjectMember> call(List<NetProjectMember> netProjectMembers) {
                // fromNets does the whole list conversion, so list order and null handling follow
                // that method.
                return BoProjectMember.fromNets(netProjectMembers);
            }
        });
    }

    /**
     * Not part of UsersDataSource; it always asks for the fixed type "topic" and converts each
     * returned user one by one, keeping the server's order.
     */
    public Observable<List<BoUserMin>> getFrequentUsers(String projectId) {
        String type = "topic";
        return retrofitClient.get(UserApi.class).getFrequentUsers(projectId, type)
                .map(new Func1<List<NetUserMin>, List<BoUserMin>>() {
                    @Override public List<BoUserMin> call(List<NetUserMin> netUserMins) {
                        List<BoUserMin> boUserMins = new ArrayList<BoUserMin>();
                        for (NetUserMin netUserMin : netUserMins) {
                            BoUserMin boUserMin = BoUserMin.fromNet(netUserMin);
                                boUserMins.add(boUserMin);
                        }
                        return boUserMins;
                    }
                });
    }


    /**
     * The response goes through handle before its body is converted, the same order as in
     * getProjectUsers.
     */
    @Override public Observable<BoUserInfo> getUserInfoById(String userId) {
        return retrofitClient.get(UserApi.class).getUserInfo(userId, false)
                .map(new Func1<Response<NetUserInfo>, BoUserInfo>() {
                    @Override public BoUserInfo call(Response<NetUserInfo> response) {
                        ResponseUtils.handle(response);
                        return BoUserInfo.fromNet(response.body());
                    }
                });
    }
}
