/*
 * Stores the chosen project's id, name, auth id, circle id and entity props in the shared
 * AppBaseCache. When the network is up, it then fetches the project's users and structures in
 * parallel and throws both results away. The returned observable emits a single null BoProgress
 * once both fetches finish, or at once when offline. The String overload first loads the project
 * through ProjectsRepository, turns it into a VoProject with formBo, and then chains into the
 * VoProject overload.
 */
package net.pelsator.app.data.repository.update;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.projects.BoProject;
import net.pelsator.app.data.datasource.projects.ProjectsRepository;
import net.pelsator.app.data.datasource.structures.BoStructure;
import net.pelsator.app.data.datasource.structures.StructureRepository;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.domain.repository.update.IUpdateRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.user.source.BoProjectMember;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

public class UpdateRepository implements IUpdateRepository {

    private final UsersRepository usersRepository;
    private final StructureRepository structureRepository;
    private final AppBaseCache appBaseCache;
    private final ProjectsRepository projectsRepository;
    private final AppNetStatus appNetStatus;

    @Inject
    public UpdateRepository(UsersRepository usersRepository, StructureRepository structureRepository
    ,AppBaseCache appBaseCache, ProjectsRepository projectsRepository, AppNetStatus appNetStatus) {
        this.usersRepository = usersRepository;
        this.structureRepository = structureRepository;
        this.appBaseCache = appBaseCache;
        this.projectsRepository = projectsRepository;
        this.appNetStatus = appNetStatus;
    }

    /**
     * The cache writes run as soon as this method is called, before anything subscribes. An empty
     * id, name or auth id leaves the earlier cached value in place. The circle id and entity props
     * are written every time, even when the id is empty.
     */
    @SuppressWarnings("all")
    @Override
    public Observable<BoProgress> updateAll(VoProject voProject) {
        /*
        * 首先设置Cache中的缓存信息, 这个数据与网络获取无关
        * */
        if(!TextUtils.isEmpty(voProject.getId())) {
            appBaseCache.setProjectId(voProject.getId());
            appBaseCache.setLastProjectId(voProject.getId());
        }
        if (!TextUtils.isEmpty(voProject.getName())) {
            appBaseCache.setProjectName(voProject.getName());
        }
        if (!TextUtils.isEmpty(voProject.getAuthId())) {
            appBaseCache.setProjectAuthId(voProject.getAuthId());
        }
        // The circle id is keyed by both the project id and the user id currently held in the
        // cache.
        appBaseCache.setCircleId(voProject.getId(), appBaseCache.getUserId(), voProject.getCircleId());
        appBaseCache.setProjectEntityProps(voProject.getId(), voProject.getEntityProps());
        /*
        * 如果网络不可用的情况下, 就直接返回即可
        * */
        Observable<BoProgress> projectUpdateElasticObservable;
        // Offline, Observable.just(null) emits one null BoProgress and completes, so subscribers
        // get the same single-null result as on the online path.
        if(!appNetStatus.isNetworkConnected()) {
            projectUpdateElasticObservable = Observable.just(null);
        } else {
            List<Observable<Void>> observableList = new ArrayList<>();
            /*
            * 获取用户列表的信息
            * */
            observableList.add(usersRepository.getProjectUsers(voProject.getId()).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<BoProjectMember>>>() {
                @Override
                public Observable<? extends List<BoProjectMember>> call(Throwable throwable) {
                    // A failed user fetch is replaced by one null list, so the error never reaches
                    // the zip and cannot fail the whole update.
                    return Observable.just(null);
                }
            }).map(new Func1<List<BoProjectMember>, Void>() {
                @Override
                public Void call(List<BoProjectMember> boProjectMembers) {
                    // The member list is dropped and mapped to Void so that both fetches fit in
                    // the same List<Observable<Void>>.
                    return null;
                }
            }));
            
            /*
            * 获取项目结构信息 (返回的数据无需梳理)
            * */
            observableList.add(structureRepository.getStructuresByPorjectId(voProject.getId()).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<BoStructure>>>() {
                @Override
                public Observable<? extends List<BoStructure>> call(Throwable throwable) {
                    // As with the users, a structure fetch error becomes a single null item
                    // instead of failing the zip.
                    return Observable.just(null);
                }
            }).map(new Func1<List<BoStructure>, Void>() {
                @Override
                public Void call(List<BoStructure> structures) {
                    return null;  // ignore
                }
            }));
            
            // zip waits for one item from each of the two sources and then emits a single null. If
            // either source completes without emitting, zip completes with no item.
            projectUpdateElasticObservable = Observable.zip(observableList, new FuncN<BoProgress>() {
                @Override
                public BoProgress call(Object... args) {
                    return null;
                }
            });
        }
        return projectUpdateElasticObservable;
    }

    @Override
    public Observable<BoProgress> updateAll(String projectId) {
        // The cache writes in the other overload happen only after getProject emits, because they
        // sit inside the flatMap rather than at call time.
        return projectsRepository.getProject(projectId).map(new Func1<BoProject, VoProject>() {
            @Override
            public VoProject call(BoProject boProject) {
                return formBo(boProject);
            }
        }).flatMap(new Func1<VoProject, Observable<BoProgress>>() {
            @Override
            public Observable<BoProgress> call(VoProject voProject) {
                return updateAll(voProject);
            }
        });
    }

    /**
     * Returns null for a null bo. The local projectId holds the id of the first entry in
     * getInfoCircles, or null when that list is null or empty. It is passed as the sixth VoProject
     * argument, and getAuthTemplateId fills the fifth.
     */
    @SuppressWarnings("all")
    private VoProject formBo(BoProject bo) {
        VoProject result;
        if (bo == null) {
            result = null;
        } else {
            String projectId = null;
            if(bo.getInfoCircles() != null && !bo.getInfoCircles().isEmpty()) {
                projectId = bo.getInfoCircles().get(0).getId();
            }
            result = new VoProject(bo.getId(), bo.getName(), bo.getThumbnail(),
                    bo.getCreateDate(),
                    bo.getAuthTemplateId(), projectId, bo.getEntityProps());
        }
        return result;
    }
}
