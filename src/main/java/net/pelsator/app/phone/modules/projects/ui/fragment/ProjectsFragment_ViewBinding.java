/*
 * Binds and clears ProjectsFragment's list, swipe container and error text view. The constructor
 * looks up each view in source by id. unbind nulls them and the target, so a second unbind throws.
 */
package net.pelsator.app.phone.modules.projects.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ProjectsFragment_ViewBinding<T extends ProjectsFragment> implements Unbinder {
  protected T target;

  public ProjectsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.rvProjects = finder.findRequiredViewAsType(source, R.id.rv_projects_frg_projects, "field 'rvProjects'", RecyclerView.class);
    target.rfSwipeContainer = finder.findRequiredViewAsType(source, R.id.rf_swipe_container_frg_projects, "field 'rfSwipeContainer'", SwipeRefreshLayout.class);
    target.tvError = finder.findRequiredViewAsType(source, R.id.tv_error_frg_projects, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment's view fields are null, which is the case showLoading and
    // hideLoading check for.
    target.rvProjects = null;
    target.rfSwipeContainer = null;
    target.tvError = null;

    this.target = null;
  }
}
