/*
 * Marker type for project update data. It declares no methods.
 */
package net.pelsator.app.data.datasource.update;

public interface IProjectsUpdateData {
}
