/*
 * Dagger component for the fragment scope that injects a ProjectFounctionFragment or a
 * ProjectFuncEditFragment. It inherits whatever FragmentComponent declares, so one scoped graph
 * can serve either fragment.
 */
package net.pelsator.app.phone.di.projects;

import dagger.Component;

import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectFounctionFragment;
import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectFuncEditFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@Component
@PerFragment
public interface ProjectFounctionComponent extends FragmentComponent {
    void inject(ProjectFounctionFragment activity);

    void inject(ProjectFuncEditFragment activity);
}
