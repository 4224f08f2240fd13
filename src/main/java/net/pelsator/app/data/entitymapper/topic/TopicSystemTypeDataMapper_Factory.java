/*
 * Supplies TopicSystemTypeDataMapper instances. The mapper's constructor takes no arguments, so
 * the only collaborator kept is the members injector, which each get() applies to a newly built
 * mapper.
 */
package net.pelsator.app.data.entitymapper.topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TopicSystemTypeDataMapper_Factory implements Factory<TopicSystemTypeDataMapper> {
  private final MembersInjector<TopicSystemTypeDataMapper> topicSystemTypeDataMapperMembersInjector;

  public TopicSystemTypeDataMapper_Factory(
      MembersInjector<TopicSystemTypeDataMapper> topicSystemTypeDataMapperMembersInjector) {
    assert topicSystemTypeDataMapperMembersInjector != null;
    this.topicSystemTypeDataMapperMembersInjector = topicSystemTypeDataMapperMembersInjector;
  }

  @Override
  public TopicSystemTypeDataMapper get() {
    return MembersInjectors.injectMembers(
        topicSystemTypeDataMapperMembersInjector, new TopicSystemTypeDataMapper());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<TopicSystemTypeDataMapper> create(
      MembersInjector<TopicSystemTypeDataMapper> topicSystemTypeDataMapperMembersInjector) {
    return new TopicSystemTypeDataMapper_Factory(topicSystemTypeDataMapperMembersInjector);
  }
}
