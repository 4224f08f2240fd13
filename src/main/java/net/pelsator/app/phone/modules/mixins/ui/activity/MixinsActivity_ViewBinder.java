/*
 * Lets Butter Knife bind MixinsActivity: bind builds a MixinsActivity_ViewBinding, which looks up
 * the views at once and is returned as the Unbinder.
 */
package net.pelsator.app.phone.modules.mixins.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MixinsActivity_ViewBinder implements ViewBinder<MixinsActivity> {
  @Override public Unbinder bind(Finder finder, MixinsActivity target, Object source) {
    return new MixinsActivity_ViewBinding<>(target, finder, source);
  }
}
