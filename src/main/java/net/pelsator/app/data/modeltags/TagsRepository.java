/*
 * Chooses the tag source by network state. When online, tags come from the remote source and are
 * written to the local database as they pass through. When offline, they are read back from that
 * local store.
 */
package net.pelsator.app.data.modeltags;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.modeltags.source.local.TagsLocalDataSource;
import net.pelsator.app.data.modeltags.source.remote.TagsRemoteDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Action1;

public class TagsRepository implements TagsDataSource {

    private final TagsRemoteDataSource remoteDataSource;
    private final TagsLocalDataSource localDataSource;
    private final AppNetStatus appNetStatus;

    @Inject
    public TagsRepository(AppDataOperatorsImpl dataOperators, AppNetStatus appNetStatus) {
        remoteDataSource = new TagsRemoteDataSource(dataOperators);
        localDataSource = new TagsLocalDataSource(dataOperators);
        this.appNetStatus = appNetStatus;
    }

    public Observable<List<BoModelTag>> getModelTagsByProjectId(final String projectId) {
        // Connectivity is checked when this method is called, not at subscription. The local save
        // in doOnNext happens before subscribers receive the list.
        return appNetStatus.isNetworkConnected() ? remoteDataSource.getModelTagsByProjectId(projectId)
                .doOnNext(new Action1<List<BoModelTag>>() {
                    @Override
                    public void call(List<BoModelTag> boModelTags) {
                        localDataSource.saveToDatabase(projectId, boModelTags);
                    }
                }) : localDataSource.getModelTagsByProjectId(projectId);
    }
}
