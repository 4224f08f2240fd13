/*
 * Dagger members injector that fills the fragment's presenter and two spinner adapter fields from
 * the three providers given at construction. The component obtains it through create and calls
 * injectMembers on each fragment instance, typically before the fields are first read. Each call
 * asks every provider for a value, so whether instances are shared depends on the providers'
 * scoping.
 */
package net.pelsator.app.phone.modules.topic.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.topic.adapter.TopicCategorySpinnerAdapter;
import net.pelsator.app.phone.modules.topic.adapter.TopicSystemTypeSpinnerAdapter;
import net.pelsator.app.phone.modules.topic.presenter.TopicSettingsPresenter;

public final class TopicSettingsFragment_MembersInjector implements MembersInjector<TopicSettingsFragment> {
  private final Provider<TopicSettingsPresenter> settingsPresenterProvider;

  private final Provider<TopicCategorySpinnerAdapter> categorySpinnerAdapterProvider;

  private final Provider<TopicSystemTypeSpinnerAdapter> typeSpinnerAdapterProvider;

  public TopicSettingsFragment_MembersInjector(
      Provider<TopicSettingsPresenter> settingsPresenterProvider,
      Provider<TopicCategorySpinnerAdapter> categorySpinnerAdapterProvider,
      Provider<TopicSystemTypeSpinnerAdapter> typeSpinnerAdapterProvider) {
    // These asserts only run when assertions are enabled, so a null provider otherwise surfaces
    // later, as a NullPointerException inside injectMembers.
    assert settingsPresenterProvider != null;
    this.settingsPresenterProvider = settingsPresenterProvider;
    assert categorySpinnerAdapterProvider != null;
    this.categorySpinnerAdapterProvider = categorySpinnerAdapterProvider;
    assert typeSpinnerAdapterProvider != null;
    this.typeSpinnerAdapterProvider = typeSpinnerAdapterProvider;
  }

  public static MembersInjector<TopicSettingsFragment> create(
      Provider<TopicSettingsPresenter> settingsPresenterProvider,
      Provider<TopicCategorySpinnerAdapter> categorySpinnerAdapterProvider,
      Provider<TopicSystemTypeSpinnerAdapter> typeSpinnerAdapterProvider) {
    return new TopicSettingsFragment_MembersInjector(
        settingsPresenterProvider, categorySpinnerAdapterProvider, typeSpinnerAdapterProvider);
  }

  @Override
  public void injectMembers(TopicSettingsFragment instance) {
    // Fails fast with a clear message instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes require these fields to be non-private on the fragment; renaming or
    // hiding them breaks this class.
    instance.settingsPresenter = settingsPresenterProvider.get();
    instance.categorySpinnerAdapter = categorySpinnerAdapterProvider.get();
    instance.typeSpinnerAdapter = typeSpinnerAdapterProvider.get();
  }
}
