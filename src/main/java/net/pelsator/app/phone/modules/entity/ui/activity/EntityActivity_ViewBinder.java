package net.pelsator.app.phone.modules.entity.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntityActivity_ViewBinder implements ViewBinder<EntityActivity> {
  @Override public Unbinder bind(Finder finder, EntityActivity target, Object source) {
    return new EntityActivity_ViewBinding<>(target, finder, source);
  }
}
