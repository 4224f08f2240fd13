package net.pelsator.app.domain.repository.projects;

import net.pelsator.app.domain.repository.IDefaultRepository;

/**
 * <p>项目ul数据获取接口类</p>
 */
public interface IProjectModelRepository extends IDefaultRepository {
}
