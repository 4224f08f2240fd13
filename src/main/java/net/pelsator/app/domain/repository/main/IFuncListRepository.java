/*
 * Reads the alive function list and the full function list as items of type B, and saves an
 * updated selection of functions, reporting the outcome of the save as a ResultEnums.
 */
package net.pelsator.app.domain.repository.main;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IFuncListRepository<B> extends IDefaultRepository {

    /**
     * 获取主页产品列表
     *
     * @return
     */
    Observable<List<B>> getAliveFunctionList();

    /**
     * 获取所有功能列表
     *
     * @return
     */
    Observable<List<B>> getAllFunctions();

    /**
     * 更新选中的功能
     *
     * @param functions
     * @return
     */
    Observable<ResultEnums> updateFunctions(List<B> functions);
}
