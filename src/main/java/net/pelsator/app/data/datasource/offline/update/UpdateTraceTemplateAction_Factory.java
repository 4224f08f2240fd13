/*
 * Dagger factory that builds a new UpdateTraceTemplateAction on each get() call from its
 * data-operator and template-repository providers.
 */
package net.pelsator.app.data.datasource.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class UpdateTraceTemplateAction_Factory implements Factory<UpdateTraceTemplateAction> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<TraceTemplateRepository> templateRepositoryProvider;

  public UpdateTraceTemplateAction_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<TraceTemplateRepository> templateRepositoryProvider) {
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  /**
   * Static create is equivalent to calling the constructor with the same two providers.
   */
  public static UpdateTraceTemplateAction_Factory create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<TraceTemplateRepository> templateRepositoryProvider) {
    return new UpdateTraceTemplateAction_Factory(appDataOperatorsProvider, templateRepositoryProvider);
  }

  @Override
  public UpdateTraceTemplateAction get() {
    // Both providers are resolved on every call; the argument order follows the action's
    // constructor.
    return new UpdateTraceTemplateAction(appDataOperatorsProvider.get(), templateRepositoryProvider.get());
  }

}
