/*
 * Looks up the child row's name text, row layout and selection icon into the holder when
 * constructed, and on unbind nulls all three fields and releases the holder.
 */
package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialModelSearchAdapter$ChildHolder_ViewBinding<T extends MaterialModelSearchAdapter.ChildHolder> implements Unbinder {
  protected T target;

  public MaterialModelSearchAdapter$ChildHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup needs the id present in source with the given view type; the quoted field name
    // labels the error otherwise.
    target.tvModelName = finder.findRequiredViewAsType(source, R.id.material_search_model_name, "field 'tvModelName'", TextView.class);
    target.llModel = finder.findRequiredViewAsType(source, R.id.material_search_model_ll, "field 'llModel'", LinearLayout.class);
    target.ivModelSelected = finder.findRequiredViewAsType(source, R.id.material_search_model_selected, "field 'ivModelSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvModelName = null;
    target.llModel = null;
    target.ivModelSelected = null;

    this.target = null;
  }
}
