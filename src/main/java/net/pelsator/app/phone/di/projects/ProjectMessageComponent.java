/*
 * Dagger component for the fragment scope that injects a ProjectMessageFragment and inherits
 * whatever FragmentComponent declares.
 */
package net.pelsator.app.phone.di.projects;

import dagger.Component;

import net.pelsator.app.phone.modules.projects.ui.fragment.ProjectMessageFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@Component
@PerFragment
public interface ProjectMessageComponent extends FragmentComponent {
    void inject(ProjectMessageFragment activity);
}
