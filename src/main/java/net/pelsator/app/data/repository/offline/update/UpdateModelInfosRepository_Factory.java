/*
 * Builds UpdateModelInfosRepository instances from three providers: the entity-info action, the
 * expand-properties action and the network status. Each call to get() pulls a fresh value from
 * every provider and returns a new repository. The providers are fixed when the factory is
 * created, either by the constructor or by the static create method.
 */
package net.pelsator.app.data.repository.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.update.UpdateExpandPropertiesAction;
import net.pelsator.app.data.datasource.offline.update.UpdateMaterialEntityInfosAction;
import net.pelsator.base.global.AppNetStatus;

public final class UpdateModelInfosRepository_Factory
    implements Factory<UpdateModelInfosRepository> {
  private final Provider<UpdateMaterialEntityInfosAction> updateMaterialEntityInfosActionProvider;

  private final Provider<UpdateExpandPropertiesAction> updateExpandPropertiesActionProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  /**
   * Each provider is stored only after an assert non-null check. That check is skipped unless JVM
   * assertions are enabled, in which case a null provider is detected only when get() uses it.
   */
  public UpdateModelInfosRepository_Factory(
      Provider<UpdateMaterialEntityInfosAction> updateMaterialEntityInfosActionProvider,
      Provider<UpdateExpandPropertiesAction> updateExpandPropertiesActionProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    assert updateMaterialEntityInfosActionProvider != null;
    this.updateMaterialEntityInfosActionProvider = updateMaterialEntityInfosActionProvider;
    assert updateExpandPropertiesActionProvider != null;
    this.updateExpandPropertiesActionProvider = updateExpandPropertiesActionProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  /**
   * The arguments follow the constructor's parameter order: the entity-info action, then the
   * expand-properties action, then the network status. Changing the constructor signature requires
   * changing this call in step.
   */
  @Override
  public UpdateModelInfosRepository get() {
    return new UpdateModelInfosRepository(
        updateMaterialEntityInfosActionProvider.get(),
        updateExpandPropertiesActionProvider.get(),
        appNetStatusProvider.get());
  }

  /**
   * Returns a new factory, exactly as the constructor would, typed as the Factory interface so
   * callers are not tied to this class.
   */
  public static Factory<UpdateModelInfosRepository> create(
      Provider<UpdateMaterialEntityInfosAction> updateMaterialEntityInfosActionProvider,
      Provider<UpdateExpandPropertiesAction> updateExpandPropertiesActionProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new UpdateModelInfosRepository_Factory(
        updateMaterialEntityInfosActionProvider,
        updateExpandPropertiesActionProvider,
        appNetStatusProvider);
  }
}
