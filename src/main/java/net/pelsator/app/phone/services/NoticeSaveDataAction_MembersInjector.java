package net.pelsator.app.phone.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * Injector for NoticeSaveDataAction. Its provider field is never assigned here, so injectMembers
 * depends on it being set elsewhere.
 */
public final class NoticeSaveDataAction_MembersInjector implements MembersInjector<NoticeSaveDataAction> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  @Override
  public void injectMembers(NoticeSaveDataAction instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appDataOperators = appDataOperatorsProvider.get();
  }
}
