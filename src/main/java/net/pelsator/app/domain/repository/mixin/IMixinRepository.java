package net.pelsator.app.domain.repository.mixin;

import java.util.List;

import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.domain.businessobject.sheet.BoSheetInfo;

import rx.Observable;

/**
 * Entity data repository without the shared marker; every lookup is keyed by a single String.
 */
public interface IMixinRepository {

    /**
     * 获取构件属性
     * @param param
     * @return
     */
    Observable<List<BoProperty>> getMixinProperties(String param);
    /**
     * 获取构件所有图纸
     * @param param
     * @return
     */
    Observable<List<BoSheetInfo>> getMixinSheets(String param);
    /**
     * 获取关联的协同文档
     * @param param
     * @return
     */
    Observable<List<BoDocumentInfo>> getMixinDocuments(String param);
    /**
     * 获取我的文档
     * @param param
     * @return
     */
    Observable<List<BoDocumentInfo>> getMixinDirDocuments(String param);

    /**
     * 获取构件类型
     * @param keys
     * @return
     */
    Observable<Integer> getMixinType(String keys);
}
