/*
 * Builds TopicResDataMapper instances for dependency injection. On each get() it pulls a
 * PictureDataMapper and a UserMinDataMapper from their providers and passes them to the
 * constructor. It then runs the members injector on the new object. The static create method is
 * the entry point that wires the three collaborators together.
 */
package net.pelsator.app.data.entitymapper.topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.entitymapper.base.PictureDataMapper;
import net.pelsator.app.data.entitymapper.user.UserMinDataMapper;

public final class TopicResDataMapper_Factory implements Factory<TopicResDataMapper> {
  private final MembersInjector<TopicResDataMapper> topicResDataMapperMembersInjector;

  private final Provider<PictureDataMapper> pictureDataMapperProvider;

  private final Provider<UserMinDataMapper> userMinDataMapperProvider;

  public TopicResDataMapper_Factory(
      MembersInjector<TopicResDataMapper> topicResDataMapperMembersInjector,
      Provider<PictureDataMapper> pictureDataMapperProvider,
      Provider<UserMinDataMapper> userMinDataMapperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null arguments are
    // stored without complaint.
    assert topicResDataMapperMembersInjector != null;
    this.topicResDataMapperMembersInjector = topicResDataMapperMembersInjector;
    assert pictureDataMapperProvider != null;
    this.pictureDataMapperProvider = pictureDataMapperProvider;
    assert userMinDataMapperProvider != null;
    this.userMinDataMapperProvider = userMinDataMapperProvider;
  }

  @Override
  public TopicResDataMapper get() {
    // Every call makes a new mapper with whatever the providers return at that moment, and members
    // injection runs after construction.
    return MembersInjectors.injectMembers(
        topicResDataMapperMembersInjector,
        new TopicResDataMapper(pictureDataMapperProvider.get(), userMinDataMapperProvider.get()));
  }

  public static Factory<TopicResDataMapper> create(
      MembersInjector<TopicResDataMapper> topicResDataMapperMembersInjector,
      Provider<PictureDataMapper> pictureDataMapperProvider,
      Provider<UserMinDataMapper> userMinDataMapperProvider) {
    return new TopicResDataMapper_Factory(
        topicResDataMapperMembersInjector, pictureDataMapperProvider, userMinDataMapperProvider);
  }
}
