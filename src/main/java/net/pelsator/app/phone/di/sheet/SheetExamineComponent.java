/*
 * Declares the activity-scoped component that injects SheetExamineActivity from
 * SheetExamineModule, ActivityModule and ApplicationComponent bindings.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.Component;

import net.pelsator.app.phone.modules.sheet.ui.activity.SheetExamineActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ApplicationComponent;

@PerActivity
@Component(
  modules = {SheetExamineModule.class, ActivityModule.class},
  dependencies = ApplicationComponent.class
)
public interface SheetExamineComponent extends ActivityComponent {
  void inject(SheetExamineActivity activity);
}
