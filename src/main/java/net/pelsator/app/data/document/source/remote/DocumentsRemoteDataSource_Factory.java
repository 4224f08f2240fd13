/*
 * Dagger factory that builds a new DocumentsRemoteDataSource on every get(). It pulls the app data
 * operators and the document info mapper from their providers at that moment and passes them in
 * constructor order. The static create method is the usual way to obtain a factory from the two
 * providers.
 */
package net.pelsator.app.data.document.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.document.DocumentInfoDataMapper;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class DocumentsRemoteDataSource_Factory implements Factory<DocumentsRemoteDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider;

  public DocumentsRemoteDataSource_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider surfaces
    // later, when get() is called.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert documentInfoDataMapperProvider != null;
    this.documentInfoDataMapperProvider = documentInfoDataMapperProvider;
  }

  @Override
  public DocumentsRemoteDataSource get() {
    // The argument order must match the DocumentsRemoteDataSource constructor: the operators
    // first, then the mapper.
    return new DocumentsRemoteDataSource(
        appDataOperatorsProvider.get(), documentInfoDataMapperProvider.get());
  }

  public static Factory<DocumentsRemoteDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider) {
    return new DocumentsRemoteDataSource_Factory(
        appDataOperatorsProvider, documentInfoDataMapperProvider);
  }
}
