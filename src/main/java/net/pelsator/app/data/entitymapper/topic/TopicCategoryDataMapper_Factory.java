/*
 * Dagger factory for TopicCategoryDataMapper. The mapper has no constructor dependencies, so get()
 * creates a new instance, passes it through the stored members injector and returns it.
 */
package net.pelsator.app.data.entitymapper.topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TopicCategoryDataMapper_Factory implements Factory<TopicCategoryDataMapper> {
  private final MembersInjector<TopicCategoryDataMapper> topicCategoryDataMapperMembersInjector;

  public TopicCategoryDataMapper_Factory(
      MembersInjector<TopicCategoryDataMapper> topicCategoryDataMapperMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert topicCategoryDataMapperMembersInjector != null;
    this.topicCategoryDataMapperMembersInjector = topicCategoryDataMapperMembersInjector;
  }

  @Override
  public TopicCategoryDataMapper get() {
    // A separate mapper is built on every call; nothing here caches an instance.
    return MembersInjectors.injectMembers(
        topicCategoryDataMapperMembersInjector, new TopicCategoryDataMapper());
  }

  public static Factory<TopicCategoryDataMapper> create(
      MembersInjector<TopicCategoryDataMapper> topicCategoryDataMapperMembersInjector) {
    return new TopicCategoryDataMapper_Factory(topicCategoryDataMapperMembersInjector);
  }
}
