package net.pelsator.app.phone.modules.projects.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for ProjectMainActivity; it only creates the matching ViewBinding.
 */
public final class ProjectMainActivity_ViewBinder implements ViewBinder<ProjectMainActivity> {
  @Override
  public Unbinder bind(Finder finder, ProjectMainActivity target, Object source) {
    return new ProjectMainActivity_ViewBinding<>(target, finder, source);
  }
}
