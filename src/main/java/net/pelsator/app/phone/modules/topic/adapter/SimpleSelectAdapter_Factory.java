package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Both fields are unset here, so get() ends in a NullPointerException when contextProvider is
 * read.
 */
public final class SimpleSelectAdapter_Factory implements Factory<SimpleSelectAdapter> {
  private MembersInjector<SimpleSelectAdapter> simpleSelectAdapterMembersInjector;

  private Provider<Context> contextProvider;

  @Override
  public SimpleSelectAdapter get() {
    return MembersInjectors.injectMembers(
        simpleSelectAdapterMembersInjector, new SimpleSelectAdapter(contextProvider.get()));
  }
}
