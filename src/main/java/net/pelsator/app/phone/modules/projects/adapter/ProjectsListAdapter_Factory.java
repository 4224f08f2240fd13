/*
 * Builds ProjectsListAdapter instances for injection. Each get call pulls a Context and a
 * BimImageLoader from the providers and passes them to the adapter's constructor. It then runs the
 * members injector on the new adapter before returning it.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class ProjectsListAdapter_Factory implements Factory<ProjectsListAdapter> {
  private final MembersInjector<ProjectsListAdapter> projectsListAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public ProjectsListAdapter_Factory(
      MembersInjector<ProjectsListAdapter> projectsListAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These asserts check only when assertions are enabled. Without them, a null argument is
    // stored as is.
    assert projectsListAdapterMembersInjector != null;
    this.projectsListAdapterMembersInjector = projectsListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public ProjectsListAdapter get() {
    // The constructor runs first and member injection second, so injected fields are set on an
    // already built adapter. Each call yields a new adapter.
    return MembersInjectors.injectMembers(
        projectsListAdapterMembersInjector,
        new ProjectsListAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory and does nothing else.
   */
  public static Factory<ProjectsListAdapter> create(
      MembersInjector<ProjectsListAdapter> projectsListAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new ProjectsListAdapter_Factory(
        projectsListAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
