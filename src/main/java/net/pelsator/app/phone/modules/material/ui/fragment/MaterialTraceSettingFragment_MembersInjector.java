/*
 * Fills the two injected fields of MaterialTraceSettingFragment from Dagger providers. The
 * component obtains it through create with an adapter provider and a presenter provider. Each
 * injectMembers call then takes one value from each provider and writes it straight into the
 * fragment's package-visible fields.
 */
package net.pelsator.app.phone.modules.material.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.material.adapter.MaterialTraceStateAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialTraceStatePresenter;

@SuppressWarnings("all") public final class MaterialTraceSettingFragment_MembersInjector implements MembersInjector<MaterialTraceSettingFragment> {
  private final Provider<MaterialTraceStateAdapter> mMaterialTraceStateAdapterProvider;

  private final Provider<MaterialTraceStatePresenter> mMaterialTraceStatePresenterProvider;

  /**
   * The asserts check the providers only when the JVM runs with assertions enabled. Otherwise a
   * null provider is stored and fails with NullPointerException at the first get().
   */
  public MaterialTraceSettingFragment_MembersInjector(
      Provider<MaterialTraceStateAdapter> mMaterialTraceStateAdapterProvider, 
      Provider<MaterialTraceStatePresenter> mMaterialTraceStatePresenterProvider) {  
    assert mMaterialTraceStateAdapterProvider != null;
    this.mMaterialTraceStateAdapterProvider = mMaterialTraceStateAdapterProvider;  
    assert mMaterialTraceStatePresenterProvider != null;
    this.mMaterialTraceStatePresenterProvider = mMaterialTraceStatePresenterProvider;
  }

  public static MembersInjector<MaterialTraceSettingFragment> create(
      Provider<MaterialTraceStateAdapter> mMaterialTraceStateAdapterProvider, 
      Provider<MaterialTraceStatePresenter> mMaterialTraceStatePresenterProvider) {  
      return new MaterialTraceSettingFragment_MembersInjector(mMaterialTraceStateAdapterProvider, mMaterialTraceStatePresenterProvider);
  }

  /**
   * Rejects a null fragment with NullPointerException before touching any provider. Assigns the
   * adapter and then the presenter on every call, overwriting any earlier values.
   */
  @Override
  public void injectMembers(MaterialTraceSettingFragment instance) {  
    if (instance == null) {    throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.mMaterialTraceStateAdapter = mMaterialTraceStateAdapterProvider.get();  
    instance.mMaterialTraceStatePresenter = mMaterialTraceStatePresenterProvider.get();  }
}
