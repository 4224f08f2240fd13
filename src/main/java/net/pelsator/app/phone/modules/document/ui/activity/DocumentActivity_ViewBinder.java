/*
 * Gives Butter Knife the bind step for DocumentActivity: bind creates a
 * DocumentActivity_ViewBinding that looks up the activity's views in source.
 */
package net.pelsator.app.phone.modules.document.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DocumentActivity_ViewBinder implements ViewBinder<DocumentActivity> {
  @Override
  public Unbinder bind(Finder finder, DocumentActivity target, Object source) {
    return new DocumentActivity_ViewBinding<>(target, finder, source);
  }
}
