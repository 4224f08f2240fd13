/*
 * Activity-scoped Dagger component whose inject methods fill the injected fields of six
 * activities, building on the ActivityComponent interface. The generated
 * DaggerCommonActivityComponent implements it. Each activity must call its matching inject method
 * itself, usually early in its lifecycle, before it uses the injected fields.
 */
package net.pelsator.app.phone.di.common;

import dagger.Component;

import net.pelsator.app.phone.modules.entity.ui.activity.EntityActivity;
import net.pelsator.app.phone.modules.mixins.ui.activity.MixinsActivity;
import net.pelsator.app.phone.modules.model.ui.activity.ModelListActivity;
import net.pelsator.app.phone.modules.splash.ui.activity.SplashActivity;
import net.pelsator.app.phone.modules.tasks.ui.activity.TaskScreenActivity;
import net.pelsator.app.phone.modules.topic.ui.activity.TopicActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

/**
 * Activity component that injects the shared activities.
 */
@PerActivity
@Component
public interface CommonActivityComponent extends ActivityComponent {
    void inject(SplashActivity splashActivity);

    void inject(EntityActivity entityActivity);

    /**
     * TaskScreenActivity and ModelListActivity get Dagger's no-op injector, so calling inject
     * leaves their fields unchanged.
     */
    void inject(TaskScreenActivity taskScreenActivity);

    void inject(MixinsActivity mixinsActivity);

    void inject(ModelListActivity modelListActivity);

    /**
     * The only activity here that receives the scoped AuthCache.
     */
    void inject(TopicActivity topicActivity);
}
