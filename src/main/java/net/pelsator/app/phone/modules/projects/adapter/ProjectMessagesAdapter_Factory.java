/*
 * Supplies ProjectMessagesAdapter instances for Dagger: get takes a Context from the provider,
 * builds the adapter with it and passes it through the members injector before returning it.
 * create builds the factory from its two dependencies.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectMessagesAdapter_Factory implements Factory<ProjectMessagesAdapter> {
  private final MembersInjector<ProjectMessagesAdapter> projectMessagesAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public ProjectMessagesAdapter_Factory(MembersInjector<ProjectMessagesAdapter> projectMessagesAdapterMembersInjector, Provider<Context> contextProvider) {  
    // These checks run only with Java assertions enabled; otherwise a null is stored.
    assert projectMessagesAdapterMembersInjector != null;
    this.projectMessagesAdapterMembersInjector = projectMessagesAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProjectMessagesAdapter get() {  
    // A new adapter is made on every get call.
    return MembersInjectors.injectMembers(projectMessagesAdapterMembersInjector, new ProjectMessagesAdapter(contextProvider.get()));
  }

  public static Factory<ProjectMessagesAdapter> create(MembersInjector<ProjectMessagesAdapter> projectMessagesAdapterMembersInjector, Provider<Context> contextProvider) {  
    return new ProjectMessagesAdapter_Factory(projectMessagesAdapterMembersInjector, contextProvider);
  }
}
