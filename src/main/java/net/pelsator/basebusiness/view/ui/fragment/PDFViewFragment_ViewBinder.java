/*
 * Builds a PDFViewFragment_ViewBinding from the target, finder and source, and returns it as that
 * fragment's Unbinder.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PDFViewFragment_ViewBinder implements ViewBinder<PDFViewFragment> {
  @Override
  public Unbinder bind(Finder finder, PDFViewFragment target, Object source) {
    return new PDFViewFragment_ViewBinding<>(target, finder, source);
  }
}
