/*
 * Adapts BoTraceState.fromDbs as an Rx mapping function that turns a database list into business
 * objects; a null input gives an empty list.
 */
package net.pelsator.app.data.tracestate.source.local;

import java.util.List;

import net.pelsator.app.data.tracestate.BoTraceState;
import net.pelsator.database.offline.DbTraceState;

import rx.functions.Func1;

class TraceStateDbsMapper implements Func1<List<DbTraceState>, List<BoTraceState>> {

    @Override
    public List<BoTraceState> call(List<DbTraceState> dbTraceStates) {
        return BoTraceState.fromDbs(dbTraceStates);
    }
}
