/*
 * Fills the dependency fields of a `TopicCreateFragment` from eight Dagger `Provider`s: the
 * presenter, five adapters, the photo adapter and the network-status object. A caller gets an
 * injector from `create`, then calls `injectMembers` on the fragment before the fragment uses any
 * of these fields. Each field is assigned directly, so those fields must be reachable from this
 * package. Whether a `get()` returns a fresh or a shared instance is decided by the provider's
 * scope, not here.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.moments.adapter.PhotoAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicCategorySpinnerAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicDocumentAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicGroupSpinnerAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicPicturesAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicSystemTypeSpinnerAdapter;
import net.pelsator.app.phone.modules.topic.presenter.TopicCreatePresenter;
import net.pelsator.base.global.AppNetStatus;

/**
 * Each field holds one provider, and `injectMembers` reads each of them exactly once per call.
 */
public final class TopicCreateFragment_MembersInjector implements MembersInjector<TopicCreateFragment> {
  private final Provider<TopicCreatePresenter> topicCreatePresenterProvider;

  private final Provider<TopicCategorySpinnerAdapter> categorySpinnerAdapterProvider;

  private final Provider<TopicSystemTypeSpinnerAdapter> typeSpinnerAdapterProvider;

  private final Provider<TopicGroupSpinnerAdapter> topicGroupSpinnerAdapterProvider;

  private final Provider<TopicDocumentAdapter> topicDocumentAdapterProvider;

  private final Provider<TopicPicturesAdapter> picturesAdapterProvider;

  private final Provider<PhotoAdapter> mPhotoAdapterProvider;

  private final Provider<AppNetStatus> appNetStatusProvider;

  /**
   * The provider arguments must come in this exact order, because each one is stored against the
   * field for the same type.
   */
  public TopicCreateFragment_MembersInjector(
      Provider<TopicCreatePresenter> topicCreatePresenterProvider,
      Provider<TopicCategorySpinnerAdapter> categorySpinnerAdapterProvider,
      Provider<TopicSystemTypeSpinnerAdapter> typeSpinnerAdapterProvider,
      Provider<TopicGroupSpinnerAdapter> topicGroupSpinnerAdapterProvider,
      Provider<TopicDocumentAdapter> topicDocumentAdapterProvider,
      Provider<TopicPicturesAdapter> picturesAdapterProvider,
      Provider<PhotoAdapter> mPhotoAdapterProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    // These null checks only run when Java assertions are enabled; with assertions off, a null
    // provider is stored and fails later in `injectMembers`.
    assert topicCreatePresenterProvider != null;
    this.topicCreatePresenterProvider = topicCreatePresenterProvider;
    assert categorySpinnerAdapterProvider != null;
    this.categorySpinnerAdapterProvider = categorySpinnerAdapterProvider;
    assert typeSpinnerAdapterProvider != null;
    this.typeSpinnerAdapterProvider = typeSpinnerAdapterProvider;
    assert topicGroupSpinnerAdapterProvider != null;
    this.topicGroupSpinnerAdapterProvider = topicGroupSpinnerAdapterProvider;
    assert topicDocumentAdapterProvider != null;
    this.topicDocumentAdapterProvider = topicDocumentAdapterProvider;
    assert picturesAdapterProvider != null;
    this.picturesAdapterProvider = picturesAdapterProvider;
    assert mPhotoAdapterProvider != null;
    this.mPhotoAdapterProvider = mPhotoAdapterProvider;
    assert appNetStatusProvider != null;
    this.appNetStatusProvider = appNetStatusProvider;
  }

  /**
   * This factory simply forwards to the constructor, in the same argument order, and returns the
   * injector typed only as the library's `MembersInjector` interface.
   */
  public static MembersInjector<TopicCreateFragment> create(
      Provider<TopicCreatePresenter> topicCreatePresenterProvider,
      Provider<TopicCategorySpinnerAdapter> categorySpinnerAdapterProvider,
      Provider<TopicSystemTypeSpinnerAdapter> typeSpinnerAdapterProvider,
      Provider<TopicGroupSpinnerAdapter> topicGroupSpinnerAdapterProvider,
      Provider<TopicDocumentAdapter> topicDocumentAdapterProvider,
      Provider<TopicPicturesAdapter> picturesAdapterProvider,
      Provider<PhotoAdapter> mPhotoAdapterProvider,
      Provider<AppNetStatus> appNetStatusProvider) {
    return new TopicCreateFragment_MembersInjector(topicCreatePresenterProvider, categorySpinnerAdapterProvider, typeSpinnerAdapterProvider, topicGroupSpinnerAdapterProvider, topicDocumentAdapterProvider, picturesAdapterProvider, mPhotoAdapterProvider, appNetStatusProvider);
  }

  @Override
  public void injectMembers(TopicCreateFragment instance) {
    // A null fragment fails fast here with a clear message, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in a fixed order, presenter first. If a provider throws, the fields after it
    // stay unset, while the fields already assigned keep their new values.
    instance.topicCreatePresenter = topicCreatePresenterProvider.get();
    instance.categorySpinnerAdapter = categorySpinnerAdapterProvider.get();
    instance.typeSpinnerAdapter = typeSpinnerAdapterProvider.get();
    instance.topicGroupSpinnerAdapter = topicGroupSpinnerAdapterProvider.get();
    instance.topicDocumentAdapter = topicDocumentAdapterProvider.get();
    instance.picturesAdapter = picturesAdapterProvider.get();
    instance.mPhotoAdapter = mPhotoAdapterProvider.get();
    // Calling `injectMembers` again replaces every field with whatever the providers return at
    // that moment.
    instance.appNetStatus = appNetStatusProvider.get();
  }
}
