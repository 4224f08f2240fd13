/*
 * Creates SimpleSelectAdapter objects. get takes a context from the provider, passes it to the
 * constructor and runs member injection on the result before returning it.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Both fields are set by the constructor and read by get().
 */
public final class SimpleSelectAdapter_Factory implements Factory<SimpleSelectAdapter> {
  private MembersInjector<SimpleSelectAdapter> simpleSelectAdapterMembersInjector;

  private Provider<Context> contextProvider;

  public SimpleSelectAdapter_Factory(
      MembersInjector<SimpleSelectAdapter> simpleSelectAdapterMembersInjector,
      Provider<Context> contextProvider) {
    this.simpleSelectAdapterMembersInjector = simpleSelectAdapterMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimpleSelectAdapter get() {
    // Each call builds a new adapter. A null contextProvider surfaces here as a
    // NullPointerException.
    return MembersInjectors.injectMembers(
        simpleSelectAdapterMembersInjector, new SimpleSelectAdapter(contextProvider.get()));
  }
}
