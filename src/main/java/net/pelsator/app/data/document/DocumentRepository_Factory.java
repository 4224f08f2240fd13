/*
 * Dagger factory that creates a DocumentRepository from providers for network status, the remote
 * source and the local source. It resolves all three on every get(), and the static create method
 * produces the same factory as the constructor.
 */
package net.pelsator.app.data.document;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.document.source.local.DocumentLocalDataSource;
import net.pelsator.app.data.document.source.remote.DocumentsRemoteDataSource;
import net.pelsator.base.global.AppNetStatus;

public final class DocumentRepository_Factory implements Factory<DocumentRepository> {
  private final Provider<AppNetStatus> appNetStatusProvider;

  private final Provider<DocumentsRemoteDataSource> documentsRemoteDataSourceProvider;

  private final Provider<DocumentLocalDataSource> documentLocalDataSourceProvider;

  public DocumentRepository_Factory(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<DocumentsRemoteDataSource> documentsRemoteDataSourceProvider,
      Provider<DocumentLocalDataSource> documentLocalDataSourceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException when get() runs.
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
    assert documentsRemoteDataSourceProvider != null;
    this.documentsRemoteDataSourceProvider = documentsRemoteDataSourceProvider;
    assert documentLocalDataSourceProvider != null;
    this.documentLocalDataSourceProvider = documentLocalDataSourceProvider;
  }

  @Override
  public DocumentRepository get() {
    // Argument order follows the DocumentRepository constructor: status, remote, then local.
    return new DocumentRepository(
        appNetStatusProvider.get(),
        documentsRemoteDataSourceProvider.get(),
        documentLocalDataSourceProvider.get());
  }

  public static Factory<DocumentRepository> create(
      Provider<AppNetStatus> appNetStatusProvider,
      Provider<DocumentsRemoteDataSource> documentsRemoteDataSourceProvider,
      Provider<DocumentLocalDataSource> documentLocalDataSourceProvider) {
    return new DocumentRepository_Factory(
        appNetStatusProvider, documentsRemoteDataSourceProvider, documentLocalDataSourceProvider);
  }
}
