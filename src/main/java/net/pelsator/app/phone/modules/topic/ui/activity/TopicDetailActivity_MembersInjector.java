/*
 * Fills the presenter field of a TopicDetailActivity from a Provider handed in at construction.
 * The activity receives its TopicSinglePresenter without building it itself. create is the factory
 * entry point, and injectMembers does the work each time an activity instance is passed in.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.topic.presenter.TopicSinglePresenter;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
    private final Provider<TopicSinglePresenter> topicSinglePresenterProvider;
    public TopicDetailActivity_MembersInjector(Provider<TopicSinglePresenter> topicSinglePresenterProvider) {
        assert topicSinglePresenterProvider != null;
        this.topicSinglePresenterProvider = topicSinglePresenterProvider;
    }
    public static MembersInjector<TopicDetailActivity> create(Provider<TopicSinglePresenter> topicSinglePresenterProvider) {
        return new TopicDetailActivity_MembersInjector(topicSinglePresenterProvider);
    }

    @Override
    public void injectMembers(TopicDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call does a fresh get(). Whether the same presenter comes back every time depends
        // on the Provider.
        instance.topicSinglePresenter = topicSinglePresenterProvider.get();
    }
}
