/*
 * Dagger factory that builds a new DocumentLocalDataSource on every get(). The app data operators
 * are pulled from the provider at call time, not when the factory is created.
 */
package net.pelsator.app.data.document.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class DocumentLocalDataSource_Factory implements Factory<DocumentLocalDataSource> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public DocumentLocalDataSource_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider fails later, in
    // get().
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public DocumentLocalDataSource get() {
    return new DocumentLocalDataSource(appDataOperatorsProvider.get());
  }

  public static Factory<DocumentLocalDataSource> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new DocumentLocalDataSource_Factory(appDataOperatorsProvider);
  }
}
