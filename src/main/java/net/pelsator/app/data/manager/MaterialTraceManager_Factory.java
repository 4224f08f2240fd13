/*
 * Implements Dagger's Factory for MaterialTraceManager. It stores one Provider for each of the
 * five constructor dependencies, and on each get() call it asks every provider for an instance and
 * passes them to the constructor in the order the constructor declares. create() is the static way
 * to build the factory.
 */
package net.pelsator.app.data.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

public final class MaterialTraceManager_Factory implements Factory<MaterialTraceManager> {
  /**
   * Providers are kept instead of instances, so each get() draws its dependencies at that moment;
   * whether they are shared depends on the providers.
   */
  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<MaterialRepository> materialRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<TraceStateRepository> stateRepositoryProvider;

  private final Provider<TraceTemplateRepository> templateRepositoryProvider;

  public MaterialTraceManager_Factory(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<TraceStateRepository> stateRepositoryProvider,
      Provider<TraceTemplateRepository> templateRepositoryProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get().
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert materialRepositoryProvider != null;
    this.materialRepositoryProvider = materialRepositoryProvider;
    assert usersRepositoryProvider != null;
    this.usersRepositoryProvider = usersRepositoryProvider;
    assert stateRepositoryProvider != null;
    this.stateRepositoryProvider = stateRepositoryProvider;
    assert templateRepositoryProvider != null;
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  @Override
  public MaterialTraceManager get() {
    // Returns a new manager on each call, so its initial flag starts false again for every
    // instance and the first query repeats the template and state requests.
    return new MaterialTraceManager(
        appBaseCacheProvider.get(),
        materialRepositoryProvider.get(),
        usersRepositoryProvider.get(),
        stateRepositoryProvider.get(),
        templateRepositoryProvider.get());
  }

  /**
   * Only calls the constructor, returning the result typed as the Factory interface.
   */
  public static Factory<MaterialTraceManager> create(
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<MaterialRepository> materialRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<TraceStateRepository> stateRepositoryProvider,
      Provider<TraceTemplateRepository> templateRepositoryProvider) {
    return new MaterialTraceManager_Factory(
        appBaseCacheProvider,
        materialRepositoryProvider,
        usersRepositoryProvider,
        stateRepositoryProvider,
        templateRepositoryProvider);
  }
}
