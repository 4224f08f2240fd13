/*
 * Supplies SheetDetailRespository to Dagger. Each get() call takes one value from each of the
 * three providers and builds a new repository. The constructor only stores the providers; its null
 * asserts run only when Java assertions are enabled. The static create() is a shorthand for the
 * constructor.
 */
package net.pelsator.app.data.repository.sheet;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

public final class SheetDetailRespository_Factory implements Factory<SheetDetailRespository> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
  private final Provider<SheetDataRepository> sheetDataRepositoryProvider;
  private final Provider<UsersRepository> usersRepositoryProvider;

  public SheetDetailRespository_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<SheetDataRepository> sheetDataRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert sheetDataRepositoryProvider != null;
    this.sheetDataRepositoryProvider = sheetDataRepositoryProvider;
    assert usersRepositoryProvider != null;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SheetDetailRespository get() {
    return new SheetDetailRespository(
        appDataOperatorsProvider.get(),
        sheetDataRepositoryProvider.get(),
        usersRepositoryProvider.get());
  }

  public static Factory<SheetDetailRespository> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<SheetDataRepository> sheetDataRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    return new SheetDetailRespository_Factory(
        appDataOperatorsProvider, sheetDataRepositoryProvider, usersRepositoryProvider);
  }
}
