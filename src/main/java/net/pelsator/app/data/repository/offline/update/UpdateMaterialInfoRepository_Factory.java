/*
 * Supplies UpdateMaterialInfoRepository instances from three providers: the entity-info action,
 * the expand-properties action and the network status. Each get() builds a new repository, pulling
 * a value from every provider and passing them in constructor order. The providers are fixed at
 * construction and never replaced, so all repositories this factory builds draw on the same three
 * sources.
 */
package net.pelsator.app.data.repository.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.update.UpdateExpandPropertiesAction;
import net.pelsator.app.data.datasource.offline.update.UpdateMaterialEntityInfosAction;
import net.pelsator.base.global.AppNetStatus;

public final class UpdateMaterialInfoRepository_Factory
    implements Factory<UpdateMaterialInfoRepository> {
  private final Provider<UpdateMaterialEntityInfosAction> updateMaterialEntityInfosActionProvider;

  private final Provider<UpdateExpandPropertiesAction> updateExpandPropertiesActionProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  /**
   * Each provider is asserted non-null before it is stored. The check runs only when JVM
   * assertions are enabled, so with assertions off a null provider goes unnoticed until get()
   * dereferences it and throws NullPointerException.
   */
  public UpdateMaterialInfoRepository_Factory(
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
   * The arguments must match the constructor's parameter order: the entity-info action first, then
   * the expand-properties action, then the network status.
   */
  @Override
  public UpdateMaterialInfoRepository get() {
    return new UpdateMaterialInfoRepository(
        updateMaterialEntityInfosActionProvider.get(),
        updateExpandPropertiesActionProvider.get(),
        appNetStatusProvider.get());
  }

  /**
   * Has the same effect as calling the constructor; it returns the factory typed as the Factory
   * interface.
   */
  public static Factory<UpdateMaterialInfoRepository> create(
      Provider<UpdateMaterialEntityInfosAction> updateMaterialEntityInfosActionProvider,
      Provider<UpdateExpandPropertiesAction> updateExpandPropertiesActionProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new UpdateMaterialInfoRepository_Factory(
        updateMaterialEntityInfosActionProvider,
        updateExpandPropertiesActionProvider,
        appNetStatusProvider);
  }
}
