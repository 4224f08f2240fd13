/*
 * Builds a new ProjectFuncUsualAdapter on each get call from the context and image loader
 * providers. It then runs the adapter through the members injector before returning it. The
 * constructor stores the three inputs, and its asserts check them for null only when Java
 * assertions are enabled. create is a static shorthand for the constructor.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class ProjectFuncUsualAdapter_Factory implements Factory<ProjectFuncUsualAdapter> {
  private final MembersInjector<ProjectFuncUsualAdapter> projectFuncUsualAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public ProjectFuncUsualAdapter_Factory(
      MembersInjector<ProjectFuncUsualAdapter> projectFuncUsualAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    assert projectFuncUsualAdapterMembersInjector != null;
    this.projectFuncUsualAdapterMembersInjector = projectFuncUsualAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public ProjectFuncUsualAdapter get() {
    // Both providers are read on every call, so each adapter receives the values they supply now
    // rather than values captured when the factory was made.
    return MembersInjectors.injectMembers(
        projectFuncUsualAdapterMembersInjector,
        new ProjectFuncUsualAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<ProjectFuncUsualAdapter> create(
      MembersInjector<ProjectFuncUsualAdapter> projectFuncUsualAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new ProjectFuncUsualAdapter_Factory(
        projectFuncUsualAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
