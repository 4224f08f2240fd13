package net.pelsator.app.data.tracetemplate;

import java.util.List;

import rx.Observable;

/**
 * Trace template sources, shared by the repository and its local and remote sources.
 */
public interface TraceTemplateDataSource {

    Observable<List<BoTraceTemplate>> getProjectTraceTemplates(String projectId);
}
