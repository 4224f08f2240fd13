package net.pelsator.app.phone.modules.topic.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleSelectActivity_ViewBinder implements ViewBinder<SimpleSelectActivity> {
  @Override
  public Unbinder bind(Finder finder, SimpleSelectActivity target, Object source) {
    return new SimpleSelectActivity_ViewBinding<>(target, finder, source);
  }
}
