/*
 * Turns scanned codes into components (VoEntity) or component sets (VoSelectionSet), each lookup
 * emitting a list through an RxJava Observable.
 */
package net.pelsator.app.domain.repository.qrcode;

import java.util.List;

import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.businessobject.selectionset.VoSelectionSet;

import rx.Observable;

/**
 * 扫码获取结果获取实体构件列表或构件集列表
 */

public interface IScanResultRepository {
     /**
      * Takes a list of codes, so one call can look up several at once.
      */
     Observable<List<VoEntity>> getBaseEntityInfo(List<String> codes);

    Observable<List<VoSelectionSet>> getSelectionSetInfo(List<String> codes);
}
