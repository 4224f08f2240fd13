/*
 * Declares the @PerFragment component for the two task list fragments. DaggerTasksComponent
 * implements it, backing each inject method with its own members injector.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.Component;

import net.pelsator.app.phone.modules.tasks.ui.fragment.NoAssignTaskListFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskListFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@PerFragment @Component public interface TasksComponent extends FragmentComponent {
   void inject(TaskListFragment topicListFragment);
   void inject(NoAssignTaskListFragment noAssignTaskListFragment);
}
