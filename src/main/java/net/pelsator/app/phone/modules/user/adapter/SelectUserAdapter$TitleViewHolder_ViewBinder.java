/*
 * Binds a SelectUserAdapter.TitleViewHolder by creating a
 * SelectUserAdapter$TitleViewHolder_ViewBinding, which fills the holder's views from source and
 * serves as the Unbinder.
 */
package net.pelsator.app.phone.modules.user.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectUserAdapter$TitleViewHolder_ViewBinder
        implements ViewBinder<SelectUserAdapter.TitleViewHolder> {
  @Override public Unbinder bind(Finder finder, SelectUserAdapter.TitleViewHolder target,
      Object source) {
    return new SelectUserAdapter$TitleViewHolder_ViewBinding<>(target, finder, source);
  }
}
