/*
 * Dagger factory that builds a new TopicCategorySpinnerAdapter on every get call. It takes a
 * Context from its provider, passes it to the adapter's constructor, then runs the members
 * injector on that instance and returns it. The static create method is the entry point that wires
 * the injector and the provider together. The null checks are Java asserts, so they only run when
 * assertions are enabled; otherwise a null dependency first shows up when get is called.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicCategorySpinnerAdapter_Factory implements Factory<TopicCategorySpinnerAdapter> {
    private final MembersInjector<TopicCategorySpinnerAdapter> topicCategorySpinnerAdapterMembersInjector;
    private final Provider<Context> contextProvider;

    public TopicCategorySpinnerAdapter_Factory(MembersInjector<TopicCategorySpinnerAdapter> topicCategorySpinnerAdapterMembersInjector, Provider<Context> contextProvider) {
        assert topicCategorySpinnerAdapterMembersInjector != null;
        this.topicCategorySpinnerAdapterMembersInjector = topicCategorySpinnerAdapterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public TopicCategorySpinnerAdapter get() {
        // Nothing is cached here, so each call asks the provider for a Context again and yields a
        // distinct adapter.
        return MembersInjectors.injectMembers(topicCategorySpinnerAdapterMembersInjector, new TopicCategorySpinnerAdapter(contextProvider.get()));
    }

    public static Factory<TopicCategorySpinnerAdapter> create(MembersInjector<TopicCategorySpinnerAdapter> topicCategorySpinnerAdapterMembersInjector, Provider<Context> contextProvider) {
        return new TopicCategorySpinnerAdapter_Factory(topicCategorySpinnerAdapterMembersInjector, contextProvider);
    }
}
