/*
 * Creates the binding that attaches a server-address row's views to a
 * ServerAddressAdapter.ViewHolder; bind passes the target, finder and source to
 * ServerAddressAdapter$ViewHolder_ViewBinding.
 */
package net.pelsator.app.phone.modules.user.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServerAddressAdapter$ViewHolder_ViewBinder implements ViewBinder<ServerAddressAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ServerAddressAdapter.ViewHolder target, Object source) {
    return new ServerAddressAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
