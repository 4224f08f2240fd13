/*
 * Dagger factory that creates a new UpdateMixinsAction on each get() call.
 */
package net.pelsator.app.data.datasource.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class UpdateMixinsAction_Factory implements Factory<UpdateMixinsAction> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public UpdateMixinsAction_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public UpdateMixinsAction get() {
    // The action receives whatever AppDataOperatorsImpl the single provider returns at that
    // moment.
    return new UpdateMixinsAction(appDataOperatorsProvider.get());
  }

}
