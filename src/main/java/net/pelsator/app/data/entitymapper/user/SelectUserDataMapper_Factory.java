/*
 * Stateless Dagger factory held as a single enum constant; each get() builds a new
 * SelectUserDataMapper without member injection.
 */
package net.pelsator.app.data.entitymapper.user;

import dagger.internal.Factory;

public enum SelectUserDataMapper_Factory implements Factory<SelectUserDataMapper> {
  INSTANCE;

  @Override
  public SelectUserDataMapper get() {
    return new SelectUserDataMapper();
  }

  public static Factory<SelectUserDataMapper> create() {
    return INSTANCE;
  }
}
