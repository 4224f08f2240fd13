/*
 * Gives ButterKnife a binder for GroupHolder. Each bind call builds a new GroupHolder binding that
 * fills the holder's view fields from the given source.
 */
package net.pelsator.app.phone.modules.model.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelsTreeViewAdapter$GroupHolder_ViewBinder implements ViewBinder<ModelsTreeViewAdapter.GroupHolder> {
  @Override
  public Unbinder bind(Finder finder, ModelsTreeViewAdapter.GroupHolder target, Object source) {
    return new ModelsTreeViewAdapter$GroupHolder_ViewBinding<>(target, finder, source);
  }
}
