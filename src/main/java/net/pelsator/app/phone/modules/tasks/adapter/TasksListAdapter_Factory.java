/*
 * Builds TasksListAdapter instances for Dagger. get() takes a Context and a BimImageLoader from
 * their providers, constructs a new adapter with them, and runs the members injector on it before
 * returning it.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class TasksListAdapter_Factory implements Factory<TasksListAdapter> {
  private final MembersInjector<TasksListAdapter> tasksListAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public TasksListAdapter_Factory(MembersInjector<TasksListAdapter> tasksListAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {
    // These null checks run only when Java assertions are enabled.
    assert tasksListAdapterMembersInjector != null;
    this.tasksListAdapterMembersInjector = tasksListAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public TasksListAdapter get() {
    // A new adapter is made on every call. Member injection happens after the constructor has run.
    return MembersInjectors.injectMembers(tasksListAdapterMembersInjector, new TasksListAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<TasksListAdapter> create(MembersInjector<TasksListAdapter> tasksListAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {
    return new TasksListAdapter_Factory(tasksListAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
