/*
 * Declares a fragment-scoped Dagger component whose inject call fills the injectable members of a
 * SheetTemplateListFragment.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.Component;

import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetTemplateListFragment;
import net.pelsator.base.PerFragment;

@PerFragment
@Component
public interface SheetTemplateComponent {
    void inject(SheetTemplateListFragment fragment);
}
