/*
 * Creates SheetManager instances for the dependency injection framework. It holds one provider per
 * constructor dependency, six in all. On each get call it asks every provider for a value and
 * passes the values to the SheetManager constructor in the order it declares them. The static
 * create method is another way to build the factory from the same providers.
 */
package net.pelsator.app.data.manager.sheet;

import com.pelsator.ibim_sheet.model.SheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

public final class SheetManager_Factory implements Factory<SheetManager> {
  /**
   * Each field keeps a provider rather than a value, so what get receives depends on each
   * provider's own scoping.
   */
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<SheetRepository> sheetRepositoryProvider;

  private final Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private final Provider<EntityRepository> entityRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  public SheetManager_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<SheetRepository> sheetRepositoryProvider,
      Provider<SelectionSetRepostory> selectionSetRepostoryProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    // Null providers are rejected here only when assertions are enabled at run time; otherwise the
    // null is stored and only fails when get calls it.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert sheetRepositoryProvider != null;
    this.sheetRepositoryProvider = sheetRepositoryProvider;
    assert selectionSetRepostoryProvider != null;
    this.selectionSetRepostoryProvider = selectionSetRepostoryProvider;
    assert entityRepositoryProvider != null;
    this.entityRepositoryProvider = entityRepositoryProvider;
    assert usersRepositoryProvider != null;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public SheetManager get() {
    // Argument order must match the SheetManager constructor exactly; selectionSetRepostory keeps
    // the spelling used there.
    return new SheetManager(
        appDataOperatorsProvider.get(),
        appBaseCacheProvider.get(),
        sheetRepositoryProvider.get(),
        selectionSetRepostoryProvider.get(),
        entityRepositoryProvider.get(),
        usersRepositoryProvider.get());
  }

  public static Factory<SheetManager> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<SheetRepository> sheetRepositoryProvider,
      Provider<SelectionSetRepostory> selectionSetRepostoryProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    // Passes the providers through unchanged and in the same order as the public constructor takes
    // them.
    return new SheetManager_Factory(
        appDataOperatorsProvider,
        appBaseCacheProvider,
        sheetRepositoryProvider,
        selectionSetRepostoryProvider,
        entityRepositoryProvider,
        usersRepositoryProvider);
  }
}
