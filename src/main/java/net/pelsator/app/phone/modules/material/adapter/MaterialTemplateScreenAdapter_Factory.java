/*
 * Builds a MaterialTemplateScreenAdapter for injection. Each get call creates a new adapter from
 * the context the provider supplies, then runs the members injector on it before returning it.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaterialTemplateScreenAdapter_Factory implements Factory<MaterialTemplateScreenAdapter> {
  private final MembersInjector<MaterialTemplateScreenAdapter> materialTemplateScreenAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public MaterialTemplateScreenAdapter_Factory(
      MembersInjector<MaterialTemplateScreenAdapter> materialTemplateScreenAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments pass
    // through.
    assert materialTemplateScreenAdapterMembersInjector != null;
    this.materialTemplateScreenAdapterMembersInjector = materialTemplateScreenAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MaterialTemplateScreenAdapter get() {
    // The adapter is constructed first and injected afterward, so injected members are set only
    // after the constructor has run; each call yields a new adapter.
    return MembersInjectors.injectMembers(
        materialTemplateScreenAdapterMembersInjector, new MaterialTemplateScreenAdapter(contextProvider.get()));  }

  public static Factory<MaterialTemplateScreenAdapter> create(
      MembersInjector<MaterialTemplateScreenAdapter> materialTemplateScreenAdapterMembersInjector,
      Provider<Context> contextProvider) {    return new MaterialTemplateScreenAdapter_Factory(materialTemplateScreenAdapterMembersInjector, contextProvider);
  }
}
