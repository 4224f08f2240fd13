/*
 * Builds MomentDetailPresenter for Dagger. Each get takes a MomentManager from its provider,
 * constructs a new presenter and runs the members injector on it before returning it.
 */
package net.pelsator.app.phone.modules.moments.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.manager.moment.MomentManager;

public final class MomentDetailPresenter_Factory implements Factory<MomentDetailPresenter> {
  private final MembersInjector<MomentDetailPresenter> momentDetailPresenterMembersInjector;
  private final Provider<MomentManager> momentManagerProvider;

  public MomentDetailPresenter_Factory(
      MembersInjector<MomentDetailPresenter> momentDetailPresenterMembersInjector,
      Provider<MomentManager> momentManagerProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails later, in get.
    assert momentDetailPresenterMembersInjector != null;
    this.momentDetailPresenterMembersInjector = momentDetailPresenterMembersInjector;
    assert momentManagerProvider != null;
    this.momentManagerProvider = momentManagerProvider;
  }

  @Override
  public MomentDetailPresenter get() {
    // A fresh presenter is made on every call; this class keeps no instance.
    return MembersInjectors.injectMembers(
        momentDetailPresenterMembersInjector,
        new MomentDetailPresenter(momentManagerProvider.get()));
  }

  /**
   * Static way to build the factory from the injector and the manager provider.
   */
  public static Factory<MomentDetailPresenter> create(
      MembersInjector<MomentDetailPresenter> momentDetailPresenterMembersInjector,
      Provider<MomentManager> momentManagerProvider) {
    return new MomentDetailPresenter_Factory(
        momentDetailPresenterMembersInjector, momentManagerProvider);
  }
}
