package net.pelsator.app.domain.repository.model;

import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.models.VoModelTag;

import rx.Observable;

/**
 * Model repository, where B is one model record; it does not extend the marker interface.
 */
public interface IModelRepository<B> {

    /**
     * @param updateFromServer 是否从服务器更新
     * @param modelType        模型类型
     * @return 模型列表
     */
    Observable<List<VoModelTag>> getModelList(boolean updateFromServer, int modelType, Map params);

    /**
     * 通过id获取对应的模型集合
     *
     * @param params
     * @return
     */
    Observable<List<B>> getModelListById(List<String> params);

    /**
     * 更新指定类型模型信息
     *
     * @param b
     * @return
     */
    Observable<ResultEnums> updateModel(List<B> b);

    /**
     * 删除指定模型集合
     *
     * @param b
     * @return
     */
    Observable<ResultEnums> deleteModelList(List<B> b);

    /**
     * 获取模型视点集合
     *
     * @param params
     * @return
     */
    Observable<String> getModelViewPort(List<String> params);

    /**
     * 保存当前模型的信息
     *
     * @param params
     * @return
     */
    Observable<String> saveLastModels(String params);

    /**
     * 保存该模型的视点集合信息
     *
     * @param params
     * @param modelViewPort
     * @return
     */
    Observable<String> saveModelViewPort(List<String> params, String modelViewPort);

}
