/*
 * Rx action that writes each emitted form list to the repository's local store with a null state
 * filter; the repository field must be assigned before call runs.
 */
package com.pelsator.ibim_sheet.model.form;

import java.util.List;

import rx.functions.Action1;

class SaveFormsAction implements Action1<List<BoForm>> {

    FormsRepository repository;

    SaveFormsAction(){
    }

    @Override
    public void call(List<BoForm> boForms) {
        repository.localDataSource.saveToDatabase(boForms, null);
    }
}
