/*
 * Lists the current user's projects and creates new projects through a lower-level projects
 * repository. For listing, the user id comes from the app cache, and each returned BoProject is
 * turned into a VoProject by formBos and formBo. For creation, four string values are taken from
 * the parameter map and passed on, and the returned project is reduced to SUCCESS or FAILED.
 */
package net.pelsator.app.data.repository.projects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.datasource.projects.BoProject;
import net.pelsator.app.data.datasource.projects.ProjectsRepository;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.domain.repository.projects.IProjectsRepository;
import net.pelsator.base.global.AppBaseCache;

import rx.Observable;
import rx.functions.Func1;

/**
 * @Description: 项目列表数据仓库
 */
public class ProjectsDataRepository implements IProjectsRepository<VoProject> {

    private final ProjectsRepository projectsRepository;
    private final AppBaseCache appBaseCache;

    @Inject
    public ProjectsDataRepository(final AppBaseCache appBaseCache, ProjectsRepository projectsRepository) {
        this.projectsRepository = projectsRepository;
        this.appBaseCache = appBaseCache;
    }

    /**
     * The user id is read when this method is called, and every emitted list is converted by
     * formBos.
     */
    @Override
    public Observable<List<VoProject>> getProjects(Map paramesMap, boolean cacheable) {
        //获取当前登录用户的所有相关项目
        String userId = appBaseCache.getUserId();
        return projectsRepository.getProjects(userId)
                .map(new Func1<List<BoProject>, List<VoProject>>() {
                    @Override
                    public List<VoProject> call(List<BoProject> boProjects) {
                        return formBos(boProjects);
                    }
                });

    }

    /**
     * A null input list gives null, not an empty list, so subscribers must handle null. Null
     * entries are dropped, so three projects with one null yield two view objects.
     */
    private List<VoProject> formBos(List<BoProject> boProjects) {
        List<VoProject> vos;
        if (boProjects == null) {
            vos = null;
        } else {
            vos = new ArrayList<VoProject>();
            for (BoProject bo : boProjects) {
                VoProject vo = formBo(bo);
                if (vo != null) {
                    vos.add(vo);
                }
            }
        }
        return vos;
    }

    /**
     * Copies the listed fields into a new VoProject and keeps only the first info circle's id,
     * when there is one.
     */
    private VoProject formBo(BoProject bo) {
        VoProject vo;
        if (bo == null) {
            vo = null;
        } else {
            String infoCircleId = null;
            // Only the first info circle's id is kept, and it is null when there are none. The
            // implicit cast assumes list elements are NetProject.InfoCirclesBean and throws
            // ClassCastException otherwise.
            if (bo.getInfoCircles() != null && !bo.getInfoCircles().isEmpty()) {
                infoCircleId = bo.getInfoCircles().get(0).getId();
            }
            vo = new VoProject(
                    bo.getId(),
                    bo.getName(),
                    bo.getThumbnail(),
                    bo.getCreateDate(),
                    bo.getAuthTemplateId(),
                    infoCircleId,
                    bo.getEntityProps()
            );
        }
        return vo;
    }

    /**
     * Missing keys leave their value null, and that null is passed on to createProject unchanged.
     * A present value that is not a String throws ClassCastException at its cast.
     */
    @Override
    public Observable<ResultEnums> createNewProject(Map paramesMap, List<String> thumbnailList) {
        if (paramesMap != null) {
            String name = null;
            String location = null;
            String intro = null;
            String thumnail = null;
            if (paramesMap.get("name") != null) {
                name = (String) paramesMap.get("name");
            }
            if (paramesMap.get("location") != null) {
                location = (String) paramesMap.get("location");
            }
            if (paramesMap.get("intro") != null) {
                intro = (String) paramesMap.get("intro");
            }
            if (paramesMap.get("thumbnail") != null) {
                thumnail = (String) paramesMap.get("thumbnail");
            }
            return projectsRepository.createProject(name, location, intro, thumnail)
                    .map(new Func1<BoProject, ResultEnums>() {
                        @Override
                        public ResultEnums call(BoProject boProject) {
                            // A null project from createProject means FAILED; any non-null project
                            // means SUCCESS.
                            return boProject == null ? ResultEnums.FAILED : ResultEnums.SUCCESS;
                        }
                    });
        } else {
            // With no parameter map, nothing is sent and the single emission is FAILED.
            return Observable.just(ResultEnums.FAILED);
        }
    }
}
