/*
 * Fills the activity's presenter and materialTraceAdapter fields from two providers when the
 * activity is injected. Each call to injectMembers asks both providers again and assigns their
 * values directly, so these fields cannot be private. A null activity makes injectMembers throw a
 * NullPointerException.
 */
package net.pelsator.app.phone.modules.material.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.material.adapter.MaterialTraceRecordSearchAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsMyFilterPresenter;

public final class MaterialStatisticsMyFilterActivity_MembersInjector implements MembersInjector<MaterialStatisticsMyFilterActivity> {
  private final Provider<MaterialStatisticsMyFilterPresenter> presenterProvider;
  private final Provider<MaterialTraceRecordSearchAdapter> materialTraceAdapterProvider;

  public MaterialStatisticsMyFilterActivity_MembersInjector(Provider<MaterialStatisticsMyFilterPresenter> presenterProvider, Provider<MaterialTraceRecordSearchAdapter> materialTraceAdapterProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert materialTraceAdapterProvider != null;
    this.materialTraceAdapterProvider = materialTraceAdapterProvider;
  }

  public static MembersInjector<MaterialStatisticsMyFilterActivity> create(Provider<MaterialStatisticsMyFilterPresenter> presenterProvider, Provider<MaterialTraceRecordSearchAdapter> materialTraceAdapterProvider) {  
      return new MaterialStatisticsMyFilterActivity_MembersInjector(presenterProvider, materialTraceAdapterProvider);
  }

  @Override
  public void injectMembers(MaterialStatisticsMyFilterActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.materialTraceAdapter = materialTraceAdapterProvider.get();
  }
}
