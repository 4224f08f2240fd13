package net.pelsator.app.data.datasource.projects;

/**
 * Projects
 */
public interface ProjectsDataSource {
}
