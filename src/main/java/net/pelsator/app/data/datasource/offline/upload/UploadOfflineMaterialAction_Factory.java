/*
 * Dagger factory that creates an UploadOfflineMaterialAction on each get() call from providers for
 * data operators, network status and the material manager.
 */
package net.pelsator.app.data.datasource.offline.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.manager.material.MaterialManager;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class UploadOfflineMaterialAction_Factory implements Factory<UploadOfflineMaterialAction> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<AppNetStatus> appNetStatusProvider;
  private final Provider<MaterialManager> materialManagerProvider;

  public UploadOfflineMaterialAction_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<MaterialManager> materialManagerProvider) {  
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider fails later, inside get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert materialManagerProvider != null;
    this.materialManagerProvider = materialManagerProvider;
  }

  @Override
  public UploadOfflineMaterialAction get() {    
    // Each call resolves all three providers again, passing them in the order the action's
    // constructor expects.
    return new UploadOfflineMaterialAction(
        appDataOperatorsProvider.get(), appNetStatusProvider.get(), materialManagerProvider.get());  
  }

  /**
   * Static create returns the factory typed as Factory, so callers depend only on the interface.
   */
  public static Factory<UploadOfflineMaterialAction> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<MaterialManager> materialManagerProvider) {  
    return new UploadOfflineMaterialAction_Factory(
        appDataOperatorsProvider, appNetStatusProvider, materialManagerProvider);
  }
}
