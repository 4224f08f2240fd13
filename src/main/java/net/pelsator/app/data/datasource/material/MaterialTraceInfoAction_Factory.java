/*
 * Dagger factory that creates a new MaterialTraceInfoAction on each get call, taking the operators
 * object from the provider stored at construction; no static create method is declared.
 */
package net.pelsator.app.data.datasource.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MaterialTraceInfoAction_Factory implements Factory<MaterialTraceInfoAction> {
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public MaterialTraceInfoAction_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public MaterialTraceInfoAction get() {  
    // The provider is asked on each call, so reuse of the operators object depends on that
    // provider.
    return new MaterialTraceInfoAction(
        appDataOperatorsProvider.get()
    );
  }
}
