package net.pelsator.app.domain.repository.sheet;

import java.util.List;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * 通用表单列表接口
 */

public interface ISheetCommonInfoRepository<B> extends IDefaultRepository {
    /**
     * Filters the common sheet list by filter, addiction and project.
     */
    Observable<List<B>> getCommonSheetInfoList(String filter, String addiction, String projectId);

    /**
     * Returns counts for the common sheet list as a list of integers.
     */
    Observable<List<Integer>> getCommonSheetInfoListCount();

}
