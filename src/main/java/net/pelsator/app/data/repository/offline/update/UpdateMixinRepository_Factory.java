/*
 * Supplies UpdateMixinRepository instances, pulling the mixins action and the network status from
 * their providers each time get() is called. A new repository is built on every call.
 */
package net.pelsator.app.data.repository.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.update.UpdateMixinsAction;
import net.pelsator.base.global.AppNetStatus;

public final class UpdateMixinRepository_Factory implements Factory<UpdateMixinRepository> {
  private final Provider<UpdateMixinsAction> updateMixinsActionProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  /**
   * Null providers are caught by the asserts only when JVM assertions are enabled; otherwise they
   * fail later, inside get().
   */
  public UpdateMixinRepository_Factory(
      Provider<UpdateMixinsAction> updateMixinsActionProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    assert updateMixinsActionProvider != null;
    this.updateMixinsActionProvider = updateMixinsActionProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public UpdateMixinRepository get() {
    return new UpdateMixinRepository(updateMixinsActionProvider.get(), appNetStatusProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning the factory as a Factory.
   */
  public static Factory<UpdateMixinRepository> create(
      Provider<UpdateMixinsAction> updateMixinsActionProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new UpdateMixinRepository_Factory(updateMixinsActionProvider, appNetStatusProvider);
  }
}
