/*
 * Looks up the fragment's error layout, refresh layout and recycler view in the source and assigns
 * them to its fields. unbind sets them back to null and drops the target.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SelectedCreateUserFragment_ViewBinding<T extends SelectedCreateUserFragment> implements Unbinder {
  protected T target;

  public SelectedCreateUserFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, if an id is missing or the
    // view has another type.
    target.rlError = finder.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", RelativeLayout.class);
    target.spContacts = finder.findRequiredViewAsType(source, R.id.sp_contact, "field 'spContacts'", SwipeRefreshLayout.class);
    target.rvContacts = finder.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlError = null;
    target.spContacts = null;
    target.rvContacts = null;

    this.target = null;
  }
}
