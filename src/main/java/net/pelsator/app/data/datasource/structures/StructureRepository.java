/*
 * Serves a project's structures from the server when online and from the local database when
 * offline. Each list received from the server is saved locally as it passes through, so a later
 * offline call returns the last list fetched.
 */
package net.pelsator.app.data.datasource.structures;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.structures.source.local.StructureLocalDataSource;
import net.pelsator.app.data.datasource.structures.source.remote.StructureRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

import rx.Observable;
import rx.functions.Action1;

public class StructureRepository implements StructureDataSource {

    private AppNetStatus appNetStatus;

    private StructureRemoteDataSource structureRemoteDataSource;

    private StructureLocalDataSource structurelocalDataSource;

    @Inject
    public StructureRepository(AppNetStatus appNetStatus, StructureRemoteDataSource structureRemoteDataSource, StructureLocalDataSource structurelocalDataSource) {
        this.appNetStatus = appNetStatus;
        this.structureRemoteDataSource = structureRemoteDataSource;
        this.structurelocalDataSource = structurelocalDataSource;
    }

    /**
     * Connectivity is checked once, when this method is called, not when the returned observable
     * is subscribed. A null list from the remote side reaches saveStructuresToDb, which ignores
     * it.
     */
    public Observable<List<BoStructure>> getStructuresByPorjectId(String projectId) {
        return appNetStatus.isNetworkConnected() ? structureRemoteDataSource.getStructuresByPorjectId(projectId).doOnNext(new Action1<List<BoStructure>>() {
            @Override
            public void call(List<BoStructure> boStructures) {
                structurelocalDataSource.saveStructuresToDb(projectId, boStructures);
            }
        }) : structurelocalDataSource.getStructuresByPorjectId(projectId);
    }
}
