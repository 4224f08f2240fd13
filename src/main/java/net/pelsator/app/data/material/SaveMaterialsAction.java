/*
 * Rx action saving each emitted material list through the repository's local source; set
 * repository first.
 */
package net.pelsator.app.data.material;

import java.util.List;

import rx.functions.Action1;

class SaveMaterialsAction implements Action1<List<BoMaterial>> {

    MaterialRepository repository;

    @Override
    public void call(List<BoMaterial> boMaterials) {
        repository.localDataSource.saveToDataBase(boMaterials);
    }
}
