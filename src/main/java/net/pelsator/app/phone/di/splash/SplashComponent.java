/*
 * Declares the per-activity splash component, built from ActivityModule and SplashModule and
 * taking shared objects from ApplicationComponent, whose only own method fills a SplashFragment.
 */
package net.pelsator.app.phone.di.splash;

import dagger.Component;

import net.pelsator.app.phone.modules.splash.ui.fragment.SplashFragment;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ApplicationComponent;

@PerActivity
@Component(modules = {ActivityModule.class, SplashModule.class}, dependencies = ApplicationComponent.class)
public interface SplashComponent extends ActivityComponent {
  void inject(SplashFragment splashFragment);
}
