/*
 * ButterKnife binder for the adapter's TitleViewHolder; bind builds the ViewBinding, which fills
 * the three text views at once, and returns it so they can be cleared later.
 */
package net.pelsator.app.phone.modules.mixins.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MixinPropertiesAdapter$TitleViewHolder_ViewBinder implements ViewBinder<MixinPropertiesAdapter.TitleViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MixinPropertiesAdapter.TitleViewHolder target, Object source) {
    return new MixinPropertiesAdapter$TitleViewHolder_ViewBinding<>(target, finder, source);
  }
}
