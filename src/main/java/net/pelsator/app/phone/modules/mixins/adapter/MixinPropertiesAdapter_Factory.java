/*
 * Builds a MixinPropertiesAdapter through its @Inject constructor and then runs the members
 * injector on it, so any field or method injection declared on the adapter or its base class is
 * applied too.
 */
package net.pelsator.app.phone.modules.mixins.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class MixinPropertiesAdapter_Factory implements Factory<MixinPropertiesAdapter> {
  private final MembersInjector<MixinPropertiesAdapter> mixinPropertiesAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public MixinPropertiesAdapter_Factory(
      MembersInjector<MixinPropertiesAdapter> mixinPropertiesAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {  
    // These asserts only check anything when assertions are enabled.
    assert mixinPropertiesAdapterMembersInjector != null;
    this.mixinPropertiesAdapterMembersInjector = mixinPropertiesAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public MixinPropertiesAdapter get() {  
    // Each get() builds a new adapter from freshly requested context and image loader; nothing is
    // cached here.
    return MembersInjectors.injectMembers(mixinPropertiesAdapterMembersInjector, new MixinPropertiesAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<MixinPropertiesAdapter> create(
      MembersInjector<MixinPropertiesAdapter> mixinPropertiesAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new MixinPropertiesAdapter_Factory(mixinPropertiesAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
