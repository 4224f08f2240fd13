/*
 * Nests a generic store interface, which declares no methods, inside a contract interface.
 */
package net.pelsator.app.data.datasource.material;

public interface IMaterialTraceNewDataContract {
    interface IMaterialTraceNewDataStore<T>{

    }
}
