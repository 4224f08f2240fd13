/*
 * Injection factory for PictureDataMapper. create() wraps a members injector, and each get()
 * constructs a new mapper and runs that injector on it before returning it.
 */
package net.pelsator.app.data.entitymapper.base;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PictureDataMapper_Factory implements Factory<PictureDataMapper> {
  private final MembersInjector<PictureDataMapper> pictureDataMapperMembersInjector;

  public PictureDataMapper_Factory(MembersInjector<PictureDataMapper> pictureDataMapperMembersInjector) {  
    // The null check runs only when Java assertions are enabled.
    assert pictureDataMapperMembersInjector != null;
    this.pictureDataMapperMembersInjector = pictureDataMapperMembersInjector;
  }

  @Override
  public PictureDataMapper get() {  
    return MembersInjectors.injectMembers(
        pictureDataMapperMembersInjector, new PictureDataMapper());
  }

  public static Factory<PictureDataMapper> create(
      MembersInjector<PictureDataMapper> pictureDataMapperMembersInjector) {  
    return new PictureDataMapper_Factory(pictureDataMapperMembersInjector);
  }
}
