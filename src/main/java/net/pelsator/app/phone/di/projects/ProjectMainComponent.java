/*
 * Dagger component for the activity scope that injects a ProjectMainActivity and inherits whatever
 * ActivityComponent declares.
 */
package net.pelsator.app.phone.di.projects;

import dagger.Component;

import net.pelsator.app.phone.modules.projects.ui.ProjectMainActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@Component
@PerActivity
public interface ProjectMainComponent extends ActivityComponent {
    void inject(ProjectMainActivity activity);
}
