/*
 * ButterKnife binder for the adapter's plain ViewHolder; bind creates the ViewBinding, which fills
 * the name and value text views at once, and returns it as the Unbinder.
 */
package net.pelsator.app.phone.modules.mixins.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MixinPropertiesAdapter$ViewHolder_ViewBinder implements ViewBinder<MixinPropertiesAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MixinPropertiesAdapter.ViewHolder target, Object source) {
    return new MixinPropertiesAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
