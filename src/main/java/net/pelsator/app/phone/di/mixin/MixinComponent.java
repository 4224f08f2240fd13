/*
 * Declares a fragment-scoped Dagger component that combines FragmentModule and MixinModule with
 * ApplicationComponent bindings to inject MixinPropertiesFragment; DaggerMixinComponent implements
 * it.
 */
package net.pelsator.app.phone.di.mixin;

import dagger.Component;

import net.pelsator.app.phone.modules.mixins.ui.fragment.MixinPropertiesFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentComponent;
import net.pelsator.base.inject.FragmentModule;

@PerFragment
@Component(modules = { FragmentModule.class, MixinModule.class }, dependencies = { ApplicationComponent.class })
public interface MixinComponent extends FragmentComponent {
    void inject(MixinPropertiesFragment propertiesFragment);
}
