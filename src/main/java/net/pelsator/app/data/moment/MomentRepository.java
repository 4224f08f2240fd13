/*
 * Entry point for moment operations that guards remote calls with a network check. Fetch, comment,
 * like and lookup emit a single null when offline; delete always goes to the remote source.
 */
package net.pelsator.app.data.moment;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.moments.NetMoment;

import rx.Observable;

public class MomentRepository implements MomentDataSource {

    private AppNetStatus appNetStatus;
    private MomentRemoteDataSource momentRemoteDataSource;


    @Inject
    public MomentRepository(AppNetStatus appNetStatus, MomentRemoteDataSource momentRemoteDataSource) {
        this.appNetStatus = appNetStatus;
        this.momentRemoteDataSource = momentRemoteDataSource;
    }

    public Observable<ResultEnums> deleteMoment(String id) {
        // No connectivity check here, unlike the other methods.
        return momentRemoteDataSource.deleteMoment(id);
    }

    public Observable<List<NetMoment>> getMoments(int skip, int limit) {
        // The network state is sampled when the method is called, not on subscription, so a stored
        // Observable keeps that choice.
        return appNetStatus.isNetworkConnected() ? momentRemoteDataSource.getMoments(skip, limit) : Observable.just(null);
    }

    public Observable<NetMoment> updateMomentComment(String momentId, String comment) {
        return appNetStatus.isNetworkConnected() ? momentRemoteDataSource.updateMomentComment(momentId, comment) : Observable.just(null);
    }



    public Observable<NetMoment> updateMomentLike(String momentId, boolean isLike) {
        return appNetStatus.isNetworkConnected() ? momentRemoteDataSource.updateMomentLike(momentId, isLike) : Observable.just(null);
    }

    public Observable<NetMoment> getMomentById(String momentId) {
        return appNetStatus.isNetworkConnected() ? momentRemoteDataSource.getMomentById(momentId) : Observable.just(null);
    }
}
