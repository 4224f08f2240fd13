/*
 * Declares the activity-scoped component that injects the sheet detail, create and approval
 * activities using SheetDetailModule, ActivityModule and ApplicationComponent; its @PerActivity
 * bindings are shared only within one component instance.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.Component;

import net.pelsator.app.phone.modules.sheet.ui.activity.SheetApprovalActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetCreateActivity;
import net.pelsator.app.phone.modules.sheet.ui.activity.SheetDetailActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ApplicationComponent;

@PerActivity
@Component(
  modules = {SheetDetailModule.class, ActivityModule.class},
  dependencies = ApplicationComponent.class
)
public interface SheetDetailComponent extends ActivityComponent {
  void inject(SheetDetailActivity activity);

  void inject(SheetCreateActivity activity);

  void inject(SheetApprovalActivity activity);
}
