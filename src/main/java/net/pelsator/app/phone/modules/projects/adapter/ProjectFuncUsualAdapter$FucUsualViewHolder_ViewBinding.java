/*
 * Looks up the four views of a usual-function row by id and stores them in the holder's fields. It
 * keeps the holder so that unbind can null exactly those fields afterwards.
 */
package net.pelsator.app.phone.modules.projects.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class ProjectFuncUsualAdapter$FucUsualViewHolder_ViewBinding<T extends ProjectFuncUsualAdapter.FucUsualViewHolder> implements Unbinder {
  protected T target;

  public ProjectFuncUsualAdapter$FucUsualViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is not of the stated
    // type, so the row layout must contain all four ids.
    target.ivFuncIconEdit = finder.findRequiredViewAsType(source, R.id.iv_icon_func_edit, "field 'ivFuncIconEdit'", ImageView.class);
    target.ivFuncEdit = finder.findRequiredViewAsType(source, R.id.iv_func_edit, "field 'ivFuncEdit'", ImageView.class);
    target.tvFuncEdit = finder.findRequiredViewAsType(source, R.id.tv_func_edit, "field 'tvFuncEdit'", TextView.class);
    target.tvNameFuncEdit = finder.findRequiredViewAsType(source, R.id.tv_name_func_edit, "field 'tvNameFuncEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivFuncIconEdit = null;
    target.ivFuncEdit = null;
    target.tvFuncEdit = null;
    target.tvNameFuncEdit = null;

    this.target = null;
  }
}
