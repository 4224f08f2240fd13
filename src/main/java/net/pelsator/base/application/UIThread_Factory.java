package net.pelsator.base.application;

import dagger.internal.Factory;

/**
 * Stateless factory for the @Inject constructor; the component wraps it in DoubleCheck so only
 * one UIThread is made.
 */
public enum UIThread_Factory implements Factory<UIThread> {
  INSTANCE;

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
