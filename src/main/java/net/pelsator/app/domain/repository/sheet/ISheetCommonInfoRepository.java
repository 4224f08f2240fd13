package net.pelsator.app.domain.repository.sheet;

import java.util.List;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * 通用表单列表接口
 */

public interface ISheetCommonInfoRepository<B> extends IDefaultRepository {
    /**
     * Returns the common sheets in sheetState, one page given by skip and limit.
     */
    Observable<List<B>> getCommonSheetInfoList(String sheetState, String skip, String limit);

    /**
     * Returns counts for the common sheet list as a list of integers.
     */
    Observable<List<Integer>> getCommonSheetInfoListCount();

}
