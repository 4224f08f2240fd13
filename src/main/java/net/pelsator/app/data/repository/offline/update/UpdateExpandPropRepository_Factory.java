/*
 * Builds UpdateExpandPropRepository instances by pulling one value from each of its two providers
 * on every get() call. It keeps no instance between calls, so each get() returns a new repository.
 */
package net.pelsator.app.data.repository.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.update.UpdateExpandPropertiesAction;
import net.pelsator.base.global.AppNetStatus;

public final class UpdateExpandPropRepository_Factory
    implements Factory<UpdateExpandPropRepository> {
  private final Provider<UpdateExpandPropertiesAction> updateExpandPropertiesActionProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  /**
   * Both providers are checked with assert, which is active only when JVM assertions are enabled;
   * with assertions off, a null provider is stored and fails later, in get().
   */
  public UpdateExpandPropRepository_Factory(
      Provider<UpdateExpandPropertiesAction> updateExpandPropertiesActionProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    assert updateExpandPropertiesActionProvider != null;
    this.updateExpandPropertiesActionProvider = updateExpandPropertiesActionProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  @Override
  public UpdateExpandPropRepository get() {
    return new UpdateExpandPropRepository(
        updateExpandPropertiesActionProvider.get(), appNetStatusProvider.get());
  }

  /**
   * Static form of the constructor, returning the factory typed as the Factory interface.
   */
  public static Factory<UpdateExpandPropRepository> create(
      Provider<UpdateExpandPropertiesAction> updateExpandPropertiesActionProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new UpdateExpandPropRepository_Factory(
        updateExpandPropertiesActionProvider, appNetStatusProvider);
  }
}
