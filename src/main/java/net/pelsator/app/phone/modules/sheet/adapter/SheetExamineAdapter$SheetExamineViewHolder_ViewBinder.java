/*
 * Bridges ButterKnife to SheetExamineViewHolder: bind hands the holder, the view lookup strategy
 * and the source view to a new SheetExamineAdapter$SheetExamineViewHolder_ViewBinding, which
 * assigns the holder's fields.
 */
package net.pelsator.app.phone.modules.sheet.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SheetExamineAdapter$SheetExamineViewHolder_ViewBinder
        implements ViewBinder<SheetExamineAdapter.SheetExamineViewHolder> {
    public SheetExamineAdapter$SheetExamineViewHolder_ViewBinder() {
    }

    public Unbinder bind(Finder finder, SheetExamineAdapter.SheetExamineViewHolder target, Object source) {
        return new SheetExamineAdapter$SheetExamineViewHolder_ViewBinding(target, finder, source);
    }
}
