/*
 * Builds MixinPropertyDataMapper instances for Dagger. Each get() pulls an AppDataOperatorsImpl
 * from the provider, constructs the mapper with it, then runs the stored members injector over the
 * new object. create() is the static entry point that wraps the two collaborators.
 */
package net.pelsator.app.data.entitymapper.mixin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MixinPropertyDataMapper_Factory implements Factory<MixinPropertyDataMapper> {
  private final MembersInjector<MixinPropertyDataMapper>
      mixinPropertyDataMapperMembersInjector;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public MixinPropertyDataMapper_Factory(
      MembersInjector<MixinPropertyDataMapper> mixinPropertyDataMapperMembersInjector,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    // These checks only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert mixinPropertyDataMapperMembersInjector != null;
    this.mixinPropertyDataMapperMembersInjector = mixinPropertyDataMapperMembersInjector;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public MixinPropertyDataMapper get() {
    // A new mapper is built on every call and nothing is cached here, so any sharing of instances
    // depends on how the provider is wrapped.
    return MembersInjectors.injectMembers(
        mixinPropertyDataMapperMembersInjector,
        new MixinPropertyDataMapper(appDataOperatorsProvider.get()));
  }

  public static Factory<MixinPropertyDataMapper> create(
      MembersInjector<MixinPropertyDataMapper> mixinPropertyDataMapperMembersInjector,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new MixinPropertyDataMapper_Factory(
        mixinPropertyDataMapperMembersInjector, appDataOperatorsProvider);
  }
}
