/*
 * Lists sheets of type B for a role, with an overload that also filters by a search string.
 */
package net.pelsator.app.domain.repository.sheet;

import java.util.List;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 *
 * 表单列表接口
 *
 */
public interface ISheetInfoRespository<B> extends IDefaultRepository {
    Observable<List<B>> getSheetInfoList(int role);

    Observable<List<B>> getSheetInfoList(int role, String search);

}
