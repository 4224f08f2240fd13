/*
 * Dagger factory that makes a TopicGroupSpinnerAdapter from a provided Context each time get is
 * called. It first calls the constructor, then lets the members injector fill the remaining fields
 * of that same instance before returning it. create is the static way to build the factory. The
 * asserted null checks only apply when assertions are enabled.
 */
package net.pelsator.app.phone.modules.topic.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicGroupSpinnerAdapter_Factory implements Factory<TopicGroupSpinnerAdapter> {
    private final MembersInjector<TopicGroupSpinnerAdapter> topicGroupSpinnerAdapterMembersInjector;
    private final Provider<Context> contextProvider;

    public TopicGroupSpinnerAdapter_Factory(MembersInjector<TopicGroupSpinnerAdapter> topicGroupSpinnerAdapterMembersInjector, Provider<Context> contextProvider) {
        assert topicGroupSpinnerAdapterMembersInjector != null;
        this.topicGroupSpinnerAdapterMembersInjector = topicGroupSpinnerAdapterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public TopicGroupSpinnerAdapter get() {
        // A fresh adapter is returned per call; nothing here holds on to an earlier one.
        return MembersInjectors.injectMembers(topicGroupSpinnerAdapterMembersInjector, new TopicGroupSpinnerAdapter(contextProvider.get()));
    }

    public static Factory<TopicGroupSpinnerAdapter> create(MembersInjector<TopicGroupSpinnerAdapter> topicGroupSpinnerAdapterMembersInjector, Provider<Context> contextProvider) {
        return new TopicGroupSpinnerAdapter_Factory(topicGroupSpinnerAdapterMembersInjector, contextProvider);
    }
}
