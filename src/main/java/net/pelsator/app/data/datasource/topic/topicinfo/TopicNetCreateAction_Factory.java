/*
 * Dagger factory that builds a new TopicNetCreateAction on every get(), passing the
 * AppDataOperatorsImpl obtained from the provider at that moment. create simply wraps a given
 * provider in this factory.
 */
package net.pelsator.app.data.datasource.topic.topicinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.base.global.AppDataOperatorsImpl;

public final class TopicNetCreateAction_Factory implements Factory<TopicNetCreateAction> {
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  public TopicNetCreateAction_Factory(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
  }

  @Override
  public TopicNetCreateAction get() {
    return new TopicNetCreateAction(appDataOperatorsProvider.get());
  }

  public static Factory<TopicNetCreateAction> create(Provider<AppDataOperatorsImpl> appDataOperatorsProvider) {
    return new TopicNetCreateAction_Factory(appDataOperatorsProvider);
  }
}
