/*
 * Produces ProjectMessagesDataMapper instances for Dagger: get() builds a fresh mapper with its
 * no-argument constructor and applies the stored members injector before returning it.
 */
package net.pelsator.app.data.entitymapper.project;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProjectMessagesDataMapper_Factory
    implements Factory<ProjectMessagesDataMapper> {
  private final MembersInjector<ProjectMessagesDataMapper>
      projectMessagesDataMapperMembersInjector;

  public ProjectMessagesDataMapper_Factory(
      MembersInjector<ProjectMessagesDataMapper> projectMessagesDataMapperMembersInjector) {
    // This check only runs when assertions are enabled.
    assert projectMessagesDataMapperMembersInjector != null;
    this.projectMessagesDataMapperMembersInjector = projectMessagesDataMapperMembersInjector;
  }

  @Override
  public ProjectMessagesDataMapper get() {
    // No instance is cached here; every call returns a distinct mapper.
    return MembersInjectors.injectMembers(
        projectMessagesDataMapperMembersInjector, new ProjectMessagesDataMapper());
  }

  public static Factory<ProjectMessagesDataMapper> create(
      MembersInjector<ProjectMessagesDataMapper> projectMessagesDataMapperMembersInjector) {
    return new ProjectMessagesDataMapper_Factory(projectMessagesDataMapperMembersInjector);
  }
}
