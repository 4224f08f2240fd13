/*
 * Binds a SelectUserAdapter.ViewHolder by creating a SelectUserAdapter$ViewHolder_ViewBinding,
 * which fills its views and is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.user.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectUserAdapter$ViewHolder_ViewBinder
        implements ViewBinder<SelectUserAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, SelectUserAdapter.ViewHolder target, Object source) {
    return new SelectUserAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
