/*
 * Creates UpdateManager instances for the dependency injection framework from eleven providers,
 * one per constructor argument. The constructor stores each provider after an assert-based null
 * check. get pulls one value from every provider and passes all eleven to the UpdateManager
 * constructor. create wraps the constructor as a static method. No state is shared between calls
 * beyond the stored providers, so get can be called repeatedly and builds a new UpdateManager each
 * time.
 */
package net.pelsator.app.data.manager.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository;
import net.pelsator.app.data.mixin.MixinRepository;
import net.pelsator.app.data.model.ModelsRepository;
import net.pelsator.app.data.modeltags.TagsRepository;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class UpdateManager_Factory implements Factory<UpdateManager> {
  /**
   * Field order mirrors the constructor and the argument order used in get. Adding a dependency
   * means updating the fields, the parameter lists of both the constructor and create, the
   * assignments, and get together.
   */
  private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private final Provider<EntityRepository> entityRepositoryProvider;

  private final Provider<EntityExtendPropertiesRepository> extendPropertiesRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<QrCodeRepository> qrCodeRepositoryProvider;

  private final Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private final Provider<MixinRepository> mixinRepositoryProvider;

  private final Provider<ModelsRepository> modelsRepositoryProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  /**
   * The template and state providers are named without the trace prefix of their types, but their
   * values still go to the last two argument positions in get.
   */
  private final Provider<TraceTemplateRepository> templateRepositoryProvider;

  private final Provider<TraceStateRepository> stateRepositoryProvider;

  public UpdateManager_Factory(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<EntityExtendPropertiesRepository> extendPropertiesRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<QrCodeRepository> qrCodeRepositoryProvider,
      Provider<SelectionSetRepostory> selectionSetRepostoryProvider,
      Provider<MixinRepository> mixinRepositoryProvider,
      Provider<ModelsRepository> modelsRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<TraceTemplateRepository> templateRepositoryProvider,
      Provider<TraceStateRepository> stateRepositoryProvider) {
    // Each assert runs only with assertions enabled; without them a null provider is kept and the
    // failure shows up as a NullPointerException when get calls it.
    assert appDataOperatorsProvider != null;
    this.appDataOperatorsProvider = appDataOperatorsProvider;
    assert entityRepositoryProvider != null;
    this.entityRepositoryProvider = entityRepositoryProvider;
    assert extendPropertiesRepositoryProvider != null;
    this.extendPropertiesRepositoryProvider = extendPropertiesRepositoryProvider;
    assert offlineRepositoryProvider != null;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    assert qrCodeRepositoryProvider != null;
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    assert selectionSetRepostoryProvider != null;
    this.selectionSetRepostoryProvider = selectionSetRepostoryProvider;
    assert mixinRepositoryProvider != null;
    this.mixinRepositoryProvider = mixinRepositoryProvider;
    assert modelsRepositoryProvider != null;
    this.modelsRepositoryProvider = modelsRepositoryProvider;
    assert tagsRepositoryProvider != null;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    assert templateRepositoryProvider != null;
    this.templateRepositoryProvider = templateRepositoryProvider;
    assert stateRepositoryProvider != null;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

  @Override
  public UpdateManager get() {
    // Every call asks all eleven providers for a value, in field order, then builds a fresh
    // UpdateManager; whether the repositories themselves are shared between instances is decided
    // by the providers, not by this factory.
    return new UpdateManager(
        appDataOperatorsProvider.get(),
        entityRepositoryProvider.get(),
        extendPropertiesRepositoryProvider.get(),
        offlineRepositoryProvider.get(),
        qrCodeRepositoryProvider.get(),
        selectionSetRepostoryProvider.get(),
        mixinRepositoryProvider.get(),
        modelsRepositoryProvider.get(),
        tagsRepositoryProvider.get(),
        templateRepositoryProvider.get(),
        stateRepositoryProvider.get());
  }

  public static Factory<UpdateManager> create(
      Provider<AppDataOperatorsImpl> appDataOperatorsProvider,
      Provider<EntityRepository> entityRepositoryProvider,
      Provider<EntityExtendPropertiesRepository> extendPropertiesRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<QrCodeRepository> qrCodeRepositoryProvider,
      Provider<SelectionSetRepostory> selectionSetRepostoryProvider,
      Provider<MixinRepository> mixinRepositoryProvider,
      Provider<ModelsRepository> modelsRepositoryProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<TraceTemplateRepository> templateRepositoryProvider,
      Provider<TraceStateRepository> stateRepositoryProvider) {
    // Same as calling the public constructor with the providers in the same order.
    return new UpdateManager_Factory(
        appDataOperatorsProvider,
        entityRepositoryProvider,
        extendPropertiesRepositoryProvider,
        offlineRepositoryProvider,
        qrCodeRepositoryProvider,
        selectionSetRepostoryProvider,
        mixinRepositoryProvider,
        modelsRepositoryProvider,
        tagsRepositoryProvider,
        templateRepositoryProvider,
        stateRepositoryProvider);
  }
}
