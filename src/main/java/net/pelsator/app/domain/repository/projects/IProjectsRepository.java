package net.pelsator.app.domain.repository.projects;

import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * Entity Repository<br/>
 */

public interface IProjectsRepository<B> extends IDefaultRepository {
    /**
     * Creates a project from params and the given thumbnails, reporting the outcome as a ResultEnums
     * value.
     */
    Observable<ResultEnums> createNewProject(Map params, List<String> thumbnailList);

    /**
     * isRefresh asks for a fresh fetch instead of earlier data.
     */
    Observable<List<B>> getProjects(Map params, boolean isRefresh);
}
