/*
 * Reads notices by page and by one or more type codes, along with per-type counts and the unread
 * count, and marks notices read either individually as BoNotice varargs or by whole type codes;
 * deletion goes by string identifiers.
 */
package net.pelsator.app.domain.repository.notice;

import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.notice.BoNotice;
import net.pelsator.app.domain.businessobject.notice.BoNoticeItem;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface INoticeRepository extends IDefaultRepository {

    /**
     * 获取信息列表
     *
     * @param page
     * @param types
     * @return
     */
    Observable<List<BoNotice>> getNoticeByType(int page, int... types);

    /**
     * 获取信息数量条目
     *
     * @return
     */
    Observable<List<BoNoticeItem>> getNoticeNumItem();

    /**
     * 获取未读条数
     *
     * @return
     */
    Observable<ResultEnums> getUnReadNum();

    /**
     * 阅读信息
     * @param params
     * @return
     */
    Observable<ResultEnums> setNoticesReceipts(BoNotice... params);

    /**
     * 阅读多个类型
     *
     * @param params
     * @return
     */
    Observable<ResultEnums> setNoticesReceiptsAll(int... params);

    /**
     * Deletes by notice identifier strings rather than by BoNotice objects, unlike
     * setNoticesReceipts.
     */
    Observable<ResultEnums> deleteNotice(List<String> ids);


}
