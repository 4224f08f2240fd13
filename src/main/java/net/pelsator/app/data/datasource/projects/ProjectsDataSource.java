/*
 * Contract for project sources: all projects of a user, or one project by id.
 */
package net.pelsator.app.data.datasource.projects;

import java.util.List;

import rx.Observable;

/**
 * Projects
 */
public interface ProjectsDataSource {

    Observable<List<BoProject>> getProjects(String userId);

    Observable<BoProject> getProject(String id);
}
