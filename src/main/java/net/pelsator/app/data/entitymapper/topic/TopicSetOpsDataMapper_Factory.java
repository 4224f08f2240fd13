/*
 * Builds TopicSetOpsDataMapper instances for dependency injection. It holds a provider for each of
 * the four constructor dependencies: the category, system type and group mappers and
 * AppDataOperatorsImpl. It also holds a members injector that runs on each new object. The static
 * create method bundles these into a factory, and get() is called whenever a mapper is needed.
 */
package net.pelsator.app.data.entitymapper.topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TopicSetOpsDataMapper_Factory implements Factory<TopicSetOpsDataMapper> {
  private final MembersInjector<TopicSetOpsDataMapper> topicSetOpsDataMapperMembersInjector;

  private final Provider<TopicCategoryDataMapper> topicCategoryDataMapperProvider;

  private final Provider<TopicSystemTypeDataMapper> topicSystemTypeDataMapperProvider;

  private final Provider<TopicGroupDataMapper> topicGroupDataMapperProvider;

  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  /**
   * Each argument is checked by an assert, which has effect only with JVM assertions enabled,
   * before being stored in its final field.
   */
  public TopicSetOpsDataMapper_Factory(
      MembersInjector<TopicSetOpsDataMapper> topicSetOpsDataMapperMembersInjector,
      Provider<TopicCategoryDataMapper> topicCategoryDataMapperProvider,
      Provider<TopicSystemTypeDataMapper> topicSystemTypeDataMapperProvider,
      Provider<TopicGroupDataMapper> topicGroupDataMapperProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    assert topicSetOpsDataMapperMembersInjector != null;
    this.topicSetOpsDataMapperMembersInjector = topicSetOpsDataMapperMembersInjector;
    assert topicCategoryDataMapperProvider != null;
    this.topicCategoryDataMapperProvider = topicCategoryDataMapperProvider;
    assert topicSystemTypeDataMapperProvider != null;
    this.topicSystemTypeDataMapperProvider = topicSystemTypeDataMapperProvider;
    assert topicGroupDataMapperProvider != null;
    this.topicGroupDataMapperProvider = topicGroupDataMapperProvider;
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public TopicSetOpsDataMapper get() {
    // Each call builds a fresh mapper. The providers are asked in argument order: category, system
    // type, group, then app data operators. Member injection follows construction.
    return MembersInjectors.injectMembers(
        topicSetOpsDataMapperMembersInjector,
        new TopicSetOpsDataMapper(
            topicCategoryDataMapperProvider.get(),
            topicSystemTypeDataMapperProvider.get(),
            topicGroupDataMapperProvider.get(),
            appDataOperatorsProvider.get()));
  }

  /**
   * This is the static entry point that takes the same five collaborators as the constructor and
   * returns them wrapped as a Factory.
   */
  public static Factory<TopicSetOpsDataMapper> create(
      MembersInjector<TopicSetOpsDataMapper> topicSetOpsDataMapperMembersInjector,
      Provider<TopicCategoryDataMapper> topicCategoryDataMapperProvider,
      Provider<TopicSystemTypeDataMapper> topicSystemTypeDataMapperProvider,
      Provider<TopicGroupDataMapper> topicGroupDataMapperProvider,
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new TopicSetOpsDataMapper_Factory(
        topicSetOpsDataMapperMembersInjector,
        topicCategoryDataMapperProvider,
        topicSystemTypeDataMapperProvider,
        topicGroupDataMapperProvider,
        appDataOperatorsProvider);
  }
}
