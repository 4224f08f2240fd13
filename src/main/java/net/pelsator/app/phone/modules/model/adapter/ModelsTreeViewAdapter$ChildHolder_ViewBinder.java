/*
 * Gives ButterKnife a binder for ChildHolder. Each bind call builds a new ChildHolder binding that
 * fills the holder's view fields from the given source.
 */
package net.pelsator.app.phone.modules.model.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelsTreeViewAdapter$ChildHolder_ViewBinder implements ViewBinder<ModelsTreeViewAdapter.ChildHolder> {
  @Override
  public Unbinder bind(Finder finder, ModelsTreeViewAdapter.ChildHolder target, Object source) {
    return new ModelsTreeViewAdapter$ChildHolder_ViewBinding<>(target, finder, source);
  }
}
