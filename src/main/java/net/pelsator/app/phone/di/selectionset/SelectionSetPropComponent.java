/*
 * Dagger component under the @PerActivity scope. Each inject method fills the @Inject members of
 * the instance passed in, so call it before that instance uses them.
 */
package net.pelsator.app.phone.di.selectionset;

import dagger.Component;

import net.pelsator.app.phone.modules.selectionset.activity.SelectionInfoActivity;
import net.pelsator.app.phone.modules.selectionset.fragment.SelectionEntityFragment;
import net.pelsator.app.phone.modules.selectionset.fragment.SelectionProptiesFragment;
import net.pelsator.base.PerActivity;

@PerActivity
@Component
public interface SelectionSetPropComponent {

    void inject(SelectionProptiesFragment selectionProptiesFragment);
    void inject(SelectionEntityFragment selectionEntityFragment);
    void inject(SelectionInfoActivity selectionInfoActivity);
}
