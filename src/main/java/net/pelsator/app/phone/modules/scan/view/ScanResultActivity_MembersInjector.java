/*
 * Fills ScanResultActivity's two list adapters and its presenter by calling get on one Provider
 * each and assigning the results to the activity's package-visible fields. The three providers are
 * captured once, through the constructor or create, and reused for every injectMembers call.
 */
package net.pelsator.app.phone.modules.scan.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.scan.adapter.EntityBaseInfoAdapter;
import net.pelsator.app.phone.modules.scan.adapter.SelectionSetInfoAdapter;
import net.pelsator.app.phone.modules.scan.presenter.ScanResultPresenter;

public final class ScanResultActivity_MembersInjector implements MembersInjector<ScanResultActivity> {
  private final Provider<EntityBaseInfoAdapter> entityBaseInfoAdapterProvider;
  private final Provider<SelectionSetInfoAdapter> selectionSetInfoAdapterProvider;
  private final Provider<ScanResultPresenter> scanResultPresenterProvider;

  public ScanResultActivity_MembersInjector(
      Provider<EntityBaseInfoAdapter> entityBaseInfoAdapterProvider,
      Provider<SelectionSetInfoAdapter> selectionSetInfoAdapterProvider,
      Provider<ScanResultPresenter> scanResultPresenterProvider) {
    // These checks reject null providers only when the JVM runs with assertions enabled; without
    // them a null provider is stored and fails later at get.
    assert entityBaseInfoAdapterProvider != null;
    this.entityBaseInfoAdapterProvider = entityBaseInfoAdapterProvider;
    assert selectionSetInfoAdapterProvider != null;
    this.selectionSetInfoAdapterProvider = selectionSetInfoAdapterProvider;
    assert scanResultPresenterProvider != null;
    this.scanResultPresenterProvider = scanResultPresenterProvider;
  }

  public static MembersInjector<ScanResultActivity> create(
      Provider<EntityBaseInfoAdapter> entityBaseInfoAdapterProvider,
      Provider<SelectionSetInfoAdapter> selectionSetInfoAdapterProvider,
      Provider<ScanResultPresenter> scanResultPresenterProvider) {
    return new ScanResultActivity_MembersInjector(
        entityBaseInfoAdapterProvider,
        selectionSetInfoAdapterProvider,
        scanResultPresenterProvider);
  }

  @Override
  public void injectMembers(ScanResultActivity instance) {
    // A null target is rejected before any provider is consulted, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so a second activity draws its own values from
    // them.
    instance.entityBaseInfoAdapter = entityBaseInfoAdapterProvider.get();
    instance.selectionSetInfoAdapter = selectionSetInfoAdapterProvider.get();
    instance.scanResultPresenter = scanResultPresenterProvider.get();
  }
}
