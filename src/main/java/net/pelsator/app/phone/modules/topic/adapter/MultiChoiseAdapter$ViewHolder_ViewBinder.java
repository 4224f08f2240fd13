/*
 * Binds a MultiChoiseAdapter row holder through ButterKnife. bind creates the matching
 * ViewBinding, which looks up the row views at once and later unbinds them.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MultiChoiseAdapter$ViewHolder_ViewBinder implements ViewBinder<MultiChoiseAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MultiChoiseAdapter.ViewHolder target, Object source) {
    return new MultiChoiseAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
