/*
 * Declares no members, so it places no requirements on implementers.
 */
package net.pelsator.app.data.datasource.projects.function;

public interface IFuncListContract {
}
