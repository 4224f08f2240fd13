/*
 * Supplies MomentCommentAdapter instances to Dagger; each get() builds a new adapter from the
 * Context and BimImageLoader providers.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

/**
 * Builds MomentCommentAdapter from its constructor providers and then injects fields; the
 * factory's constructor sets the fields that get() reads.
 */
public final class MomentCommentAdapter_Factory implements Factory<MomentCommentAdapter> {
  /**
   * Fields are set only by the constructor and read by get().
   */
  private MembersInjector<MomentCommentAdapter> momentCommentAdapterMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  public MomentCommentAdapter_Factory(
      MembersInjector<MomentCommentAdapter> momentCommentAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    this.momentCommentAdapterMembersInjector = momentCommentAdapterMembersInjector;
    this.contextProvider = contextProvider;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }


  @Override
  public MomentCommentAdapter get() {
    // The constructor runs first with its two provider values; field injection follows, so
    // injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        momentCommentAdapterMembersInjector,
        new MomentCommentAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

}
