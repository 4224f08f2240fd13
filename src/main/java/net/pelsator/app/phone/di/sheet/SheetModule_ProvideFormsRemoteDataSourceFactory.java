/*
 * Bridges SheetModule.provideFormsRemoteDataSource into a Factory of FormsDataSource. Each get()
 * obtains a FormsRemoteDataSource from the provider, runs it through the module, and null-checks
 * the return.
 */
package net.pelsator.app.phone.di.sheet;

import com.pelsator.ibim_sheet.model.form.FormsDataSource;
import com.pelsator.ibim_sheet.model.form.source.remote.FormsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SheetModule_ProvideFormsRemoteDataSourceFactory implements Factory<FormsDataSource> {
  private final SheetModule module;
  private final Provider<FormsRemoteDataSource> remoteDataSourceProvider;

  public SheetModule_ProvideFormsRemoteDataSourceFactory(
      SheetModule module, Provider<FormsRemoteDataSource> remoteDataSourceProvider) {
    // With assertions disabled these lines do nothing, and a null module or provider is caught
    // only by the NullPointerException that get() would then raise.
    assert module != null;
    this.module = module;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FormsDataSource get() {
    return Preconditions.checkNotNull(
        module.provideFormsRemoteDataSource(remoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormsDataSource> create(
      SheetModule module, Provider<FormsRemoteDataSource> remoteDataSourceProvider) {
    // Same as the constructor, offered as a static factory.
    return new SheetModule_ProvideFormsRemoteDataSourceFactory(module, remoteDataSourceProvider);
  }
}
