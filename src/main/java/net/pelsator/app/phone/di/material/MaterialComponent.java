/*
 * Declares a fragment-scoped injector for three material fragments, taking shared bindings from
 * ApplicationComponent and local ones from FragmentModule and MaterialModule.
 */
package net.pelsator.app.phone.di.material;

import dagger.Component;

import net.pelsator.app.phone.modules.material.ui.MaterialTraceFragment;
import net.pelsator.app.phone.modules.material.ui.fragment.MaterialTraceSettingFragment;
import net.pelsator.app.phone.modules.material.ui.fragment.VolumeSettingFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentComponent;
import net.pelsator.base.inject.FragmentModule;

@Component(modules = {FragmentModule.class, MaterialModule.class}, dependencies = ApplicationComponent.class)
@PerFragment
public interface MaterialComponent extends FragmentComponent {
    // Each inject overload fills the given fragment's injected members from this graph.
    void inject(MaterialTraceFragment fragment);

    void inject(MaterialTraceSettingFragment fragment);

    void inject(VolumeSettingFragment fragment);
}
