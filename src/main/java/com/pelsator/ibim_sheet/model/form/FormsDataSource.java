/*
 * Every source must implement the four abstract reads. Counting, trace updates, previews, posting
 * and database saves are optional.
 */
package com.pelsator.ibim_sheet.model.form;

import java.util.List;

import rx.Observable;

/**
 * Marker type, so the remote and local sources can be injected under one qualifier type.
 * The operations only one source serves throw UnsupportedOperationException in the others.
 */
public interface FormsDataSource {

    Observable<List<BoForm>> getFormsByProjectId(String projectId, String v_state, int category, int skip, int limit);

    Observable<List<BoForm>> getFormsByIds(String projectId, List<String> ids);

    Observable<BoForm> getFormById(String id);

    Observable<String> getFormFile(String id);

    default Observable<Integer> getStateFormsCount(String projectId, String v_state) {
        throw new UnsupportedOperationException();
    }

    /**
     * The two updateFormTrace overloads differ in target: this one writes field data to a single
     * trace, with cache and reject flags, and the other sends one data string for the whole form.
     */
    default Observable<Object> updateFormTrace(String formId, String traceId, List<FieldData> datas,
                                               boolean cache, boolean reject) {
        throw new UnsupportedOperationException();
    }

    default Observable<Object> updateFormTrace(String formId, String data) {
        throw new UnsupportedOperationException();
    }

    default Observable<String> getFormPreview(String templateId, String data) {
        throw new UnsupportedOperationException();
    }

    default Observable<BoForm> postForm(String data) {
        throw new UnsupportedOperationException();
    }

    /**
     * This overload also passes the v_state the list was fetched for. The repository uses it for
     * paged lists and uses the one-argument overload for lists fetched by id.
     */
    default void saveToDatabase(List<BoForm> bos, String v_state) {
        throw new UnsupportedOperationException();
    }

    default void saveToDatabase(List<BoForm> bos) {
        throw new UnsupportedOperationException();
    }
}
