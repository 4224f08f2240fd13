/*
 * Entry point ButterKnife uses for SheetTemplateAdapter.SheetTemplateViewHolder: bind returns a
 * new SheetTemplateAdapter$SheetTemplateViewHolder_ViewBinding, which looks up and assigns the
 * holder's views and later releases them.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetTemplateAdapter$SheetTemplateViewHolder_ViewBinder
        implements ViewBinder<SheetTemplateAdapter.SheetTemplateViewHolder> {
    public SheetTemplateAdapter$SheetTemplateViewHolder_ViewBinder() {
    }

    public Unbinder bind(Finder finder, SheetTemplateAdapter.SheetTemplateViewHolder target, Object source) {
        return new SheetTemplateAdapter$SheetTemplateViewHolder_ViewBinding(target, finder, source);
    }
}
