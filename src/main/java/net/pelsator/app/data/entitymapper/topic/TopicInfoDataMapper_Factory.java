/*
 * Dagger factory for TopicInfoDataMapper. It stores a members injector plus providers for the app
 * cache, the picture mapper and the user mapper. Each get() takes one instance from every
 * provider, constructs a new mapper with them in the constructor's order, then runs the members
 * injector on it before returning it.
 */
package net.pelsator.app.data.entitymapper.topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;
import net.pelsator.base.global.AppBaseCache;

public final class TopicInfoDataMapper_Factory implements Factory<TopicInfoDataMapper> {
  private final MembersInjector<TopicInfoDataMapper> topicInfoDataMapperMembersInjector;

  private final Provider<AppBaseCache> appBaseCacheProvider;

  private final Provider<PictureDataMapper> pictureDataMapperProvider;

  private final Provider<UserMinDataMapper> userMinDataMapperProvider;

  public TopicInfoDataMapper_Factory(
      MembersInjector<TopicInfoDataMapper> topicInfoDataMapperMembersInjector,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<PictureDataMapper> pictureDataMapperProvider,
      Provider<UserMinDataMapper> userMinDataMapperProvider) {
    // These null checks run only when Java assertions are enabled; with assertions off a null
    // provider is stored and fails only when get() calls it.
    assert topicInfoDataMapperMembersInjector != null;
    this.topicInfoDataMapperMembersInjector = topicInfoDataMapperMembersInjector;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
    assert pictureDataMapperProvider != null;
    this.pictureDataMapperProvider = pictureDataMapperProvider;
    assert userMinDataMapperProvider != null;
    this.userMinDataMapperProvider = userMinDataMapperProvider;
  }

  @Override
  public TopicInfoDataMapper get() {
    // The arguments must follow the constructor's order of cache, picture mapper and user mapper.
    // Whether the three dependencies are shared between mappers is decided by their providers, not
    // here.
    return MembersInjectors.injectMembers(
        topicInfoDataMapperMembersInjector,
        new TopicInfoDataMapper(
            appBaseCacheProvider.get(),
            pictureDataMapperProvider.get(),
            userMinDataMapperProvider.get()));
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<TopicInfoDataMapper> create(
      MembersInjector<TopicInfoDataMapper> topicInfoDataMapperMembersInjector,
      Provider<AppBaseCache> appBaseCacheProvider,
      Provider<PictureDataMapper> pictureDataMapperProvider,
      Provider<UserMinDataMapper> userMinDataMapperProvider) {
    return new TopicInfoDataMapper_Factory(
        topicInfoDataMapperMembersInjector,
        appBaseCacheProvider,
        pictureDataMapperProvider,
        userMinDataMapperProvider);
  }
}
