/*
 * Dagger factory that creates a new DocumentInfoDataStoreFactory per get, reading one value from
 * each of its two providers at that moment.
 */
package net.pelsator.app.data.datasource.document.docinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class DocumentInfoDataStoreFactory_Factory implements Factory<DocumentInfoDataStoreFactory> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  public DocumentInfoDataStoreFactory_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    // Null checks apply only when Java assertions are enabled.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public DocumentInfoDataStoreFactory get() {
    return new DocumentInfoDataStoreFactory(
        appDataOperatorsProvider.get(), appNetStatusProvider.get());
  }

  /**
   * Static equivalent of the constructor for callers that want the Factory interface type.
   */
  public static Factory<DocumentInfoDataStoreFactory> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new DocumentInfoDataStoreFactory_Factory(appDataOperatorsProvider, appNetStatusProvider);
  }
}
