/*
 * Declares a @PerFragment component, extending FragmentComponent, with one inject method for each
 * of four task fragments: detail, edit, response create and response record. Each method fills the
 * fragment passed in and returns nothing.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.Component;

import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskDetailFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskEditFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskResponseCreateFragment;
import net.pelsator.app.phone.modules.tasks.ui.fragment.TaskResponseRecordFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@PerFragment @Component public interface TaskComponent extends FragmentComponent {
  void inject(TaskDetailFragment taskDetailFragment);

  void inject(TaskEditFragment taskEditFragment);

  void inject(TaskResponseCreateFragment taskResponseCreateFragment);

  void inject(TaskResponseRecordFragment taskResponseRecordFragment);

}
