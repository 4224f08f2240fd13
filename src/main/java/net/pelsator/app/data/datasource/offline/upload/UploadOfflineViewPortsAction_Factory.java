/*
 * Dagger factory that builds an UploadOfflineViewPortsAction from four injected providers: data
 * operators, network status, the view-port upload model and the view-port mapper. The constructor
 * stores the providers. Each get() call takes one value from every provider and passes them to a
 * new action, so each call returns a separate action object.
 */
package net.pelsator.app.data.datasource.offline.upload;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.model.ModelViewPortNetUpload;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;

public final class UploadOfflineViewPortsAction_Factory implements Factory<UploadOfflineViewPortsAction> {

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<ModelViewPortNetUpload> modelViewPortNetUploadProvider;

  private final Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  public UploadOfflineViewPortsAction_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<ModelViewPortNetUpload> modelViewPortNetUploadProvider,
      Provider<ModelViewPortMapper> modelViewPortMapperProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and only fails when get() calls it.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert modelViewPortNetUploadProvider != null;
    this.modelViewPortNetUploadProvider = modelViewPortNetUploadProvider;
    assert modelViewPortMapperProvider != null;
    this.modelViewPortMapperProvider = modelViewPortMapperProvider;
  }

  @Override
  public UploadOfflineViewPortsAction get() {
    // Provider order must match the action constructor's parameter order. Whether the injected
    // dependencies are fresh or shared between actions depends on how each provider is scoped.
    return new UploadOfflineViewPortsAction(
        appDataOperatorsProvider.get(),
        appNetStatusProvider.get(),
        modelViewPortNetUploadProvider.get(),
        modelViewPortMapperProvider.get());
  }

  /**
   * Static entry point that returns the factory through its interface type. It only forwards its
   * arguments to the constructor.
   */
  public static Factory<UploadOfflineViewPortsAction> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<ModelViewPortNetUpload> modelViewPortNetUploadProvider,
      Provider<ModelViewPortMapper> modelViewPortMapperProvider) {
    return new UploadOfflineViewPortsAction_Factory(appDataOperatorsProvider, appNetStatusProvider, modelViewPortNetUploadProvider, modelViewPortMapperProvider);
  }
}
