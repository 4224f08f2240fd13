/*
 * Contract for document info sources returning lists of T as observables, each query taking a
 * string parameter map; implemented for database rows and network records.
 */
package net.pelsator.app.data.datasource.document.docinfo;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IDocumentInfoDataStore<T> {

    Observable<List<T>> getFrequentDocInfoList(Map<String, String> paramesMap);

    Observable<List<T>> getDwgDocInfoList(Map<String, String> paramesMap);

    Observable<List<T>> getAllDocInfoList(Map<String, String> paramesMap);

    Observable<List<T>> getCompletedDocInfoList(Map<String, String> paramesMap);

    Observable<List<T>> getAssociatedDocInfoList(Map<String, String> paramesMap);
}
