/*
 * Supplies new FieldsAdapter instances for Dagger: each get() builds an adapter from whatever
 * Context and BimImageLoader the providers currently return, then passes it through the members
 * injector before handing it out. create() is a static shortcut for the constructor.
 */
package com.pelsator.ibim_sheet.module.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.imageloader.BimImageLoader;

public final class FieldsAdapter_Factory implements Factory<FieldsAdapter> {
  private final MembersInjector<FieldsAdapter> fieldsAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BimImageLoader> bimImageLoaderProvider;

  public FieldsAdapter_Factory(
      MembersInjector<FieldsAdapter> fieldsAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    // The asserts check for null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, inside get().
    assert fieldsAdapterMembersInjector != null;
    this.fieldsAdapterMembersInjector = fieldsAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert bimImageLoaderProvider != null;
    this.bimImageLoaderProvider = bimImageLoaderProvider;
  }

  @Override
  public FieldsAdapter get() {
    // Members are injected after construction, so the adapter's constructor cannot rely on any
    // field-injected values.
    return MembersInjectors.injectMembers(
        fieldsAdapterMembersInjector,
        new FieldsAdapter(contextProvider.get(), bimImageLoaderProvider.get()));
  }

  public static Factory<FieldsAdapter> create(
      MembersInjector<FieldsAdapter> fieldsAdapterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BimImageLoader> bimImageLoaderProvider) {
    return new FieldsAdapter_Factory(
        fieldsAdapterMembersInjector, contextProvider, bimImageLoaderProvider);
  }
}
