/*
 * Builds OfflineUpdateRepository instances from one Provider per constructor dependency. The
 * providers are captured once, either by the constructor or by the static create method. Each call
 * to get() pulls a value from all ten providers and passes them to the repository constructor in
 * its parameter order. The factory keeps no built instance, so whether collaborators are shared
 * between repositories depends only on how the providers themselves behave.
 */
package net.pelsator.app.data.repository.offline.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.datasource.offline.update.UpdateDocmentsAction;
import net.pelsator.app.data.datasource.offline.update.UpdateExpandPropertiesAction;
import net.pelsator.app.data.datasource.offline.update.UpdateMaterialEntityInfosAction;
import net.pelsator.app.data.datasource.offline.update.UpdateMaterialStateIdNameAction;
import net.pelsator.app.data.datasource.offline.update.UpdateMixinsAction;
import net.pelsator.app.data.datasource.offline.update.UpdateSelectionSetAction;
import net.pelsator.app.data.datasource.offline.update.UpdateTraceTemplateAction;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.base.global.AppBaseCache;

/**
 * Implements Factory so that callers can ask for an OfflineUpdateRepository through get() without
 * knowing its ten dependencies.
 */
public final class OfflineUpdateRepository_Factory implements Factory<OfflineUpdateRepository> {
  /**
   * There is one final Provider field per repository constructor parameter, named after that
   * parameter; the fields are set only in the constructor.
   */
  private final Provider<UpdateDocmentsAction> docmentsActionProvider;

  private final Provider<UpdateExpandPropertiesAction> expandPropertiesActionProvider;

  private final Provider<UpdateMaterialEntityInfosAction> materialEntityInfosActionProvider;

  private final Provider<UpdateMixinsAction> mixinsActionProvider;

  private final Provider<UpdateSelectionSetAction> selectionSetActionProvider;

  private final Provider<UpdateMaterialStateIdNameAction> materialStateIdNameActionProvider;

  private final Provider<UpdateTraceTemplateAction> updateTraceTemplateActionProvider;

  /**
   * Provides the OfflineRepository that the repository uses only to read project sync timestamps.
   */
  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<UpdateQrcodeRepository> updateQrcodeRepositoryProvider;

  /**
   * Provides the cache that the repository consults for the premium flag and the current project
   * id.
   */
  private final Provider<AppBaseCache> appBaseCacheProvider;

  /**
   * Each provider is checked with a Java assert before it is stored. Asserts run only when
   * assertions are enabled in the JVM, so with them off a null provider is accepted here and fails
   * only later, as a NullPointerException when get() calls it.
   */
  public OfflineUpdateRepository_Factory(
      Provider<UpdateDocmentsAction> docmentsActionProvider,
      Provider<UpdateExpandPropertiesAction> expandPropertiesActionProvider,
      Provider<UpdateMaterialEntityInfosAction> materialEntityInfosActionProvider,
      Provider<UpdateMixinsAction> mixinsActionProvider,
      Provider<UpdateSelectionSetAction> selectionSetActionProvider,
      Provider<UpdateMaterialStateIdNameAction> materialStateIdNameActionProvider,
      Provider<UpdateTraceTemplateAction> updateTraceTemplateActionProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UpdateQrcodeRepository> updateQrcodeRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    assert docmentsActionProvider != null;
    this.docmentsActionProvider = docmentsActionProvider;
    assert expandPropertiesActionProvider != null;
    this.expandPropertiesActionProvider = expandPropertiesActionProvider;
    assert materialEntityInfosActionProvider != null;
    this.materialEntityInfosActionProvider = materialEntityInfosActionProvider;
    assert mixinsActionProvider != null;
    this.mixinsActionProvider = mixinsActionProvider;
    assert selectionSetActionProvider != null;
    this.selectionSetActionProvider = selectionSetActionProvider;
    assert materialStateIdNameActionProvider != null;
    this.materialStateIdNameActionProvider = materialStateIdNameActionProvider;
    assert updateTraceTemplateActionProvider != null;
    this.updateTraceTemplateActionProvider = updateTraceTemplateActionProvider;
    assert offlineRepositoryProvider != null;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    assert updateQrcodeRepositoryProvider != null;
    this.updateQrcodeRepositoryProvider = updateQrcodeRepositoryProvider;
    assert appBaseCacheProvider != null;
    this.appBaseCacheProvider = appBaseCacheProvider;
  }

  /**
   * Every call builds a new OfflineUpdateRepository and calls get() on all ten providers. The
   * arguments must follow the constructor's parameter order, from docmentsAction first to
   * appBaseCache last.
   */
  @Override
  public OfflineUpdateRepository get() {
    return new OfflineUpdateRepository(
        docmentsActionProvider.get(),
        expandPropertiesActionProvider.get(),
        materialEntityInfosActionProvider.get(),
        mixinsActionProvider.get(),
        selectionSetActionProvider.get(),
        materialStateIdNameActionProvider.get(),
        updateTraceTemplateActionProvider.get(),
        offlineRepositoryProvider.get(),
        updateQrcodeRepositoryProvider.get(),
        appBaseCacheProvider.get());
  }

  /**
   * This static helper has the same effect as calling the constructor directly, but returns the
   * result typed as Factory so callers depend only on that interface.
   */
  public static Factory<OfflineUpdateRepository> create(
      Provider<UpdateDocmentsAction> docmentsActionProvider,
      Provider<UpdateExpandPropertiesAction> expandPropertiesActionProvider,
      Provider<UpdateMaterialEntityInfosAction> materialEntityInfosActionProvider,
      Provider<UpdateMixinsAction> mixinsActionProvider,
      Provider<UpdateSelectionSetAction> selectionSetActionProvider,
      Provider<UpdateMaterialStateIdNameAction> materialStateIdNameActionProvider,
      Provider<UpdateTraceTemplateAction> updateTraceTemplateActionProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<UpdateQrcodeRepository> updateQrcodeRepositoryProvider,
      Provider<AppBaseCache> appBaseCacheProvider) {
    return new OfflineUpdateRepository_Factory(
        docmentsActionProvider,
        expandPropertiesActionProvider,
        materialEntityInfosActionProvider,
        mixinsActionProvider,
        selectionSetActionProvider,
        materialStateIdNameActionProvider,
        updateTraceTemplateActionProvider,
        offlineRepositoryProvider,
        updateQrcodeRepositoryProvider,
        appBaseCacheProvider);
  }
}
