/*
 * Lets Butter Knife bind MixinPropertiesFragment: bind returns a new
 * MixinPropertiesFragment_ViewBinding, which looks up the fragment's views right away and later
 * serves as its Unbinder.
 */
package net.pelsator.app.phone.modules.mixins.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MixinPropertiesFragment_ViewBinder implements ViewBinder<MixinPropertiesFragment> {
  @Override public Unbinder bind(Finder finder, MixinPropertiesFragment target, Object source) {
    return new MixinPropertiesFragment_ViewBinding<>(target, finder, source);
  }
}
