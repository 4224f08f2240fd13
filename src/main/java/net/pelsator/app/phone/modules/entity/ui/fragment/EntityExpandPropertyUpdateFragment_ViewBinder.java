package net.pelsator.app.phone.modules.entity.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntityExpandPropertyUpdateFragment_ViewBinder implements ViewBinder<EntityExpandPropertyUpdateFragment> {
  @Override
  public Unbinder bind(Finder finder, EntityExpandPropertyUpdateFragment target, Object source) {
    return new EntityExpandPropertyUpdateFragment_ViewBinding<>(target, finder, source);
  }
}
