/*
 * Declares the fragment-scoped component that injects the sheet list, related-sheets and
 * select-state fragments from SheetModule, FragmentModule and ApplicationComponent bindings;
 * @PerFragment bindings are shared only within one component instance.
 */
package net.pelsator.app.phone.di.sheet;

import dagger.Component;

import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetSelectStateFragment;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetsFragment;
import net.pelsator.app.phone.modules.sheet.ui.fragment.SheetsRelatedFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentComponent;
import net.pelsator.base.inject.FragmentModule;

@PerFragment
@Component(
    modules = {SheetModule.class, FragmentModule.class},
    dependencies = ApplicationComponent.class)
public interface SheetComponent extends FragmentComponent {

    void inject(SheetsFragment fragment);

    void inject(SheetsRelatedFragment fragment);

    void inject(SheetSelectStateFragment fragment);
}
