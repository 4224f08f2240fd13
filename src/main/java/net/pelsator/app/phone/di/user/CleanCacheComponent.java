package net.pelsator.app.phone.di.user;

import dagger.Component;

import net.pelsator.app.phone.modules.user.ui.activity.CacheCleanActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

/**
 * CleanCacheComponent
 * Dagger命令Component接口，清除缓存页面
 */
@PerActivity
@Component
public interface CleanCacheComponent extends ActivityComponent {

	/**
	 * Inject 接口下的类
  	 */
	void inject(CacheCleanActivity cacheCleanActivity);

}
