/*
 * Fills the activity's injected fields from two providers, one for the search adapter and one for
 * the presenter. The activity fields must not be private so this class can assign them directly.
 */
package net.pelsator.app.phone.modules.material.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.material.adapter.MaterialSearchAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsModelPresenter;

public final class MaterialStatisticsModelActivity_MembersInjector implements MembersInjector<MaterialStatisticsModelActivity> {
  private final Provider<MaterialSearchAdapter> modelSearchAdapterProvider;

  private final Provider<MaterialStatisticsModelPresenter> presenterProvider;

  public MaterialStatisticsModelActivity_MembersInjector(
      Provider<MaterialSearchAdapter> modelSearchAdapterProvider, 
      Provider<MaterialStatisticsModelPresenter> presenterProvider) {
    // These assert statements only run when the JVM has assertions enabled; otherwise a null
    // provider surfaces later, at get().
    assert modelSearchAdapterProvider != null;
    this.modelSearchAdapterProvider = modelSearchAdapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MaterialStatisticsModelActivity> create(
      Provider<MaterialSearchAdapter> modelSearchAdapterProvider, 
      Provider<MaterialStatisticsModelPresenter> presenterProvider) {
      return new MaterialStatisticsModelActivity_MembersInjector(modelSearchAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MaterialStatisticsModelActivity instance) {
    // A null activity fails fast here; otherwise both fields are set from their providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.modelSearchAdapter = modelSearchAdapterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
