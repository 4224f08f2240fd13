/*
 * Declares no members; both the repository and the local source implement it.
 */
package net.pelsator.app.data.datasource.projects.main;

public interface ProjectModelsDataSource {
}
