/*
 * Fills the three view fields of a ProjViewHolder from a source view and clears them again on
 * unbind. The binding keeps the holder in target until unbind runs.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ProjectsListAdapter$ProjViewHolder_ViewBinding<T extends ProjectsListAdapter.ProjViewHolder>
    implements Unbinder {
  protected T target;

  public ProjectsListAdapter$ProjViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or its view is not of the given
    // class. The quoted string names the field in that error.
    target.ivProjectAvatar = finder.findRequiredViewAsType(source, R.id.iv_project_avatar, "field 'ivProjectAvatar'", ImageView.class);
    target.tvProjectName = finder.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectCreateDate = finder.findRequiredViewAsType(source, R.id.tv_project_create_date, "field 'tvProjectCreateDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivProjectAvatar = null;
    target.tvProjectName = null;
    target.tvProjectCreateDate = null;

    this.target = null;
  }
}
