/*
 * Declares the activity-scoped component contract whose single method fills a
 * SelectionSetListActivity.
 */
package net.pelsator.app.phone.di.selectionset;

import dagger.Component;

import net.pelsator.app.phone.modules.selectionset.activity.SelectionSetListActivity;
import net.pelsator.base.PerActivity;

@Component
@PerActivity
public interface SelectionSetComponent {
    void inject(SelectionSetListActivity activity);
}
