/*
 * Contract for tag sources that emit one project's tags as an Observable list.
 */
package net.pelsator.app.data.modeltags;

import java.util.List;

import rx.Observable;

/**
 * Model tag sources.
 */
public interface TagsDataSource {

    Observable<List<BoModelTag>> getModelTagsByProjectId(String projectId);
}
