package net.pelsator.app.phone.modules.material.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class MaterialTraceNewActivity_ViewBinding<T extends MaterialTraceNewActivity> implements Unbinder {
  protected T target;

  public MaterialTraceNewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.srlMaterialTraceNew = finder.findRequiredViewAsType(source, R.id.srl_material_trace_new, "field 'srlMaterialTraceNew'", SwipeRefreshLayout.class);
    target.rvMaterialTraceNew = finder.findRequiredViewAsType(source, R.id.rv_material_trace_new, "field 'rvMaterialTraceNew'", RecyclerView.class);
    target.tvMaterialTraceNewEmpty = finder.findRequiredViewAsType(source, R.id.tv_material_trace_new_empty, "field 'tvMaterialTraceNewEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srlMaterialTraceNew = null;
    target.rvMaterialTraceNew = null;
    target.tvMaterialTraceNewEmpty = null;

    this.target = null;
  }
}
