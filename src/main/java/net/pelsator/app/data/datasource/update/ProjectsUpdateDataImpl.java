package net.pelsator.app.data.datasource.update;

/**
 * Deprecated and has no members.
 */
@Deprecated
public class ProjectsUpdateDataImpl implements IProjectsUpdateData {
}
