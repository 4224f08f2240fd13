/*
 * Supplies MaterialStatisticsFilterRepository instances to dependency injection. It holds one
 * Provider for each of the four constructor dependencies, and get asks each provider for a value
 * on every call and passes them to a new repository in constructor order: data operators,
 * authority templates, trace templates, trace states. Whether instances are shared depends on the
 * providers, since this factory keeps no instance of its own.
 */
package net.pelsator.app.data.repository.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.authTemplate.AuthTemplateRepository;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MaterialStatisticsFilterRepository_Factory implements Factory<MaterialStatisticsFilterRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AuthTemplateRepository> authTemplateRepositoryProvider;

  private final Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;

  private final Provider<TraceStateRepository> traceStateRepositoryProvider;

  public MaterialStatisticsFilterRepository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AuthTemplateRepository> authTemplateRepositoryProvider,
      Provider<TraceTemplateRepository> traceTemplateRepositoryProvider,
      Provider<TraceStateRepository> traceStateRepositoryProvider) {  
    // These null checks run only with JVM assertions enabled; without them a null provider
    // surfaces as a NullPointerException in get.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert authTemplateRepositoryProvider != null;
    this.authTemplateRepositoryProvider = authTemplateRepositoryProvider;
    assert traceTemplateRepositoryProvider != null;
    this.traceTemplateRepositoryProvider = traceTemplateRepositoryProvider;
    assert traceStateRepositoryProvider != null;
    this.traceStateRepositoryProvider = traceStateRepositoryProvider;
  }

  @Override
  public MaterialStatisticsFilterRepository get() {  
    return new MaterialStatisticsFilterRepository(appDataOperatorsProvider.get(), authTemplateRepositoryProvider.get(), traceTemplateRepositoryProvider.get(), traceStateRepositoryProvider.get());
  }

  /**
   * The static entry point just wraps the four providers and does no other work.
   */
  public static Factory<MaterialStatisticsFilterRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AuthTemplateRepository> authTemplateRepositoryProvider,
      Provider<TraceTemplateRepository> traceTemplateRepositoryProvider,
      Provider<TraceStateRepository> traceStateRepositoryProvider) {  
    return new MaterialStatisticsFilterRepository_Factory(appDataOperatorsProvider, authTemplateRepositoryProvider, traceTemplateRepositoryProvider, traceStateRepositoryProvider);
  }
}
