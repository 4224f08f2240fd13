/*
 * Looks up the address text and delete icon in a row view, stores them on the holder, and clears
 * them again on unbind. The constructor fails if either id is missing or its view has another
 * type, because findRequiredViewAsType is used for both.
 */
package net.pelsator.app.phone.modules.user.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ServerAddressAdapter$ViewHolder_ViewBinding<T extends ServerAddressAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ServerAddressAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_server_address, "field 'tvAddress'", TextView.class);
    target.ivDel = finder.findRequiredViewAsType(source, R.id.iv_server_address_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAddress = null;
    target.ivDel = null;

    this.target = null;
  }
}
