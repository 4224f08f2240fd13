/*
 * Builds an ImageFragment_ViewBinding from the target, finder and source, and returns it as that
 * fragment's Unbinder.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageFragment_ViewBinder implements ViewBinder<ImageFragment> {
  @Override
  public Unbinder bind(Finder finder, ImageFragment target, Object source) {
    return new ImageFragment_ViewBinding<>(target, finder, source);
  }
}
