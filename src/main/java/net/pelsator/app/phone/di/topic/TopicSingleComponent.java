/*
 * Declares an activity-scoped injector for TopicDetailActivity.
 */
package net.pelsator.app.phone.di.topic;

import dagger.Component;

import net.pelsator.app.phone.modules.topic.ui.activity.TopicDetailActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity @Component
public interface TopicSingleComponent extends ActivityComponent{
    /**
     * Fills the activity's injectable members. Call it before they are used.
     */
    void inject(TopicDetailActivity detailActivity);
}
