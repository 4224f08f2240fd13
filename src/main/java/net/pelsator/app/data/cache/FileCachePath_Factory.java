/*
 * Dagger factory that constructs a new FileCachePath from the provided Context each time get() is
 * called.
 */
package net.pelsator.app.data.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileCachePath_Factory implements Factory<FileCachePath> {
  private Provider<Context> contextProvider;

  public FileCachePath_Factory(Provider<Context> contextProvider) {  
    // Checked only when JVM assertions are enabled; otherwise a null provider fails in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileCachePath get() {  
    return new FileCachePath(contextProvider.get());
  }

  public static Factory<FileCachePath> create(Provider<Context> contextProvider) {  
    return new FileCachePath_Factory(contextProvider);
  }
}
