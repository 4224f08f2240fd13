/*
 * Loads selection-set categories for the given role ids and emits them as a list of
 * BoSelectionSetShow.
 */
package net.pelsator.app.domain.repository.selectionset;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetShow;

import rx.Observable;

/**
 * 构件集分类接口
 */


public interface ISelectionSetCategoryRepository {
    Observable<List<BoSelectionSetShow>> getSelectionSetCategories(ArrayList<String> roleIds);
}
