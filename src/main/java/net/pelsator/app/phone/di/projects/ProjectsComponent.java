/*
 * Fragment-scoped injector that builds the ProjectsModule bindings on top of objects exported by
 * ApplicationComponent and fills the injected fields of the ProjectsFragment passed to inject.
 */
package net.pelsator.app.phone.di.projects;

import dagger.Component;

import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectsFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentComponent;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = {ProjectsModule.class})
public interface ProjectsComponent extends FragmentComponent {

    void inject(ProjectsFragment project);

}
