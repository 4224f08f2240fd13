/*
 * Builds MaterialTraceStatePresenter instances for dependency injection. It holds a
 * MaterialManager provider and a members injector. Each get() constructs a new presenter from a
 * fresh provider value and then injects its members. create is a static shorthand for the
 * constructor.
 */
package net.pelsator.app.phone.modules.material.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.manager.material.MaterialManager;

public final class MaterialTraceStatePresenter_Factory implements Factory<MaterialTraceStatePresenter> {
  private final MembersInjector<MaterialTraceStatePresenter>
      materialTraceStatePresenterMembersInjector;
  /**
   * Supplies the only constructor argument, and it is asked for a value on every get().
   */
  private final Provider<MaterialManager> materialManagerProvider;
  public MaterialTraceStatePresenter_Factory(
      MembersInjector<MaterialTraceStatePresenter>
          materialTraceStatePresenterMembersInjector,
      Provider<MaterialManager> materialManagerProvider) {
    // Checked only when JVM assertions are enabled, so a null passed in with assertions off shows
    // up later, in get().
    assert materialTraceStatePresenterMembersInjector != null;
    this.materialTraceStatePresenterMembersInjector =
        materialTraceStatePresenterMembersInjector;
    assert materialManagerProvider != null;
    this.materialManagerProvider = materialManagerProvider;
  }

  @Override
  public MaterialTraceStatePresenter get() {
    // The presenter is constructed first and then passed to the injector, which returns that same
    // instance.
    return MembersInjectors.injectMembers(
        materialTraceStatePresenterMembersInjector,
        new MaterialTraceStatePresenter(materialManagerProvider.get()));
  }

  /**
   * Takes the same two arguments as the constructor and returns a new factory.
   */
  public static Factory<MaterialTraceStatePresenter> create(
      MembersInjector<MaterialTraceStatePresenter>
          materialTraceStatePresenterMembersInjector,
      Provider<MaterialManager> materialManagerProvider) {
    return new MaterialTraceStatePresenter_Factory(
        materialTraceStatePresenterMembersInjector, materialManagerProvider);
  }
}
