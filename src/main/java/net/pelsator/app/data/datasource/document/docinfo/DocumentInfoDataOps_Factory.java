/*
 * Dagger factory producing a new DocumentInfoDataOps on every get, each built from a fresh
 * provider value.
 */
package net.pelsator.app.data.datasource.document.docinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.document.DocumentInfoDataMapper;

/**
 * The provider is assigned by the constructor and used by get.
 */
public final class DocumentInfoDataOps_Factory implements Factory<DocumentInfoDataOps> {
  private Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider;

  public DocumentInfoDataOps_Factory(
      Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider) {
    this.documentInfoDataMapperProvider = documentInfoDataMapperProvider;
  }

  @Override
  public DocumentInfoDataOps get() {
    // No members injection follows construction, unlike factories that wrap a MembersInjector.
    return new DocumentInfoDataOps(documentInfoDataMapperProvider.get());
  }
}
