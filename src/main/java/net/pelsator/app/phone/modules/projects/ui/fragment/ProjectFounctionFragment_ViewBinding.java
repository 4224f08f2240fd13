package net.pelsator.app.phone.modules.projects.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

/**
 * Binds the function grid's RecyclerView; unbind() clears it and can be called only once.
 */
public class ProjectFounctionFragment_ViewBinding<T extends ProjectFounctionFragment> implements Unbinder {
  protected T target;

  public ProjectFounctionFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvProjectFounctions = finder.findRequiredViewAsType(source, R.id.rv_project_founctions, "field 'rvProjectFounctions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvProjectFounctions = null;

    this.target = null;
  }
}
