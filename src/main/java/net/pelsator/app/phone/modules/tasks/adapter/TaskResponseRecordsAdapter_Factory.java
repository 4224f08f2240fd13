/*
 * Builds TaskResponseRecordsAdapter instances for Dagger. get() takes a Context and a
 * BimImageLoader from their providers, calls the @Inject constructor, then runs the members
 * injector on the new adapter before returning it, so each call yields a new adapter.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class TaskResponseRecordsAdapter_Factory implements Factory<TaskResponseRecordsAdapter> {
  private final MembersInjector<TaskResponseRecordsAdapter> taskResponseRecordsAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public TaskResponseRecordsAdapter_Factory(MembersInjector<TaskResponseRecordsAdapter> taskResponseRecordsAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {
    // These null checks run only when Java assertions are enabled.
    assert taskResponseRecordsAdapterMembersInjector != null;
    this.taskResponseRecordsAdapterMembersInjector = taskResponseRecordsAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public TaskResponseRecordsAdapter get() {
    // The constructor runs first and member injection second, so injected fields are set after
    // construction.
    return MembersInjectors.injectMembers(taskResponseRecordsAdapterMembersInjector, new TaskResponseRecordsAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Static entry point that wraps the three dependencies in a new factory.
   */
  public static Factory<TaskResponseRecordsAdapter> create(MembersInjector<TaskResponseRecordsAdapter> taskResponseRecordsAdapterMembersInjector, Provider<Context> contextProvider, Provider<BimImageLoader> bimImageLoaderProvider) {
    return new TaskResponseRecordsAdapter_Factory(taskResponseRecordsAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
