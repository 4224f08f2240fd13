/*
 * Fills the photo adapter, response presenter and document adapter fields of a
 * TopicResponseFragment from three stored javax.inject providers. Each injectMembers call asks
 * every provider once and assigns the results directly to the fragment's fields. Whether these are
 * new or shared objects depends on each provider's scope.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicDocumentAdapter;
import net.pelsator.app.phone.modules.topic.presenter.TopicResponsePresenter;

public final class TopicResponseFragment_MembersInjector implements MembersInjector<TopicResponseFragment> {
  private final Provider<PhotoAdapter> mPhotoAdapterProvider;

  private final Provider<TopicResponsePresenter> responsePresenterProvider;

  private final Provider<TopicDocumentAdapter> documentAdapterProvider;

  public TopicResponseFragment_MembersInjector(
      Provider<PhotoAdapter> mPhotoAdapterProvider,
      Provider<TopicResponsePresenter> responsePresenterProvider,
      Provider<TopicDocumentAdapter> documentAdapterProvider) {
    // These checks run only with Java assertions enabled. Otherwise a null provider is stored and
    // fails when injectMembers calls its get().
    assert mPhotoAdapterProvider != null;
    this.mPhotoAdapterProvider = mPhotoAdapterProvider;
    assert responsePresenterProvider != null;
    this.responsePresenterProvider = responsePresenterProvider;
    assert documentAdapterProvider != null;
    this.documentAdapterProvider = documentAdapterProvider;
  }

  public static MembersInjector<TopicResponseFragment> create(
      Provider<PhotoAdapter> mPhotoAdapterProvider,
      Provider<TopicResponsePresenter> responsePresenterProvider,
      Provider<TopicDocumentAdapter> documentAdapterProvider) {
    // Static factory equivalent to the constructor.
    return new TopicResponseFragment_MembersInjector(
        mPhotoAdapterProvider, responsePresenterProvider, documentAdapterProvider);}

  @Override
  public void injectMembers(TopicResponseFragment instance) {
    // Null targets are rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPhotoAdapter = mPhotoAdapterProvider.get();
    instance.responsePresenter = responsePresenterProvider.get();
    instance.documentAdapter = documentAdapterProvider.get();
  }
}
