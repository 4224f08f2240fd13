/*
 * Gives ButterKnife a binder for ModelsAdapter.ChildHolder; its one method builds a
 * ModelsAdapter$ChildHolder_ViewBinding that fills the holder's view fields from source.
 */
package net.pelsator.app.phone.modules.model.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelsAdapter$ChildHolder_ViewBinder implements ViewBinder<ModelsAdapter.ChildHolder> {
  @Override
  public Unbinder bind(Finder finder, ModelsAdapter.ChildHolder target, Object source) {
    return new ModelsAdapter$ChildHolder_ViewBinding<>(target, finder, source);
  }
}
