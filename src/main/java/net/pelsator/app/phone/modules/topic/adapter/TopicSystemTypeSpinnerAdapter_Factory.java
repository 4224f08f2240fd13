/*
 * Builds TopicSystemTypeSpinnerAdapter instances for Dagger. Each get call takes a context from
 * the provider, constructs a new adapter and runs the members injector on it before returning it.
 * create wraps the injector and provider into this factory.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicSystemTypeSpinnerAdapter_Factory
    implements Factory<TopicSystemTypeSpinnerAdapter> {
  private final MembersInjector<TopicSystemTypeSpinnerAdapter>
      topicSystemTypeSpinnerAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public TopicSystemTypeSpinnerAdapter_Factory(
      MembersInjector<TopicSystemTypeSpinnerAdapter> topicSystemTypeSpinnerAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // As in the response adapter's factory, these asserts run only when assertions are enabled.
    assert topicSystemTypeSpinnerAdapterMembersInjector != null;
    this.topicSystemTypeSpinnerAdapterMembersInjector =
        topicSystemTypeSpinnerAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopicSystemTypeSpinnerAdapter get() {
    // Every call returns a new instance and nothing is cached here, so any scoping is up to the
    // caller.
    return MembersInjectors.injectMembers(
        topicSystemTypeSpinnerAdapterMembersInjector,
        new TopicSystemTypeSpinnerAdapter(contextProvider.get()));
  }

  public static Factory<TopicSystemTypeSpinnerAdapter> create(
      MembersInjector<TopicSystemTypeSpinnerAdapter> topicSystemTypeSpinnerAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new TopicSystemTypeSpinnerAdapter_Factory(
        topicSystemTypeSpinnerAdapterMembersInjector, contextProvider);
  }
}
