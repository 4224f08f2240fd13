/*
 * Dagger factory for EntityBaseInfoAdapter: each get call builds a new adapter from the Context
 * provider's current value, then runs the members injector on that adapter and returns it.
 */
package net.pelsator.app.phone.modules.scan.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EntityBaseInfoAdapter_Factory implements Factory<EntityBaseInfoAdapter> {
  private final MembersInjector<EntityBaseInfoAdapter> entityBaseInfoAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public EntityBaseInfoAdapter_Factory(
      MembersInjector<EntityBaseInfoAdapter> entityBaseInfoAdapterMembersInjector, Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; when they are off, a null argument
    // is stored without complaint.
    assert entityBaseInfoAdapterMembersInjector != null;
    this.entityBaseInfoAdapterMembersInjector = entityBaseInfoAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntityBaseInfoAdapter get() {
    return MembersInjectors.injectMembers(
        entityBaseInfoAdapterMembersInjector, new EntityBaseInfoAdapter(contextProvider.get()));
  }

  /**
   * Static entry point that takes the same two dependencies as the constructor.
   */
  public static Factory<EntityBaseInfoAdapter> create(
      MembersInjector<EntityBaseInfoAdapter> entityBaseInfoAdapterMembersInjector, Provider<Context> contextProvider) {
    return new EntityBaseInfoAdapter_Factory(entityBaseInfoAdapterMembersInjector, contextProvider);
  }
}
