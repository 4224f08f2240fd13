/*
 * Supplies ModelSearchAdapter objects to the Dagger graph. Each get() builds a new adapter from a
 * context taken from the stored provider, then runs the stored members injector over it before
 * returning it. create is a static shortcut to the constructor. The asserts reject null arguments
 * only when Java assertions are enabled.
 */
package net.pelsator.app.phone.modules.model.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModelSearchAdapter_Factory
  implements Factory<ModelSearchAdapter>
{
  private final MembersInjector<ModelSearchAdapter> modelSearchAdapterMembersInjector;
  private final Provider<Context> contextProvider;
  
  public ModelSearchAdapter_Factory(MembersInjector<ModelSearchAdapter> modelSearchAdapterMembersInjector, Provider<Context> contextProvider)
  {
    assert (modelSearchAdapterMembersInjector != null);
    this.modelSearchAdapterMembersInjector = modelSearchAdapterMembersInjector;
    assert (contextProvider != null);
    this.contextProvider = contextProvider;
  }
  
  @Override
  public ModelSearchAdapter get()
  {
    return MembersInjectors.injectMembers(this.modelSearchAdapterMembersInjector, new ModelSearchAdapter(this.contextProvider.get()));
  }
  
  public static Factory<ModelSearchAdapter> create(MembersInjector<ModelSearchAdapter> modelSearchAdapterMembersInjector, Provider<Context> contextProvider)
  {
    return new ModelSearchAdapter_Factory(modelSearchAdapterMembersInjector, contextProvider);
  }
}
