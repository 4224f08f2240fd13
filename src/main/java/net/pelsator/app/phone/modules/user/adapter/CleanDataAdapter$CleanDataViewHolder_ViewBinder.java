/*
 * Binds a CleanDataAdapter.CleanDataViewHolder by creating a
 * CleanDataAdapter$CleanDataViewHolder_ViewBinding. That binding looks up the holder's views from
 * source through finder and is returned as the Unbinder that clears them later.
 */
package net.pelsator.app.phone.modules.user.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CleanDataAdapter$CleanDataViewHolder_ViewBinder
        implements ViewBinder<CleanDataAdapter.CleanDataViewHolder> {
  @Override public Unbinder bind(Finder finder, CleanDataAdapter.CleanDataViewHolder target,
      Object source) {
    return new CleanDataAdapter$CleanDataViewHolder_ViewBinding<>(target, finder, source);
  }
}
