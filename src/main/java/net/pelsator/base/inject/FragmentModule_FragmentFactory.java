/*
 * Wraps FragmentModule as a Factory: each get asks the module for its fragment and rejects null,
 * so a module built with a null fragment fails on first use.
 */
package net.pelsator.base.inject;

import android.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the fragment held by the module; components wrap it in DoubleCheck.
 */
public final class FragmentModule_FragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_FragmentFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Fragment get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.fragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Fragment> create(FragmentModule module) {
    return new FragmentModule_FragmentFactory(module);
  }

}
