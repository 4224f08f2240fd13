/*
 * Supplies a TopicScreenActivity with its screen presenter and two list adapters, each taken from
 * its own Provider given to the constructor or to create. injectMembers must be called with a
 * non-null activity and writes all three fields in one pass, so the activity can rely on them only
 * after injection.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.topic.adapter.MultiChoiseAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicListAdapter;
import net.pelsator.app.phone.modules.topic.presenter.TopicScreenPresenter;

public final class TopicScreenActivity_MembersInjector implements MembersInjector<TopicScreenActivity> {
    private final Provider<TopicScreenPresenter> topicScreenPresenterProvider;
    private final Provider<TopicListAdapter> topicListAdapterProvider;
    private final Provider<MultiChoiseAdapter> adapterProvider;

    public TopicScreenActivity_MembersInjector(
            Provider<TopicScreenPresenter> topicScreenPresenterProvider,
            Provider<TopicListAdapter> topicListAdapterProvider,
            Provider<MultiChoiseAdapter> adapterProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later at get().
        assert topicScreenPresenterProvider != null;
        this.topicScreenPresenterProvider = topicScreenPresenterProvider;
        assert topicListAdapterProvider != null;
        this.topicListAdapterProvider = topicListAdapterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<TopicScreenActivity> create(
            Provider<TopicScreenPresenter> topicScreenPresenterProvider,
            Provider<TopicListAdapter> topicListAdapterProvider,
            Provider<MultiChoiseAdapter> adapterProvider) {
        return new TopicScreenActivity_MembersInjector(
                topicScreenPresenterProvider, topicListAdapterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(TopicScreenActivity instance) {
        // A null activity fails fast with an explicit message rather than at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The three fields are independent, each filled from its own Provider.
        instance.topicScreenPresenter = topicScreenPresenterProvider.get();
        instance.topicListAdapter = topicListAdapterProvider.get();
        instance.adapter = adapterProvider.get();
    }
}
