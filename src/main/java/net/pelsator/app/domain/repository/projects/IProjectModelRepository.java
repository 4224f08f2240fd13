package net.pelsator.app.domain.repository.projects;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * <p>项目ul数据获取接口类</p>
 */
public interface IProjectModelRepository extends IDefaultRepository {

    /**
     * The models last opened by the current user in the current project.
     */
    Observable<String> getLastModels();
}
