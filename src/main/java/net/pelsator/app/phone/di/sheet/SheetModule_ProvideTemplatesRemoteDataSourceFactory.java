/*
 * Wraps SheetModule.provideTemplatesRemoteDataSource as a Factory of TemplatesDataSource. Each
 * get() fetches a TemplatesRemoteDataSource from remoteDataSourceProvider, routes it through the
 * module, and throws if the module returns null.
 */
package net.pelsator.app.phone.di.sheet;

import com.pelsator.ibim_sheet.model.template.TemplatesDataSource;
import com.pelsator.ibim_sheet.model.template.source.remote.TemplatesRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SheetModule_ProvideTemplatesRemoteDataSourceFactory implements Factory<TemplatesDataSource> {
  private final SheetModule module;
  private final Provider<TemplatesRemoteDataSource> remoteDataSourceProvider;

  public SheetModule_ProvideTemplatesRemoteDataSourceFactory(
      SheetModule module, Provider<TemplatesRemoteDataSource> remoteDataSourceProvider) {
    // Assertions are off unless enabled on the JVM, so these lines guard against null arguments
    // only in such runs; elsewhere the failure moves to get().
    assert module != null;
    this.module = module;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TemplatesDataSource get() {
    return Preconditions.checkNotNull(
        module.provideTemplatesRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplatesDataSource> create(
      SheetModule module, Provider<TemplatesRemoteDataSource> remoteDataSourceProvider) {
    // Static alternative to the constructor.
    return new SheetModule_ProvideTemplatesRemoteDataSourceFactory(module, remoteDataSourceProvider);
  }
}
