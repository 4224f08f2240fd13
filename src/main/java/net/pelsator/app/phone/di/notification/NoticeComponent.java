/*
 * Declares the per-activity component contract, whose single method fills a NoticeListActivity's
 * injected members.
 */
package net.pelsator.app.phone.di.notification;

import dagger.Component;

import net.pelsator.app.phone.modules.message.ui.activity.NoticeListActivity;
import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@PerActivity
@Component()
public interface NoticeComponent extends ActivityComponent {
    void inject(NoticeListActivity noticeListActivity);
}
