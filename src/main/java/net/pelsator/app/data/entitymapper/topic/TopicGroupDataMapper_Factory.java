/*
 * Dagger factory for TopicGroupDataMapper. The mapper takes no constructor arguments, so get()
 * builds a fresh one and lets the stored members injector fill it before returning it.
 */
package net.pelsator.app.data.entitymapper.topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TopicGroupDataMapper_Factory implements Factory<TopicGroupDataMapper> {
  private final MembersInjector<TopicGroupDataMapper> topicGroupDataMapperMembersInjector;

  public TopicGroupDataMapper_Factory(
      MembersInjector<TopicGroupDataMapper> topicGroupDataMapperMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert topicGroupDataMapperMembersInjector != null;
    this.topicGroupDataMapperMembersInjector = topicGroupDataMapperMembersInjector;
  }

  @Override
  public TopicGroupDataMapper get() {
    return MembersInjectors.injectMembers(
        topicGroupDataMapperMembersInjector, new TopicGroupDataMapper());
  }

  public static Factory<TopicGroupDataMapper> create(
      MembersInjector<TopicGroupDataMapper> topicGroupDataMapperMembersInjector) {
    return new TopicGroupDataMapper_Factory(topicGroupDataMapperMembersInjector);
  }
}
