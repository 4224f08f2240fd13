/*
 * Links ButterKnife to AddPictureDialog: bind builds an AddPictureDialog_ViewBinding for the
 * dialog from the given finder and source, and returns it as the Unbinder.
 */
package net.pelsator.app.phone.modules.document;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddPictureDialog_ViewBinder implements ViewBinder<AddPictureDialog> {
  @Override
  public Unbinder bind(Finder finder, AddPictureDialog target, Object source) {
    return new AddPictureDialog_ViewBinding<>(target, finder, source);
  }
}
