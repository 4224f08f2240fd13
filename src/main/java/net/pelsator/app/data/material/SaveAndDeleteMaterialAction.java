/*
 * Rx action that saves an emitted material locally, then deletes the local entry for projectId and
 * uuid; set all fields first.
 */
package net.pelsator.app.data.material;

import rx.functions.Action1;

class SaveAndDeleteMaterialAction implements Action1<BoMaterial> {

    MaterialRepository repository;
    String projectId;
    String uuid;

    @Override
    public void call(BoMaterial boMaterial) {
        repository.localDataSource.saveToDataBase(boMaterial);
        repository.localDataSource.delateLocalMaterial(projectId, uuid);
    }
}
