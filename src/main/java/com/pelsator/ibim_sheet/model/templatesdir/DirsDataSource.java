/*
 * Contract for loading a project's template directories as an RxJava Observable.
 */
package com.pelsator.ibim_sheet.model.templatesdir;

import java.util.List;

import rx.Observable;

public interface DirsDataSource {

    Observable<List<BoTemplatesDir>> getTemplatesDirsByProjectId(String projectId, int category);
}
