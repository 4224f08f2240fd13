package net.pelsator.app.phone.modules.material.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialSearchAdapter$MaterialSearchViewHolder_ViewBinding<T extends MaterialSearchAdapter.MaterialSearchViewHolder> implements Unbinder {
  protected T target;

  public MaterialSearchAdapter$MaterialSearchViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvModelName = finder.findRequiredViewAsType(source, R.id.material_search_model_name, "field 'tvModelName'", TextView.class);
    target.ivModelSelected = finder.findRequiredViewAsType(source, R.id.material_search_model_selected, "field 'ivModelSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvModelName = null;
    target.ivModelSelected = null;

    this.target = null;
  }
}
