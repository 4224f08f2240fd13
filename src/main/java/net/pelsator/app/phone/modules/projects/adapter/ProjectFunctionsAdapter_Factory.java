/*
 * Builds a new ProjectFunctionsAdapter on each get call from the context and image loader
 * providers. It then applies the members injector before returning the adapter. The constructor
 * keeps the three inputs, and its asserts check them for null only when Java assertions are
 * enabled. create is a static shorthand for the constructor.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class ProjectFunctionsAdapter_Factory implements Factory<ProjectFunctionsAdapter> {
  private final MembersInjector<ProjectFunctionsAdapter> projectFunctionsAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public ProjectFunctionsAdapter_Factory(
      MembersInjector<ProjectFunctionsAdapter> projectFunctionsAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    assert projectFunctionsAdapterMembersInjector != null;
    this.projectFunctionsAdapterMembersInjector = projectFunctionsAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public ProjectFunctionsAdapter get() {
    // The providers are queried on each call, so every adapter uses whatever they supply at that
    // moment, not values fixed when the factory was built.
    return MembersInjectors.injectMembers(
        projectFunctionsAdapterMembersInjector,
        new ProjectFunctionsAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<ProjectFunctionsAdapter> create(
      MembersInjector<ProjectFunctionsAdapter> projectFunctionsAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new ProjectFunctionsAdapter_Factory(
        projectFunctionsAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
