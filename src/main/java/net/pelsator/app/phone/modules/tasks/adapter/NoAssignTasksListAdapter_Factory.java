/*
 * Builds NoAssignTasksListAdapter instances for Dagger. get takes a Context and a BimImageLoader
 * from the providers on each call, runs the constructor, then passes the new object through the
 * members injector before returning it. create is a static shortcut to the constructor.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class NoAssignTasksListAdapter_Factory implements Factory<NoAssignTasksListAdapter> {
  private final MembersInjector<NoAssignTasksListAdapter> noAssignTasksListAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public NoAssignTasksListAdapter_Factory(
      MembersInjector<NoAssignTasksListAdapter> noAssignTasksListAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // argument is stored as it is.
    assert noAssignTasksListAdapterMembersInjector != null;
    this.noAssignTasksListAdapterMembersInjector = noAssignTasksListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public NoAssignTasksListAdapter get() {
    // Members injection runs after construction, so injected fields are set only once the
    // constructor has finished.
    return MembersInjectors.injectMembers(
        noAssignTasksListAdapterMembersInjector,
        new NoAssignTasksListAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<NoAssignTasksListAdapter> create(
      MembersInjector<NoAssignTasksListAdapter> noAssignTasksListAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new NoAssignTasksListAdapter_Factory(
        noAssignTasksListAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
