package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

/**
 * Builds MomentCommentAdapter from its constructor providers and then injects fields; the fields
 * are never assigned here, so get() depends on them being set elsewhere.
 */
public final class MomentCommentAdapter_Factory implements Factory<MomentCommentAdapter> {
  private MembersInjector<MomentCommentAdapter> momentCommentAdapterMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;


  @Override
  public MomentCommentAdapter get() {
    return MembersInjectors.injectMembers(
        momentCommentAdapterMembersInjector,
        new MomentCommentAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

}
