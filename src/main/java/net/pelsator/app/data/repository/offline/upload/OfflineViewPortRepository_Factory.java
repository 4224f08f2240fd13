/*
 * A Dagger Factory that builds OfflineViewPortRepository from three providers. The constructor
 * stores the providers for the operators object, the mapper and the upload action. Each get() asks
 * every provider for a value and passes the three, in constructor order, to a new repository.
 */
package net.pelsator.app.data.repository.offline.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.upload.UploadOfflineViewPortsAction;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class OfflineViewPortRepository_Factory
    implements Factory<OfflineViewPortRepository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  private final Provider<UploadOfflineViewPortsAction> uploadOfflineViewPortsActionProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider fails later, inside get().
   */
  public OfflineViewPortRepository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<ModelViewPortMapper> modelViewPortMapperProvider,
      Provider<UploadOfflineViewPortsAction> uploadOfflineViewPortsActionProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert modelViewPortMapperProvider != null;
    this.modelViewPortMapperProvider = modelViewPortMapperProvider;
    assert uploadOfflineViewPortsActionProvider != null;
    this.uploadOfflineViewPortsActionProvider = uploadOfflineViewPortsActionProvider;
  }

  /**
   * A new repository is built on every call, and the providers decide whether their values are
   * shared or fresh.
   */
  @Override
  public OfflineViewPortRepository get() {
    return new OfflineViewPortRepository(
        appDataOperatorsProvider.get(),
        modelViewPortMapperProvider.get(),
        uploadOfflineViewPortsActionProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory, with no caching of its
   * own.
   */
  public static Factory<OfflineViewPortRepository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<ModelViewPortMapper> modelViewPortMapperProvider,
      Provider<UploadOfflineViewPortsAction> uploadOfflineViewPortsActionProvider) {
    return new OfflineViewPortRepository_Factory(
        appDataOperatorsProvider,
        modelViewPortMapperProvider,
        uploadOfflineViewPortsActionProvider);
  }
}
