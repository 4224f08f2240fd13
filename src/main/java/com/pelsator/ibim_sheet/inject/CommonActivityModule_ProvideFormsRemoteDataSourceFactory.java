/*
 * Dagger factory for the @Remote FormsDataSource. Each get call fetches a FormsRemoteDataSource
 * from its provider and passes it through provideFormsRemoteDataSource. Every call repeats the
 * lookup because nothing is stored.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.model.form.FormsDataSource;
import com.pelsator.ibim_sheet.model.form.source.remote.FormsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonActivityModule_ProvideFormsRemoteDataSourceFactory
    implements Factory<FormsDataSource> {
  private final CommonActivityModule module;

  private final Provider<FormsRemoteDataSource> remoteDataSourceProvider;

  public CommonActivityModule_ProvideFormsRemoteDataSourceFactory(
      CommonActivityModule module, Provider<FormsRemoteDataSource> remoteDataSourceProvider) {
    // These checks run only under -ea; in a normal run a null is kept and fails later in get.
    assert module != null;
    this.module = module;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FormsDataSource get() {
    // A null from provideFormsRemoteDataSource becomes a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideFormsRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does.
   */
  public static Factory<FormsDataSource> create(
      CommonActivityModule module, Provider<FormsRemoteDataSource> remoteDataSourceProvider) {
    return new CommonActivityModule_ProvideFormsRemoteDataSourceFactory(
        module, remoteDataSourceProvider);
  }
}
