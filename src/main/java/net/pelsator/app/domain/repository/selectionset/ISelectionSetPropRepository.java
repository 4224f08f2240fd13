/*
 * Reads from one selection id both the set's properties and the components it holds.
 */
package net.pelsator.app.domain.repository.selectionset;

import java.util.List;

import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.businessobject.selectionset.BoSetProperty;

import rx.Observable;

/**
 * 构件集属性列表
 */

public interface ISelectionSetPropRepository {
    Observable<List<BoSetProperty>> getSelectionPropBySelectionId(String selectionId);

    /**
     * pageNumber chooses which page of components is returned; the page size is not fixed here.
     */
    Observable<List<VoEntity>> getSelectionEntities(String selectionId,int pageNumber);
}
