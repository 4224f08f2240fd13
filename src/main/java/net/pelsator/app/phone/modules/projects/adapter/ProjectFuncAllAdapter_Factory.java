/*
 * Builds a new ProjectFuncAllAdapter on each get call from the context and image loader providers.
 * It then passes the adapter through the members injector before returning it. The constructor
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

public final class ProjectFuncAllAdapter_Factory implements Factory<ProjectFuncAllAdapter> {
  private final MembersInjector<ProjectFuncAllAdapter> projectFuncAllAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public ProjectFuncAllAdapter_Factory(
      MembersInjector<ProjectFuncAllAdapter> projectFuncAllAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    assert projectFuncAllAdapterMembersInjector != null;
    this.projectFuncAllAdapterMembersInjector = projectFuncAllAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public ProjectFuncAllAdapter get() {
    // The providers are read on every call, so each adapter gets whatever they supply at that
    // moment rather than values fixed when the factory was built.
    return MembersInjectors.injectMembers(
        projectFuncAllAdapterMembersInjector,
        new ProjectFuncAllAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<ProjectFuncAllAdapter> create(
      MembersInjector<ProjectFuncAllAdapter> projectFuncAllAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new ProjectFuncAllAdapter_Factory(
        projectFuncAllAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
