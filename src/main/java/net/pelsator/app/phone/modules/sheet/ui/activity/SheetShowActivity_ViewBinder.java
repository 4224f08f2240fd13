/*
 * Handles each bind request by creating a SheetShowActivity_ViewBinding, which fills the
 * activity's view fields and is also the Unbinder that clears them.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetShowActivity_ViewBinder implements ViewBinder<SheetShowActivity> {
    @Override
    public Unbinder bind(Finder finder, SheetShowActivity target, Object source) {
        return new SheetShowActivity_ViewBinding<>(target, finder, source);
    }
}
