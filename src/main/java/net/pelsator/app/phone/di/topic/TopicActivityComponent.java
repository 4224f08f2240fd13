/*
 * Declares a Dagger component in the @PerActivity scope that extends ActivityComponent and adds
 * one entry point, inject(), for TopicScreenActivity.
 */
package net.pelsator.app.phone.di.topic;

import dagger.Component;

import net.pelsator.app.phone.modules.topic.ui.activity.TopicScreenActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@Component
@PerActivity
public interface TopicActivityComponent extends ActivityComponent {

    public void inject(TopicScreenActivity activity);

}
