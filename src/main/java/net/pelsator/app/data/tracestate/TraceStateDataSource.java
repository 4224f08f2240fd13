/*
 * Common type for the repository and its local and remote sources, declaring no methods.
 */
package net.pelsator.app.data.tracestate;

public interface TraceStateDataSource {
}
