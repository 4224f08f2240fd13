/*
 * Gives Butter Knife a way to bind a DocumentSelectListViewHolder: bind creates a binding that
 * looks up the holder's six views in source and can later null them out.
 */
package net.pelsator.app.phone.modules.document.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DocumentSelectListAdapter$DocumentSelectListViewHolder_ViewBinder implements ViewBinder<DocumentSelectListAdapter.DocumentSelectListViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DocumentSelectListAdapter.DocumentSelectListViewHolder target, Object source) {
    return new DocumentSelectListAdapter$DocumentSelectListViewHolder_ViewBinding<>(target, finder, source);
  }
}
