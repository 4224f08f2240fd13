/*
 * Declares an activity-scoped Dagger component that fills the @Inject members of one activity and
 * two fragments, adding these inject methods to those inherited from ActivityComponent.
 */
package net.pelsator.app.phone.di.user;

import dagger.Component;

import net.pelsator.app.phone.modules.user.ui.activity.DataCleanActivity;
import net.pelsator.app.phone.modules.user.ui.fragment.AllDataCleanFragment;
import net.pelsator.app.phone.modules.user.ui.fragment.ProjectDataCleanFragment;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

/**
 * CleanDataComponent
 * Dagger 清除数据的Component接口
 */
@PerActivity
@Component
public interface CleanDataComponent extends ActivityComponent  {

	/**
	 * Inject 接口下的类Activity
	 */
	void inject(DataCleanActivity dataCleanActivity);

	/**
	 * Inject 接口下的类Fragment
	 */

	void inject(AllDataCleanFragment allDataCleanFragment);

	/**
	 * Overloads are chosen by the argument's static type at compile time, so each screen must be
	 * passed as its own class.
	 */
	void inject(ProjectDataCleanFragment projectDataCleanFragment);
}
