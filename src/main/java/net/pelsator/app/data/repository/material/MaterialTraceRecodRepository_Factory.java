/*
 * Supplies MaterialTraceRecodRepository instances from six providers. create wraps the providers
 * in a factory, and each get call pulls a value from every provider and builds a new repository.
 * The trace state provider is asked twice per get, once for each trace state parameter of the
 * constructor.
 */
package net.pelsator.app.data.repository.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.user.source.UsersRepository;


public final class MaterialTraceRecodRepository_Factory implements Factory<MaterialTraceRecodRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<TraceTemplateRepository> templateRepositoryProvider;

  /**
   * Feeds both the traceStateRepository and the stateRepository constructor parameters.
   */
  private final Provider<TraceStateRepository> traceStateRepositoryProvider;

  private final Provider<MaterialRepository> materialRepositoryProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;
  
  public MaterialTraceRecodRepository_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<TraceTemplateRepository> templateRepositoryProvider, Provider<TraceStateRepository> traceStateRepositoryProvider, Provider<MaterialRepository> materialRepositoryProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<UsersRepository> usersRepositoryProvider) {  
    // These null checks run only when JVM assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException in get.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert templateRepositoryProvider != null;
    this.templateRepositoryProvider = templateRepositoryProvider;
    assert traceStateRepositoryProvider != null;
    this.traceStateRepositoryProvider = traceStateRepositoryProvider;
    assert materialRepositoryProvider != null;
    this.materialRepositoryProvider = materialRepositoryProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert usersRepositoryProvider != null;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public MaterialTraceRecodRepository get() {    
    // Argument order matters here: the trace state provider fills the third and fifth parameters,
    // and whether both calls return the same instance depends on that provider's scoping.
    return new MaterialTraceRecodRepository(appDataOperatorsProvider.get(), templateRepositoryProvider.get(), traceStateRepositoryProvider.get(), materialRepositoryProvider.get(), traceStateRepositoryProvider.get(), appNetStatusProvider.get(), usersRepositoryProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; no provider is invoked until get is
   * called.
   */
  public static Factory<MaterialTraceRecodRepository> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<TraceTemplateRepository> templateRepositoryProvider, Provider<TraceStateRepository> traceStateRepositoryProvider, Provider<MaterialRepository> materialRepositoryProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<UsersRepository> usersRepositoryProvider) {  
      return new MaterialTraceRecodRepository_Factory(appDataOperatorsProvider, templateRepositoryProvider, traceStateRepositoryProvider, materialRepositoryProvider, appNetStatusProvider, usersRepositoryProvider);
  }
}
