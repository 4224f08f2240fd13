/*
 * ButterKnife's entry point for DocumentSelectFragment: bind constructs a
 * DocumentSelectFragment_ViewBinding, which finds the views, wires the click and serves as the
 * Unbinder.
 */
package net.pelsator.app.phone.modules.document.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DocumentSelectFragment_ViewBinder implements ViewBinder<DocumentSelectFragment> {
  @Override
  public Unbinder bind(Finder finder, DocumentSelectFragment target, Object source) {
    return new DocumentSelectFragment_ViewBinding<>(target, finder, source);
  }
}
