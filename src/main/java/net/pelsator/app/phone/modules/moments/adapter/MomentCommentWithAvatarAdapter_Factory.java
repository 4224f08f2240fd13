/*
 * Supplies MomentCommentWithAvatarAdapter instances to Dagger, each one built from the Context and
 * BimImageLoader providers and then passed through the members injector. The static create() is
 * the usual way to obtain the factory, and every get() returns a fresh adapter.
 */
package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class MomentCommentWithAvatarAdapter_Factory implements Factory<MomentCommentWithAvatarAdapter> {
  private final MembersInjector<MomentCommentWithAvatarAdapter> momentCommentWithAvatarAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public MomentCommentWithAvatarAdapter_Factory(
      MembersInjector<MomentCommentWithAvatarAdapter> momentCommentWithAvatarAdapterMembersInjector, 
      Provider<Context> contextProvider, 
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // Assertions run only when enabled, so null arguments are otherwise accepted and surface at
    // the first get().
    assert momentCommentWithAvatarAdapterMembersInjector != null;
    this.momentCommentWithAvatarAdapterMembersInjector = momentCommentWithAvatarAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public MomentCommentWithAvatarAdapter get() {
    // The adapter is constructed first and then field-injected, so its constructor cannot rely on
    // injected fields.
    return MembersInjectors.injectMembers(
        momentCommentWithAvatarAdapterMembersInjector, 
        new MomentCommentWithAvatarAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Only forwards its three arguments to the constructor.
   */
  public static Factory<MomentCommentWithAvatarAdapter> create(
      MembersInjector<MomentCommentWithAvatarAdapter> momentCommentWithAvatarAdapterMembersInjector, 
      Provider<Context> contextProvider, 
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new MomentCommentWithAvatarAdapter_Factory(
        momentCommentWithAvatarAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
