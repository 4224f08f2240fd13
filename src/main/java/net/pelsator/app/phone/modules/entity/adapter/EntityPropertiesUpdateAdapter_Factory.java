/*
 * Dagger factory for EntityPropertiesUpdateAdapter. Every get call constructs a new adapter from
 * the provided Context and image loader, then passes it through the members injector and returns
 * the result. create wraps the constructor.
 */
package net.pelsator.app.phone.modules.entity.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class EntityPropertiesUpdateAdapter_Factory
    implements Factory<EntityPropertiesUpdateAdapter> {
  private final MembersInjector<EntityPropertiesUpdateAdapter>
      entityPropertiesUpdateAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public EntityPropertiesUpdateAdapter_Factory(
      MembersInjector<EntityPropertiesUpdateAdapter> entityPropertiesUpdateAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // Assertions guard the three dependencies only when the JVM runs with assertions enabled;
    // otherwise nulls are stored and show up later in get.
    assert entityPropertiesUpdateAdapterMembersInjector != null;
    this.entityPropertiesUpdateAdapterMembersInjector =
        entityPropertiesUpdateAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public EntityPropertiesUpdateAdapter get() {
    // Both providers are queried on each call, so the adapter receives whatever instances they
    // hand out at that moment.
    return MembersInjectors.injectMembers(
        entityPropertiesUpdateAdapterMembersInjector,
        new EntityPropertiesUpdateAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<EntityPropertiesUpdateAdapter> create(
      MembersInjector<EntityPropertiesUpdateAdapter> entityPropertiesUpdateAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new EntityPropertiesUpdateAdapter_Factory(
        entityPropertiesUpdateAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
