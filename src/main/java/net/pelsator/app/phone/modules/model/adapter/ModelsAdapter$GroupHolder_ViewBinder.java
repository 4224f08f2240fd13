/*
 * Gives ButterKnife a binder for ModelsAdapter.GroupHolder; its one method builds a
 * ModelsAdapter$GroupHolder_ViewBinding that fills the holder's view fields from source.
 */
package net.pelsator.app.phone.modules.model.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelsAdapter$GroupHolder_ViewBinder implements ViewBinder<ModelsAdapter.GroupHolder> {
  @Override
  public Unbinder bind(Finder finder, ModelsAdapter.GroupHolder target, Object source) {
    return new ModelsAdapter$GroupHolder_ViewBinding<>(target, finder, source);
  }
}
