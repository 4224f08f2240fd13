/*
 * Fills DocumentListFragment's injected fields. The presenter and adapter providers are kept from
 * the constructor or from create, and injectMembers takes one value from each and assigns it
 * directly to the fragment's fields.
 */
package net.pelsator.app.phone.modules.document.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.document.adapter.DocumentListAdapter;
import net.pelsator.app.phone.modules.document.presenter.DocumentListPresenter;

public final class DocumentListFragment_MembersInjector
    implements MembersInjector<DocumentListFragment> {
  private final Provider<DocumentListPresenter> documentListPresenterProvider;

  private final Provider<DocumentListAdapter> documentListAdapterProvider;

  public DocumentListFragment_MembersInjector(
      Provider<DocumentListPresenter> documentListPresenterProvider,
      Provider<DocumentListAdapter> documentListAdapterProvider) {
    // These checks are assertions, so they run only when JVM assertions are enabled; otherwise a
    // null provider shows up later as a NullPointerException in injectMembers.
    assert documentListPresenterProvider != null;
    this.documentListPresenterProvider = documentListPresenterProvider;
    assert documentListAdapterProvider != null;
    this.documentListAdapterProvider = documentListAdapterProvider;
  }

  public static MembersInjector<DocumentListFragment> create(
      Provider<DocumentListPresenter> documentListPresenterProvider,
      Provider<DocumentListAdapter> documentListAdapterProvider) {
    return new DocumentListFragment_MembersInjector(
        documentListPresenterProvider, documentListAdapterProvider);
  }

  @Override
  public void injectMembers(DocumentListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injectMembers call, so whether instances are shared depends
    // on each provider's scope.
    instance.documentListPresenter = documentListPresenterProvider.get();
    instance.documentListAdapter = documentListAdapterProvider.get();
  }
}
