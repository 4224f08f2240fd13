/*
 * Fills the adapter and presenter fields of an existing EntityPropertiesFragment from two Dagger
 * providers. The providers are stored once, through the constructor or the static create method.
 * Each injectMembers call asks both providers for a value. Whether the fragment gets a fresh or a
 * shared instance therefore depends on how those providers are scoped.
 */
package net.pelsator.app.phone.modules.entity.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.entity.adapter.EntityPropertiesAdapter;
import net.pelsator.app.phone.modules.entity.presenter.EntityPropertiesPresenter;

public final class EntityPropertiesFragment_MembersInjector
    implements MembersInjector<EntityPropertiesFragment> {
  private final Provider<EntityPropertiesAdapter> entityPropertiesAdapterProvider;
  private final Provider<EntityPropertiesPresenter> entityPropertiesPresenterProvider;

  public EntityPropertiesFragment_MembersInjector(
      Provider<EntityPropertiesAdapter> entityPropertiesAdapterProvider,
      Provider<EntityPropertiesPresenter> entityPropertiesPresenterProvider) {
    // These asserts take effect only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored as is.
    assert entityPropertiesAdapterProvider != null;
    this.entityPropertiesAdapterProvider = entityPropertiesAdapterProvider;
    assert entityPropertiesPresenterProvider != null;
    this.entityPropertiesPresenterProvider = entityPropertiesPresenterProvider;
  }

  public static MembersInjector<EntityPropertiesFragment> create(
      Provider<EntityPropertiesAdapter> entityPropertiesAdapterProvider,
      Provider<EntityPropertiesPresenter> entityPropertiesPresenterProvider) {
    return new EntityPropertiesFragment_MembersInjector(
        entityPropertiesAdapterProvider, entityPropertiesPresenterProvider);
  }

  @Override
  public void injectMembers(EntityPropertiesFragment instance) {
    // A null fragment is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.entityPropertiesAdapter = entityPropertiesAdapterProvider.get();
    instance.entityPropertiesPresenter = entityPropertiesPresenterProvider.get();
  }
}
