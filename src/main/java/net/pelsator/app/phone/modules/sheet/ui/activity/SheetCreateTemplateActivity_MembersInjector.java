/*
 * Sets SheetCreateTemplateActivity's ViewNavigator field from mViewNavigatorProvider when
 * injectMembers runs, and throws NullPointerException for a null activity.
 */
package net.pelsator.app.phone.modules.sheet.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.navigation.ViewNavigator;

public final class SheetCreateTemplateActivity_MembersInjector implements MembersInjector<SheetCreateTemplateActivity> {
  private Provider<ViewNavigator> mViewNavigatorProvider;

  public SheetCreateTemplateActivity_MembersInjector(Provider<ViewNavigator> mViewNavigatorProvider) {
    this.mViewNavigatorProvider = mViewNavigatorProvider;
  }

  public static MembersInjector<SheetCreateTemplateActivity> create(Provider<ViewNavigator> mViewNavigatorProvider) {
    return new SheetCreateTemplateActivity_MembersInjector(mViewNavigatorProvider);
  }

  @Override
  public void injectMembers(SheetCreateTemplateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mViewNavigator = mViewNavigatorProvider.get();
  }
}
