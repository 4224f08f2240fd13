/*
 * Declares the fragment-scoped injector for the two entity property fragments. It draws shared
 * services from ApplicationComponent and bindings from EntityModule and FragmentModule, and each
 * inject call fills the given fragment's injected members.
 */
package net.pelsator.app.phone.di.entity;

import dagger.Component;

import net.pelsator.app.phone.modules.entity.ui.fragment.EntityExpandPropertyUpdateFragment;
import net.pelsator.app.phone.modules.entity.ui.fragment.EntityPropertiesFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentComponent;
import net.pelsator.base.inject.FragmentModule;

@Component(
  dependencies = {ApplicationComponent.class}, 
  modules = {EntityModule.class, FragmentModule.class}
)
@PerFragment
public interface EntityComponent extends FragmentComponent {
  /**
   * 模型构件的属性显示
   **/
  void inject(EntityPropertiesFragment propertiesFragment);

  // Fills the update fragment's presenter and adapter from this component's graph.
  void inject(EntityExpandPropertyUpdateFragment entityExpandPropertyUpdateFragment);
}
