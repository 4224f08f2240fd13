/*
 * Declares a fragment-scoped Dagger component that builds its graph from MaterialTraceHisModule
 * plus the bindings exposed by ApplicationComponent, and fills the injectable fields of
 * MaterialTraceHisFragment.
 */
package net.pelsator.app.phone.di.material;

import dagger.Component;

import net.pelsator.app.phone.modules.material.ui.MaterialTraceHisFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentComponent;

@PerFragment
@Component(modules = { MaterialTraceHisModule.class }, dependencies = {ApplicationComponent.class})
public interface MaterialTraceHisComponent extends FragmentComponent {
    void inject(MaterialTraceHisFragment traceHisFragment);
}
