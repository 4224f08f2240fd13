/*
 * Exposes moment operations as RxJava 1 Observables by delegating each call to the moment
 * repository. For reads and updates, it maps the network moments the repository emits into
 * business objects. Deletion passes the repository's result enum through unchanged. Every mapping
 * step hands the users repository to the mapper along with the network data, so that dependency
 * must be present for any call other than delete.
 */
package net.pelsator.app.data.manager.moment;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.entitymapper.moment.MomentMapper;
import net.pelsator.app.data.moment.MomentRepository;
import net.pelsator.app.domain.businessobject.moments.BoMoment;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.net.moments.NetMoment;

import rx.Observable;
import rx.functions.Func1;

public class MomentManager{
    private AppBaseCache appBaseCache;
    /**
     * Source of every Observable returned here; none of the methods add retries, threading or
     * caching on top of it.
     */
    private MomentRepository momentRepository;
    private UsersRepository usersRepository;

    @Inject public MomentManager(AppBaseCache appBaseCache, MomentRepository momentRepository, UsersRepository usersRepository) {
        this.appBaseCache = appBaseCache;
        this.momentRepository = momentRepository;
        this.usersRepository = usersRepository;
    }

    /**
     * Returns the repository Observable as is, so its emitted status and its errors reach the
     * caller directly.
     */
    public Observable<ResultEnums> deleteMoment(String momentId) {
        return momentRepository.deleteMoment(momentId);
    }

    public Observable<List<BoMoment>> getMoments(int skip, int limit) {
        // The mapping runs once per emitted list and converts the whole page in one call; skip and
        // limit are forwarded without any checks.
        return momentRepository.getMoments(skip, limit)
                .map(new Func1<List<NetMoment>, List<BoMoment>>() {
                    @Override
                    public List<BoMoment> call(List<NetMoment> netMoments) {
                        return MomentMapper.toBos(netMoments, usersRepository);
                    }
                });
    }

    public Observable<BoMoment> updateComment(String momentId, String comment) {
        return momentRepository.updateMomentComment(momentId, comment)
                .map(new Func1<NetMoment, BoMoment>() {
                    @Override
                    public BoMoment call(NetMoment netMoment) {
                        // updateLike and getMomentById use the same conversion, so all three emit
                        // the same business object for a given network moment.
                        return MomentMapper.toBo(netMoment, usersRepository);
                    }
                });
    }

    public Observable<BoMoment> updateLike(String momentId, boolean isLiked) {
        return momentRepository.updateMomentLike(momentId, isLiked)
                .map(new Func1<NetMoment, BoMoment>() {
                    @Override
                    public BoMoment call(NetMoment netMoment) {
                        return MomentMapper.toBo(netMoment, usersRepository);
                    }
                });
    }

    public Observable<BoMoment> getMomentById(String momentId) {
        return momentRepository.getMomentById(momentId)
                .map(new Func1<NetMoment, BoMoment>() {
                    @Override
                    public BoMoment call(NetMoment netMoment) {
                        return MomentMapper.toBo(netMoment, usersRepository);
                    }
                });
    }


}
