/*
 * Tells ButterKnife how to bind DocumentListFragment: bind builds a
 * DocumentListFragment_ViewBinding, which does every lookup and is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.document.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DocumentListFragment_ViewBinder implements ViewBinder<DocumentListFragment> {
  @Override
  public Unbinder bind(Finder finder, DocumentListFragment target, Object source) {
    return new DocumentListFragment_ViewBinding<>(target, finder, source);
  }
}
