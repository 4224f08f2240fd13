/*
 * Decides between remote and local sources for user data based on whether the device is online.
 * Online reads go to UsersRemoteDataSource, and each emitted result is written to
 * UsersLocalDataSource before subscribers see it, so later offline reads find it. Offline reads
 * come straight from the local store. Dependencies arrive through the injected constructor built
 * by UsersRepository_Factory.
 */
package net.pelsator.basebusiness.model.user.source;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.basebusiness.model.user.UsersDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;

import rx.Observable;
import rx.functions.Action1;

public class UsersRepository implements UsersDataSource{

    private final AppNetStatus appNetStatus;
    private final UsersLocalDataSource localDataSource;
    private final UsersRemoteDataSource remoteDataSource;


    @Inject
    public UsersRepository(AppNetStatus appNetStatus, UsersLocalDataSource localDataSource, UsersRemoteDataSource remoteDataSource) {
        this.appNetStatus = appNetStatus;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }


    /**
     * Connectivity is checked when this method is called, not when the Observable is subscribed,
     * so a stream created online still hits the network if subscribed after the connection drops.
     */
    public Observable<List<BoProjectMember>> getProjectUsers(String projectId) {
        return appNetStatus.isNetworkConnected()?remoteDataSource.getProjectUsers(projectId).doOnNext(new Action1<List<BoProjectMember>>() {
            @Override
            public void call(List<BoProjectMember> boProjectMembers) {
                localDataSource.saveToDatabase(boProjectMembers);
            }
        }):localDataSource.getProjectUsers(projectId);
    }

    /**
     * Always remote, with no offline fallback and no caching.
     */
    public Observable<List<BoUserMin>> getFrequentUsers(String projectId){
        return remoteDataSource.getFrequentUsers(projectId);

    }

    public Observable<BoUserInfo> getUserInfoById(String userid) {
        return appNetStatus.isNetworkConnected()?remoteDataSource.getUserInfoById(userid).doOnNext(new Action1<BoUserInfo>() {
            @Override
            public void call(BoUserInfo boUserInfo) {
                localDataSource.saveUserInfoToDatabase(boUserInfo);
            }
        }):localDataSource.getUserInfoById(userid);
    }


    /**
     * Synchronous local lookup, with no network call and no Observable.
     */
    public BoUserMin getUserMinById(String id){
        return localDataSource.getUserMinById(id);
    }
}
