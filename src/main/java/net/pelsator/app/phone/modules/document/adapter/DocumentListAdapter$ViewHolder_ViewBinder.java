/*
 * Gives Butter Knife a way to bind a DocumentListAdapter.ViewHolder: bind wraps the target and
 * source in a new binding that fills its view fields.
 */
package net.pelsator.app.phone.modules.document.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DocumentListAdapter$ViewHolder_ViewBinder implements ViewBinder<DocumentListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DocumentListAdapter.ViewHolder target, Object source) {
    return new DocumentListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
