/*
 * Builds a MaterialRoleScreenAdapter for Dagger. get() takes a context and an image loader from
 * the providers, constructs a new adapter and runs the members injector over it before returning
 * it. The static create method is the usual entry point and simply calls the constructor. Nothing
 * is cached between calls.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class MaterialRoleScreenAdapter_Factory implements Factory<MaterialRoleScreenAdapter> {
  private final MembersInjector<MaterialRoleScreenAdapter> materialRoleScreenAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public MaterialRoleScreenAdapter_Factory(
      MembersInjector<MaterialRoleScreenAdapter> materialRoleScreenAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled.
    assert materialRoleScreenAdapterMembersInjector != null;
    this.materialRoleScreenAdapterMembersInjector = materialRoleScreenAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public MaterialRoleScreenAdapter get() {
    return MembersInjectors.injectMembers(materialRoleScreenAdapterMembersInjector, new MaterialRoleScreenAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  /**
   * Same as calling the constructor, but returns it typed as a plain Factory.
   */
  public static Factory<MaterialRoleScreenAdapter> create(
      MembersInjector<MaterialRoleScreenAdapter> materialRoleScreenAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new MaterialRoleScreenAdapter_Factory(materialRoleScreenAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
