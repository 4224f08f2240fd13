/*
 * Rx action saving each emitted material locally; repository must be set before use.
 */
package net.pelsator.app.data.material;

import rx.functions.Action1;

class SaveMaterialAction implements Action1<BoMaterial> {

    MaterialRepository repository;

    @Override
    public void call(BoMaterial boMaterial) {
        repository.localDataSource.saveToDataBase(boMaterial);
    }
}
