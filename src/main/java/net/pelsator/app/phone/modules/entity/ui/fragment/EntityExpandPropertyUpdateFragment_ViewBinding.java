package net.pelsator.app.phone.modules.entity.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class EntityExpandPropertyUpdateFragment_ViewBinding<T extends EntityExpandPropertyUpdateFragment> implements Unbinder {
  protected T target;

  private View addView;

  private View cancelView;

  private View saveView;

  public EntityExpandPropertyUpdateFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvEntityExpandUpdate = finder.findRequiredViewAsType(source, R.id.rv_entity_expand_update, "field 'rvEntityExpandUpdate'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_entity_expand_add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_entity_expand_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_entity_expand_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvEntityExpandUpdate = null;

    addView.setOnClickListener(null);
    addView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
