/*
 * Builds a FileDownloadFragment_ViewBinding from the target, finder and source, and returns it as
 * that fragment's Unbinder.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FileDownloadFragment_ViewBinder implements ViewBinder<FileDownloadFragment> {
  @Override
  public Unbinder bind(Finder finder, FileDownloadFragment target, Object source) {
    return new FileDownloadFragment_ViewBinding<>(target, finder, source);
  }
}
