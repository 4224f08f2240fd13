package net.pelsator.app.domain.repository.document;

import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * Document repository; B is the item type emitted in list results, and most queries take an
 * untyped Map of request parameters.
 */
public interface IDocumentInfoRespository<B> extends IDefaultRepository {
    /**
     * 获取DWG文档数据
     * @param params
     * @return
     */
    Observable<List<B>> getDwgDocInfoList(Map params);
    /**
     * 获取关联的文档数据
     * @param params
     * @return
     */
    Observable<List<B>> getAssociatedDocInfoList(Map params);
    /**
     * 获取材料与文档的信息
     * @param params
     * @return
     */
    Observable<List<B>> getAssociatedDocInfoListByCode(Map params);

    /**
     * 所有文档
     *
     * @param params
     * @return
     */
    Observable<List<B>> getAllDocInfoList(Map params);

    /**
     * 已完成文档
     * @param params
     * @return
     */
    Observable<List<B>> getCompletedDocInfoList(Map params);

    /**
     * 获取任务相关文档数据
     * @param params
     * @return
     */
    Observable<List<B>> getTaskDocInfoList(Map params);

    /**
     * 新建文档
     * @param params
     * @return
     */
    Observable<ResultEnums> createDocument(Map params);

    /**
     * 获取选择集的文档列表
     * @param params
     * @return
     */
    Observable<List<B>> getSelectionSetDocInfoList(Map params);

    /**
     *获取我常用的文档列表
     * @param params
     * @return
     */
    Observable<List<B>> getFrequentDocInfoList(Map params);

    /**
     * Unlike the other queries, this takes an Object and emits VoDocument rather than B, so it
     * does not follow the generic element type.
     */
    Observable<List<VoDocument>> getDoucmentList(Object params);
}
