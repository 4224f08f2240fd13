/*
 * Supplies TaskFeedBackAdapter instances to Dagger. Each get call takes a Context and a
 * BimImageLoader from the providers, constructs a new adapter and passes it through the members
 * injector before returning it. The static create method wraps the constructor.
 */
package net.pelsator.app.phone.modules.tasks.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class TaskFeedBackAdapter_Factory implements Factory<TaskFeedBackAdapter> {
  private final MembersInjector<TaskFeedBackAdapter> taskFeedBackAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public TaskFeedBackAdapter_Factory(
      MembersInjector<TaskFeedBackAdapter> taskFeedBackAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These asserts run only when assertions are enabled, so without them a null provider is
    // stored as it is.
    assert taskFeedBackAdapterMembersInjector != null;
    this.taskFeedBackAdapterMembersInjector = taskFeedBackAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public TaskFeedBackAdapter get() {
    // Each call builds a new adapter, since nothing here keeps one for reuse.
    return MembersInjectors.injectMembers(
        taskFeedBackAdapterMembersInjector,
        new TaskFeedBackAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<TaskFeedBackAdapter> create(
      MembersInjector<TaskFeedBackAdapter> taskFeedBackAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new TaskFeedBackAdapter_Factory(
        taskFeedBackAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
