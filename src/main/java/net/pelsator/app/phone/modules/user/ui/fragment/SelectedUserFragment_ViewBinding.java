/*
 * Finds the four views of SelectedUserFragment's layout by id, stores them in the fragment's
 * fields, and clears them on unbind. unbind may run only once, because it nulls target and a
 * second call throws.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.viewwidget.SideBar;

public class SelectedUserFragment_ViewBinding<T extends SelectedUserFragment> implements Unbinder {
  protected T target;

  public SelectedUserFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each id must exist in the source with the stated type; the field name is passed so that a
    // failure can name the field.
    target.rvSelectedUsers = finder.findRequiredViewAsType(source, R.id.rv_selected_users, "field 'rvSelectedUsers'", RecyclerView.class);
    target.rvUsers = finder.findRequiredViewAsType(source, R.id.rv_users, "field 'rvUsers'", RecyclerView.class);
    target.tvShortDialog = finder.findRequiredViewAsType(source, R.id.tv_short_dialog, "field 'tvShortDialog'", TextView.class);
    target.sbSelectedUsers = finder.findRequiredViewAsType(source, R.id.sb_selected_users, "field 'sbSelectedUsers'", SideBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSelectedUsers = null;
    target.rvUsers = null;
    target.tvShortDialog = null;
    target.sbSelectedUsers = null;

    // Drops the reference to the fragment so the binding no longer holds onto it.
    this.target = null;
  }
}
