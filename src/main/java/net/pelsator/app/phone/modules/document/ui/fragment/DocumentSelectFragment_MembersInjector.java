/*
 * Assigns DocumentSelectFragment's two injected fields. The adapter and presenter providers are
 * held from the constructor or the static create, and each injectMembers call takes one value from
 * each provider and writes it directly into the fragment.
 */
package net.pelsator.app.phone.modules.document.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.document.adapter.DocumentSelectListAdapter;
import net.pelsator.app.phone.modules.document.presenter.DocumentSelectListPresenter;

public final class DocumentSelectFragment_MembersInjector
    implements MembersInjector<DocumentSelectFragment> {
  private final Provider<DocumentSelectListAdapter> documentSelectListAdapterProvider;

  private final Provider<DocumentSelectListPresenter> documentSelectListPresenterProvider;

  public DocumentSelectFragment_MembersInjector(
      Provider<DocumentSelectListAdapter> documentSelectListAdapterProvider,
      Provider<DocumentSelectListPresenter> documentSelectListPresenterProvider) {
    // The assertions run only when JVM assertions are enabled; without them a null provider is
    // stored and fails at the first injectMembers call.
    assert documentSelectListAdapterProvider != null;
    this.documentSelectListAdapterProvider = documentSelectListAdapterProvider;
    assert documentSelectListPresenterProvider != null;
    this.documentSelectListPresenterProvider = documentSelectListPresenterProvider;
  }

  public static MembersInjector<DocumentSelectFragment> create(
      Provider<DocumentSelectListAdapter> documentSelectListAdapterProvider,
      Provider<DocumentSelectListPresenter> documentSelectListPresenterProvider) {
    return new DocumentSelectFragment_MembersInjector(
        documentSelectListAdapterProvider, documentSelectListPresenterProvider);
  }

  @Override
  public void injectMembers(DocumentSelectFragment instance) {
    // Rejecting null up front gives a clear message instead of a failure at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The adapter is assigned before the presenter, and both come from new get() calls, so whether
    // instances are shared depends on each provider's scope.
    instance.documentSelectListAdapter = documentSelectListAdapterProvider.get();
    instance.documentSelectListPresenter = documentSelectListPresenterProvider.get();
  }
}
