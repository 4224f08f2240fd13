/*
 * Declares the selection set reads and writes, with every read returned as an RxJava Observable
 * and every save returning nothing. The abstract methods cover lookups by id, whole-project lists
 * and categories. The default methods cover paged and printed syncs, counts, task sets and
 * database saves.
 */
package net.pelsator.app.data.selectionset;

import java.util.List;

import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.selectionset.BoSelectionSetCategory;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.base.SyncCount;

import rx.Observable;

/**
 * Selection set sources. Each source serves only some of these operations; the others throw
 * UnsupportedOperationException there.
 */
public interface SelectionSetDataSource {

    Observable<List<BoSelectionSet>> getSelectionSetsByIds(String projectId, List<String> ids);

    /**
     * entityCount picks the variant whose sets carry entity counts; the repository does not save
     * that variant locally.
     */
    Observable<List<BoSelectionSet>> getProjectSelectionSets(String projectId, boolean entityCount);

    /**
     * Paged read filtered by updateAt, where skip and limit give the page offset and size.
     */
    default Observable<List<BoSelectionSet>> getProjectSelectionSets(String projectId, String updateAt, int skip, int limit) {
        throw new UnsupportedOperationException();
    }

    default Observable<List<BoSelectionSet>> getProjectPrintedSelectionSets(String projectId, String modelId, String updateAt, int skip, int limit) {
        throw new UnsupportedOperationException();
    }

    Observable<List<BoSelectionSetCategory>> getProjectSelecttionCategories(String projectId);

    Observable<BoSelectionSet> getSelectionSetsById(String selectionSetId);

    default Observable<NetSelectionTaskSet> getSelectionTaskSetsById(String selectionSetId) {
        throw new UnsupportedOperationException();
    }

    default Observable<SyncCount> getProjectSyncSetCount(String projectId, String updateAt) {
        throw new UnsupportedOperationException();
    }

    default Observable<CommonCount> getProjectPrintedSyncSetCount(String projectId, String modelId, String updateAt) {
        throw new UnsupportedOperationException();
    }

    /**
     * Saves return nothing, so a failure can only reach the caller as a thrown exception.
     */
    default void saveCategoryToDatabase(List<BoSelectionSetCategory> boSelectionSetCategories) {
        throw new UnsupportedOperationException();
    }

    default void saveToDatabase(List<BoSelectionSet> boSelectionSets) {
        throw new UnsupportedOperationException();
    }

    /**
     * Single-set overload, used when one set has been fetched by id.
     */
    default void saveToDatabase(BoSelectionSet boSelectionSet) {
        throw new UnsupportedOperationException();
    }
}
