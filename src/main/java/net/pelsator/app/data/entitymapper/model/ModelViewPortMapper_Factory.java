/*
 * Supplies ModelViewPortMapper instances for Dagger by constructing a new mapper on each get() and
 * passing it through the stored members injector. The mapper has no constructor dependencies, so
 * the injector is the only state held.
 */
package net.pelsator.app.data.entitymapper.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModelViewPortMapper_Factory implements Factory<ModelViewPortMapper> {
  private final MembersInjector<ModelViewPortMapper> modelViewPortMapperMembersInjector;

  public ModelViewPortMapper_Factory(
      MembersInjector<ModelViewPortMapper> modelViewPortMapperMembersInjector) {
    // This check only runs when assertions are enabled.
    assert modelViewPortMapperMembersInjector != null;
    this.modelViewPortMapperMembersInjector = modelViewPortMapperMembersInjector;
  }

  @Override
  public ModelViewPortMapper get() {
    return MembersInjectors.injectMembers(
        modelViewPortMapperMembersInjector, new ModelViewPortMapper());
  }

  public static Factory<ModelViewPortMapper> create(
      MembersInjector<ModelViewPortMapper> modelViewPortMapperMembersInjector) {
    return new ModelViewPortMapper_Factory(modelViewPortMapperMembersInjector);
  }
}
