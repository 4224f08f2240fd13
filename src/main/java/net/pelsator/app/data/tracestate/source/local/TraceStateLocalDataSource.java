/*
 * Reads and writes trace states in the local database through the DAO session it obtains once at
 * construction, converting between database records and business objects.
 */
package net.pelsator.app.data.tracestate.source.local;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.tracestate.BoTraceState;
import net.pelsator.app.data.tracestate.TraceStateDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.offline.DbTraceState;

public class TraceStateLocalDataSource implements TraceStateDataSource {
    private final DaoSession daoSession;

    @Inject
    public TraceStateLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        daoSession = appDataOperators.getDaoSession();
    }


    public BoTraceState getTraceStateById(String traceStateId) {
        // load returns null when no row has this id, and fromDb passes that null back to the
        // caller.
        DbTraceState dbTraceState = daoSession.getDbTraceStateDao().load(traceStateId);
        return BoTraceState.fromDb(dbTraceState);
    }

    public void saveToDatabase(final List<BoTraceState> boTraceStates) {
        List<DbTraceState> dbTraceStates = BoTraceState.toDbs(boTraceStates);
        if (dbTraceStates != null) {
            // Writes all rows in one transaction and replaces rows whose key already exists, so
            // fetching the same states again updates them instead of duplicating them.
            daoSession.getDbTraceStateDao().insertOrReplaceInTx(dbTraceStates);
        }
    }
}
