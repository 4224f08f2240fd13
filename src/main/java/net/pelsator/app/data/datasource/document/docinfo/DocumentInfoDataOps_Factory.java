package net.pelsator.app.data.datasource.document.docinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.document.DocumentInfoDataMapper;

/**
 * The provider is never assigned here, so get needs it set before use.
 */
public final class DocumentInfoDataOps_Factory implements Factory<DocumentInfoDataOps> {
  private Provider<DocumentInfoDataMapper> documentInfoDataMapperProvider;

  @Override
  public DocumentInfoDataOps get() {
    return new DocumentInfoDataOps(documentInfoDataMapperProvider.get());
  }
}
