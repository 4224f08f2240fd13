/*
 * Declares a fragment-scoped component that combines FragmentModule and ModelListModule with what
 * ApplicationComponent exports.
 */
package net.pelsator.app.phone.di.model;

import dagger.Component;

import net.pelsator.app.phone.modules.model.ui.fragment.ModelLastedFragment;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelListFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentComponent;
import net.pelsator.base.inject.FragmentModule;

@PerFragment
@Component(modules = {FragmentModule.class, ModelListModule.class},dependencies = ApplicationComponent.class)
public interface ModelListComponent extends FragmentComponent {

    // Each overload fills the given fragment's injectable members from this graph.
    void inject(ModelLastedFragment modelLastedFragment);

    void inject(ModelListFragment modelListFragment);
}
