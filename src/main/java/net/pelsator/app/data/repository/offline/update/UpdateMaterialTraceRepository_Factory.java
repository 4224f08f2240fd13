/*
 * Builds UpdateMaterialTraceRepository instances from three providers, creating a new repository
 * and pulling a value from every provider on each get(). Here the network status provider comes
 * first, before the two action providers, because that is the order of the repository constructor.
 * The factory holds no repository between calls.
 */
package net.pelsator.app.data.repository.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.update.UpdateMaterialStateIdNameAction;
import net.pelsator.app.data.datasource.offline.update.UpdateTraceTemplateAction;
import net.pelsator.base.global.AppNetStatus;

public final class UpdateMaterialTraceRepository_Factory
    implements Factory<UpdateMaterialTraceRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<UpdateMaterialStateIdNameAction> updateMaterialStateIdNameActionProvider;

  private final Provider<UpdateTraceTemplateAction> updateTraceTemplateActionProvider;

  /**
   * The parameter order here, network status first, differs from the other repository factories
   * and must keep matching this repository's constructor. The asserts only run when JVM assertions
   * are enabled.
   */
  public UpdateMaterialTraceRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<UpdateMaterialStateIdNameAction> updateMaterialStateIdNameActionProvider,
      Provider<UpdateTraceTemplateAction> updateTraceTemplateActionProvider) {
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert updateMaterialStateIdNameActionProvider != null;
    this.updateMaterialStateIdNameActionProvider = updateMaterialStateIdNameActionProvider;
    assert updateTraceTemplateActionProvider != null;
    this.updateTraceTemplateActionProvider = updateTraceTemplateActionProvider;
  }

  /**
   * The arguments are passed in constructor order: network status, then the state action, then the
   * trace-template action.
   */
  @Override
  public UpdateMaterialTraceRepository get() {
    return new UpdateMaterialTraceRepository(
        appNetStatusProvider.get(),
        updateMaterialStateIdNameActionProvider.get(),
        updateTraceTemplateActionProvider.get());
  }

  /**
   * Has the same effect as the constructor, but returns the result typed as Factory so callers
   * depend only on that interface.
   */
  public static Factory<UpdateMaterialTraceRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<UpdateMaterialStateIdNameAction> updateMaterialStateIdNameActionProvider,
      Provider<UpdateTraceTemplateAction> updateTraceTemplateActionProvider) {
    return new UpdateMaterialTraceRepository_Factory(
        appNetStatusProvider,
        updateMaterialStateIdNameActionProvider,
        updateTraceTemplateActionProvider);
  }
}
