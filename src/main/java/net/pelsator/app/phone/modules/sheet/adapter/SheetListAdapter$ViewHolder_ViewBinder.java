/*
 * Lets ButterKnife bind a SheetListAdapter.ViewHolder: bind passes the holder, finder and source
 * view to a new SheetListAdapter$ViewHolder_ViewBinding that assigns the fields.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetListAdapter$ViewHolder_ViewBinder
        implements ViewBinder<SheetListAdapter.ViewHolder> {
    public SheetListAdapter$ViewHolder_ViewBinder() {
    }

    public Unbinder bind(Finder finder, SheetListAdapter.ViewHolder target, Object source) {
        return new SheetListAdapter$ViewHolder_ViewBinding(target, finder, source);
    }
}
