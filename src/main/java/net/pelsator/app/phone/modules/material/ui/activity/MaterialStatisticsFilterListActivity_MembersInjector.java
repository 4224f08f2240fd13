/*
 * Fills the activity's five dependency fields from providers. The constructor, or the static
 * create factory, keeps one provider each for the presenter, the statistics adapter and the three
 * filter adapters. injectMembers calls get on each provider once per call and assigns the results
 * directly to the activity's package-visible fields. This class sits in the same package, which is
 * what allows the direct assignment. A null activity raises a NullPointerException before any
 * field is touched.
 */
package net.pelsator.app.phone.modules.material.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.material.adapter.MaterialDataScreenAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialRoleScreenAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialStatisticsAdapter;
import net.pelsator.app.phone.modules.material.adapter.MaterialTemplateScreenAdapter;
import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsPresenter;

public final class MaterialStatisticsFilterListActivity_MembersInjector implements MembersInjector<MaterialStatisticsFilterListActivity> {
  private final Provider<MaterialStatisticsPresenter> presenterProvider;
  private final Provider<MaterialStatisticsAdapter> adapterProvider;
  private final Provider<MaterialRoleScreenAdapter> roleScreenAdapterProvider;
  private final Provider<MaterialTemplateScreenAdapter> templateScreenAdapterProvider;
  private final Provider<MaterialDataScreenAdapter> dataScreenAdapterProvider;

  public MaterialStatisticsFilterListActivity_MembersInjector(Provider<MaterialStatisticsPresenter> presenterProvider, Provider<MaterialStatisticsAdapter> adapterProvider, Provider<MaterialRoleScreenAdapter> roleScreenAdapterProvider, Provider<MaterialTemplateScreenAdapter> templateScreenAdapterProvider, Provider<MaterialDataScreenAdapter> dataScreenAdapterProvider) {  
      // These asserts check only when Java assertions are enabled; otherwise a null provider is
      // stored and fails later, when injectMembers calls it.
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
      assert adapterProvider != null;
    this.adapterProvider = adapterProvider;  
      assert roleScreenAdapterProvider != null;
    this.roleScreenAdapterProvider = roleScreenAdapterProvider;  
      assert templateScreenAdapterProvider != null;
    this.templateScreenAdapterProvider = templateScreenAdapterProvider;  
      assert dataScreenAdapterProvider != null;
    this.dataScreenAdapterProvider = dataScreenAdapterProvider;  
  }

  public static MembersInjector<MaterialStatisticsFilterListActivity> create(Provider<MaterialStatisticsPresenter> presenterProvider, Provider<MaterialStatisticsAdapter> adapterProvider, Provider<MaterialRoleScreenAdapter> roleScreenAdapterProvider, Provider<MaterialTemplateScreenAdapter> templateScreenAdapterProvider, Provider<MaterialDataScreenAdapter> dataScreenAdapterProvider) {  
      return new MaterialStatisticsFilterListActivity_MembersInjector(presenterProvider, adapterProvider, roleScreenAdapterProvider, templateScreenAdapterProvider, dataScreenAdapterProvider);
  }

  @Override
  public void injectMembers(MaterialStatisticsFilterListActivity instance) {  
      if (instance == null) {      
          throw new NullPointerException("Cannot inject members into a null reference");    
      }
    // Whether get returns a shared or a new object depends on each provider's scope; the fields
    // are assigned in declaration order.
    instance.presenter = presenterProvider.get();    instance.adapter = adapterProvider.get();    instance.roleScreenAdapter = roleScreenAdapterProvider.get();    instance.templateScreenAdapter = templateScreenAdapterProvider.get();    instance.dataScreenAdapter = dataScreenAdapterProvider.get();  
  }

}
