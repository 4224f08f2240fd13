package net.pelsator.app.phone.modules.material.ui;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialStatisticsFilterTemplateRoleActivity_ViewBinding<T extends MaterialStatisticsFilterTemplateRoleActivity> implements Unbinder {
  protected T target;

  public MaterialStatisticsFilterTemplateRoleActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rcy, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
