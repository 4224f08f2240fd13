/*
 * Dagger factory for FormDetailPresenter. Each get() call builds a new presenter with the
 * repository that the provider supplies at that moment. The members injector then fills the fields
 * and methods marked for injection before the instance is returned, so anything injected that way
 * is ready before the caller uses it.
 */
package com.pelsator.ibim_sheet.module.presenter;

import com.pelsator.ibim_sheet.model.SheetRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FormDetailPresenter_Factory implements Factory<FormDetailPresenter> {
  private final MembersInjector<FormDetailPresenter> formDetailPresenterMembersInjector;

  private final Provider<SheetRepository> sheetRepositoryProvider;

  public FormDetailPresenter_Factory(
      MembersInjector<FormDetailPresenter> formDetailPresenterMembersInjector,
      Provider<SheetRepository> sheetRepositoryProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert formDetailPresenterMembersInjector != null;
    this.formDetailPresenterMembersInjector = formDetailPresenterMembersInjector;
    assert sheetRepositoryProvider != null;
    this.sheetRepositoryProvider = sheetRepositoryProvider;
  }

  @Override
  public FormDetailPresenter get() {
    // The constructor runs first. injectMembers then applies the remaining injections to that same
    // instance and returns it.
    return MembersInjectors.injectMembers(
        formDetailPresenterMembersInjector,
        new FormDetailPresenter(sheetRepositoryProvider.get()));
  }

  /**
   * Static shorthand that wraps both dependencies in a new factory.
   */
  public static Factory<FormDetailPresenter> create(
      MembersInjector<FormDetailPresenter> formDetailPresenterMembersInjector,
      Provider<SheetRepository> sheetRepositoryProvider) {
    return new FormDetailPresenter_Factory(
        formDetailPresenterMembersInjector, sheetRepositoryProvider);
  }
}
