/*
 * Declares no members, so FuncListDbDataStoreImpl must implement no methods for it.
 */
package net.pelsator.app.data.datasource.projects.function;

public interface IFuncListDataStore {
}
