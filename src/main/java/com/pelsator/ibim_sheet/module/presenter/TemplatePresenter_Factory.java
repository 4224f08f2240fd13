/*
 * Dagger factory for TemplatePresenter. Each get() call builds a new presenter from the current
 * repository provider. The members injector then applies any field or method injections to it
 * before it is returned.
 */
package com.pelsator.ibim_sheet.module.presenter;

import com.pelsator.ibim_sheet.model.SheetRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TemplatePresenter_Factory implements Factory<TemplatePresenter> {
  private final MembersInjector<TemplatePresenter> templatePresenterMembersInjector;

  private final Provider<SheetRepository> sheetRepositoryProvider;

  public TemplatePresenter_Factory(
      MembersInjector<TemplatePresenter> templatePresenterMembersInjector,
      Provider<SheetRepository> sheetRepositoryProvider) {
    // These null checks only run when the JVM has assertions enabled, so with assertions off a
    // null provider only fails later, at get().
    assert templatePresenterMembersInjector != null;
    this.templatePresenterMembersInjector = templatePresenterMembersInjector;
    assert sheetRepositoryProvider != null;
    this.sheetRepositoryProvider = sheetRepositoryProvider;
  }

  @Override
  public TemplatePresenter get() {
    // Injection happens after the constructor, so inside the constructor only sheetRepository is
    // set.
    return MembersInjectors.injectMembers(
        templatePresenterMembersInjector, new TemplatePresenter(sheetRepositoryProvider.get()));
  }

  /**
   * Static shorthand that wraps the injector and the provider in a new factory.
   */
  public static Factory<TemplatePresenter> create(
      MembersInjector<TemplatePresenter> templatePresenterMembersInjector,
      Provider<SheetRepository> sheetRepositoryProvider) {
    return new TemplatePresenter_Factory(templatePresenterMembersInjector, sheetRepositoryProvider);
  }
}
