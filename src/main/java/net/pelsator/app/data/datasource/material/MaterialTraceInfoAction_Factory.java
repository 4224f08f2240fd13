package net.pelsator.app.data.datasource.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class MaterialTraceInfoAction_Factory implements Factory<MaterialTraceInfoAction> {
  /**
   * Never assigned here, so get() throws a NullPointerException unless the field is set some other
   * way.
   */
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  @Override
  public MaterialTraceInfoAction get() {  
    return new MaterialTraceInfoAction(
        appDataOperatorsProvider.get()
    );
  }
}
