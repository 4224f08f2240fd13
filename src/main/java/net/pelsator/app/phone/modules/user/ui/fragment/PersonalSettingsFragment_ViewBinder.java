/*
 * Returns a new PersonalSettingsFragment_ViewBinding for the target, looking views up through
 * finder in source, as the Unbinder that later releases them.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalSettingsFragment_ViewBinder implements ViewBinder<PersonalSettingsFragment> {
  @Override
  public Unbinder bind(Finder finder, PersonalSettingsFragment target, Object source) {
    return new PersonalSettingsFragment_ViewBinding<>(target, finder, source);
  }
}
