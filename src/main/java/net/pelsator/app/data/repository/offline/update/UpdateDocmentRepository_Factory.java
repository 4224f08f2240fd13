/*
 * Supplies UpdateDocmentRepository instances from two providers. Each get() pulls fresh values
 * from both providers and passes them in constructor order: the action first, then the network
 * status.
 */
package net.pelsator.app.data.repository.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.update.UpdateDocmentsAction;
import net.pelsator.base.global.AppNetStatus;

public final class UpdateDocmentRepository_Factory
    implements Factory<UpdateDocmentRepository> {
  private final Provider<UpdateDocmentsAction> updateDocmentsActionProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  /**
   * The asserts reject null providers only when JVM assertions are enabled; otherwise a null
   * provider shows up later, as a NullPointerException inside get().
   */
  public UpdateDocmentRepository_Factory(
      Provider<UpdateDocmentsAction> updateDocmentsActionProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    assert updateDocmentsActionProvider != null;
    this.updateDocmentsActionProvider = updateDocmentsActionProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public UpdateDocmentRepository get() {
    return new UpdateDocmentRepository(
        updateDocmentsActionProvider.get(), appNetStatusProvider.get());
  }

  /**
   * Has the same effect as the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<UpdateDocmentRepository> create(
      Provider<UpdateDocmentsAction> updateDocmentsActionProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new UpdateDocmentRepository_Factory(
        updateDocmentsActionProvider, appNetStatusProvider);
  }
}
