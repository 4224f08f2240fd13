/*
 * Provides MaterialTraceNewRepository instances for dependency injection, building a new one on
 * every get call with the MaterialTraceManager its provider returns.
 */
package net.pelsator.app.data.repository.material;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.manager.MaterialTraceManager;

public final class MaterialTraceNewRepository_Factory implements Factory<MaterialTraceNewRepository> {
  private final Provider<MaterialTraceManager> traceManagerProvider;

  public MaterialTraceNewRepository_Factory(Provider<MaterialTraceManager> traceManagerProvider) {  
    // Enforced only when JVM assertions are enabled; otherwise a null provider fails in get.
    assert traceManagerProvider != null;
    this.traceManagerProvider = traceManagerProvider;
  }

  @Override
  public MaterialTraceNewRepository get() {  
    return new MaterialTraceNewRepository(traceManagerProvider.get());
  }

  public static Factory<MaterialTraceNewRepository> create(Provider<MaterialTraceManager> traceManagerProvider) {  
    return new MaterialTraceNewRepository_Factory(traceManagerProvider);
  }
}
