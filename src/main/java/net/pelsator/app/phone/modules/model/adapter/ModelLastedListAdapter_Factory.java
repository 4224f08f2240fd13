/*
 * Supplies ModelLastedListAdapter objects to the Dagger graph. Each get() call asks the stored
 * Context provider for a context and builds a new adapter with it. It then passes the adapter to
 * MembersInjectors.injectMembers with the stored members injector, so injected fields are filled
 * before the adapter is returned. The asserts reject null arguments only when the JVM runs with
 * assertions enabled.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModelLastedListAdapter_Factory
  implements Factory<ModelLastedListAdapter>
{
  private final MembersInjector<ModelLastedListAdapter> modelLastedListAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  
  public ModelLastedListAdapter_Factory(MembersInjector<ModelLastedListAdapter> modelLastedListAdapterMembersInjector, Provider<Context> contextProvider)
  {
    assert (modelLastedListAdapterMembersInjector != null);
    this.modelLastedListAdapterMembersInjector = modelLastedListAdapterMembersInjector;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
  }
  
  @Override
  public ModelLastedListAdapter get()
  {
    return MembersInjectors.injectMembers(this.modelLastedListAdapterMembersInjector, new ModelLastedListAdapter(this.contextProvider.get()));
  }
  
  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ModelLastedListAdapter> create(MembersInjector<ModelLastedListAdapter> modelLastedListAdapterMembersInjector, Provider<Context> contextProvider)
  {
    return new ModelLastedListAdapter_Factory(modelLastedListAdapterMembersInjector, contextProvider);
  }
}
