/*
 * Dagger's field-injection step for NoticeSaveDataAction. The component supplies a provider once,
 * and each injectMembers call fetches a value from it into the instance.
 */
package net.pelsator.app.phone.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * Injector for NoticeSaveDataAction; sets its AppDataOperatorsImpl field from the provider given
 * to the constructor or create.
 */
public final class NoticeSaveDataAction_MembersInjector implements MembersInjector<NoticeSaveDataAction> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public NoticeSaveDataAction_MembersInjector(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  public static MembersInjector<NoticeSaveDataAction> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new NoticeSaveDataAction_MembersInjector(appDataOperatorsProvider);
  }

  @Override
  public void injectMembers(NoticeSaveDataAction instance) {
    // A null instance is rejected up front with an explicit message instead of failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every call, so whether instances share one AppDataOperatorsImpl depends on the
    // provider's scope.
    instance.appDataOperators = appDataOperatorsProvider.get();
  }
}
