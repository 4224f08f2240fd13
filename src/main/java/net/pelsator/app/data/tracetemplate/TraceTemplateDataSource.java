package net.pelsator.app.data.tracetemplate;

/**
 * Marker interface shared by the repository and its sources. It declares no methods.
 */
public interface TraceTemplateDataSource {
}
