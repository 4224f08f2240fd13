package net.pelsator.app.phone.modules.entity.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.entity.adapter.EntityPropertiesUpdateAdapter;
import net.pelsator.app.phone.modules.entity.presenter.EntityExpandPropertiesUpdatePresenter;

public final class EntityExpandPropertyUpdateFragment_MembersInjector
    implements MembersInjector<EntityExpandPropertyUpdateFragment> {
  private final Provider<EntityExpandPropertiesUpdatePresenter> entityExpandPropertiesUpdatePresenterProvider;
  private final Provider<EntityPropertiesUpdateAdapter> entityPropertiesUpdateAdapterProvider;

  public EntityExpandPropertyUpdateFragment_MembersInjector(
      Provider<EntityExpandPropertiesUpdatePresenter> entityExpandPropertiesUpdatePresenterProvider,
      Provider<EntityPropertiesUpdateAdapter> entityPropertiesUpdateAdapterProvider) {
    assert entityExpandPropertiesUpdatePresenterProvider != null;
    this.entityExpandPropertiesUpdatePresenterProvider = entityExpandPropertiesUpdatePresenterProvider;
    assert entityPropertiesUpdateAdapterProvider != null;
    this.entityPropertiesUpdateAdapterProvider = entityPropertiesUpdateAdapterProvider;
  }

  public static MembersInjector<EntityExpandPropertyUpdateFragment> create(
      Provider<EntityExpandPropertiesUpdatePresenter> entityExpandPropertiesUpdatePresenterProvider,
      Provider<EntityPropertiesUpdateAdapter> entityPropertiesUpdateAdapterProvider) {
    return new EntityExpandPropertyUpdateFragment_MembersInjector(
        entityExpandPropertiesUpdatePresenterProvider, entityPropertiesUpdateAdapterProvider);
  }

  @Override
  public void injectMembers(EntityExpandPropertyUpdateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.entityExpandPropertiesUpdatePresenter = entityExpandPropertiesUpdatePresenterProvider.get();
    instance.entityPropertiesUpdateAdapter = entityPropertiesUpdateAdapterProvider.get();
  }
}
