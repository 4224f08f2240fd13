package net.pelsator.app.phone.modules.projects.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * Binds the message list's RecyclerView; unbind() clears it and can be called only once.
 */
public class ProjectMessageFragment_ViewBinding<T extends ProjectMessageFragment> implements Unbinder {
  protected T target;

  public ProjectMessageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvProjectMessages = finder.findRequiredViewAsType(source, R.id.rv_project_messages_frg_project_messages, "field 'rvProjectMessages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvProjectMessages = null;

    this.target = null;
  }
}
