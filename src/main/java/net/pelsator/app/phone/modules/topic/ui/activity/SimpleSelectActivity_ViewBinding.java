package net.pelsator.app.phone.modules.topic.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class SimpleSelectActivity_ViewBinding<T extends SimpleSelectActivity> implements Unbinder {
  protected T target;

  public SimpleSelectActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvSimpleSelect = finder.findRequiredViewAsType(source, R.id.rv_simple_select, "field 'rvSimpleSelect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSimpleSelect = null;

    this.target = null;
  }
}
