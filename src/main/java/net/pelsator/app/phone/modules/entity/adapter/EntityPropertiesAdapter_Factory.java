/*
 * Dagger factory that builds an EntityPropertiesAdapter. get takes a Context and an image loader
 * from their providers and calls the constructor. It then runs the members injector on the new
 * instance before returning it. Each get call constructs a new adapter, and create is a static
 * shortcut to the constructor.
 */
package net.pelsator.app.phone.modules.entity.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class EntityPropertiesAdapter_Factory implements Factory<EntityPropertiesAdapter> {
  private final MembersInjector<EntityPropertiesAdapter> entityPropertiesAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public EntityPropertiesAdapter_Factory(
      MembersInjector<EntityPropertiesAdapter> entityPropertiesAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is.
    assert entityPropertiesAdapterMembersInjector != null;
    this.entityPropertiesAdapterMembersInjector = entityPropertiesAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public EntityPropertiesAdapter get() {
    return MembersInjectors.injectMembers(
        entityPropertiesAdapterMembersInjector,
        new EntityPropertiesAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<EntityPropertiesAdapter> create(
      MembersInjector<EntityPropertiesAdapter> entityPropertiesAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new EntityPropertiesAdapter_Factory(
        entityPropertiesAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
