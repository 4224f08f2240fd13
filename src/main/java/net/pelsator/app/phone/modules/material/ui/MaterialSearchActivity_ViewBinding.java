/*
 * Looks up the activity's four views by id in the given source and stores them in its fields,
 * failing if any view is missing or has the wrong type. unbind nulls the same fields and drops the
 * target, so it can run only once.
 */
package net.pelsator.app.phone.modules.material.ui;

import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialSearchActivity_ViewBinding<T extends MaterialSearchActivity> implements Unbinder {
  protected T target;

  public MaterialSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.atyMaterialSearchRv = finder.findRequiredViewAsType(source, R.id.aty_material_search_rv, "field 'atyMaterialSearchRv'", RecyclerView.class);
    target.atyMaterialSearchSv = finder.findRequiredViewAsType(source, R.id.aty_material_search_sv, "field 'atyMaterialSearchSv'", SearchView.class);
    target.atyMaterialPb = finder.findRequiredViewAsType(source, R.id.aty_material_pb, "field 'atyMaterialPb'", ProgressBar.class);
    target.atyMaterialErrorTv = finder.findRequiredViewAsType(source, R.id.aty_material_error_tv, "field 'atyMaterialErrorTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException, because the first call cleared target at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.atyMaterialSearchRv = null;
    target.atyMaterialSearchSv = null;
    target.atyMaterialPb = null;
    target.atyMaterialErrorTv = null;

    this.target = null;
  }
}
