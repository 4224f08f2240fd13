/*
 * Wires the offline-update screen's object graph. A builder collects a FragmentModule and a parent
 * ApplicationComponent, the constructor turns them into a chain of providers, and inject() uses
 * the last link to fill an OfflineUpdateFragment. The chain runs from three parent-backed
 * providers (data operators, network status, base cache) through per-feature remote and local data
 * sources, their repositories and an UpdateManager, up to the OfflineUpdatePresenter. All
 * providers are built once in initialize(), but objects are only created when inject() pulls on
 * them. Only the fragment provider caches its value; every other provider goes back to its factory
 * or the parent component on each get().
 */
package net.pelsator.app.phone.di.offline.update;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.entity.EntityRepository_Factory;
import net.pelsator.app.data.entity.source.local.EntityLocalDataSource;
import net.pelsator.app.data.entity.source.local.EntityLocalDataSource_Factory;
import net.pelsator.app.data.entity.source.remote.EntityRemoteDataSource;
import net.pelsator.app.data.entity.source.remote.EntityRemoteDataSource_Factory;
import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository;
import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository_Factory;
import net.pelsator.app.data.entityextendproperties.source.local.EntityExtendPropertiesLocalDataSource;
import net.pelsator.app.data.entityextendproperties.source.local.EntityExtendPropertiesLocalDataSource_Factory;
import net.pelsator.app.data.entityextendproperties.source.remote.EntityExtendPropertiesRemoteDataSource;
import net.pelsator.app.data.entityextendproperties.source.remote.EntityExtendPropertiesRemoteDataSource_Factory;
import net.pelsator.app.data.manager.update.UpdateManager;
import net.pelsator.app.data.manager.update.UpdateManager_Factory;
import net.pelsator.app.data.mixin.MixinRepository;
import net.pelsator.app.data.mixin.MixinRepository_Factory;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource;
import net.pelsator.app.data.mixin.source.local.MixinLocalDataSource_Factory;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource;
import net.pelsator.app.data.mixin.source.remote.MixinRemoteDataSource_Factory;
import net.pelsator.app.data.model.ModelsRepository;
import net.pelsator.app.data.model.ModelsRepository_Factory;
import net.pelsator.app.data.modeltags.TagsRepository;
import net.pelsator.app.data.modeltags.TagsRepository_Factory;
import net.pelsator.app.data.offline.OfflineRepository;
import net.pelsator.app.data.offline.OfflineRepository_Factory;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository_Factory;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource_Factory;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracestate.TraceStateRepository_Factory;
import net.pelsator.app.data.tracestate.source.local.TraceStateLocalDataSource;
import net.pelsator.app.data.tracestate.source.local.TraceStateLocalDataSource_Factory;
import net.pelsator.app.data.tracestate.source.remote.TraceStateRemoteDataSource;
import net.pelsator.app.data.tracestate.source.remote.TraceStateRemoteDataSource_Factory;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository_Factory;
import net.pelsator.app.data.tracetemplate.source.local.TraceTemplateLocalDataSource;
import net.pelsator.app.data.tracetemplate.source.local.TraceTemplateLocalDataSource_Factory;
import net.pelsator.app.data.tracetemplate.source.remote.TraceTemplateRemoteDataSource;
import net.pelsator.app.data.tracetemplate.source.remote.TraceTemplateRemoteDataSource_Factory;
import net.pelsator.app.phone.modules.offline.presenter.OfflineUpdatePresenter;
import net.pelsator.app.phone.modules.offline.presenter.OfflineUpdatePresenter_Factory;
import net.pelsator.app.phone.modules.offline.ui.fragment.OfflineUpdateFragment;
import net.pelsator.app.phone.modules.offline.ui.fragment.OfflineUpdateFragment_MembersInjector;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;

/**
 * Instances can only be obtained through builder(), since the constructor is private; the only
 * state is the provider fields, which are filled once during construction.
 */
public final class DaggerOfflineUpdateComponent implements OfflineUpdateComponent {
  /**
   * Final link of the chain: inject() delegates to it, and it asks offlineUpdatePresenterProvider
   * for the presenter it stores in the fragment.
   */
  private MembersInjector<OfflineUpdateFragment> offlineUpdateFragmentMembersInjector;

  private Provider<OfflineUpdatePresenter> offlineUpdatePresenterProvider;

  private Provider<Fragment> fragmentProvider;

  private Provider<UpdateManager> updateManagerProvider;

  private Provider<EntityRepository> entityRepositoryProvider;

  private Provider<EntityExtendPropertiesRepository>
      entityExtendPropertiesRepositoryProvider;

  private Provider<OfflineRepository> offlineRepositoryProvider;

  private Provider<QrCodeRepository> qrCodeRepositoryProvider;

  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private Provider<MixinRepository> mixinRepositoryProvider;

  private Provider<ModelsRepository> modelsRepositoryProvider;

  private Provider<TagsRepository> tagsRepositoryProvider;

  private Provider<TraceTemplateRepository> traceTemplateRepositoryProvider;

  private Provider<TraceStateRepository> traceStateRepositoryProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  /**
   * Network status goes to every repository except the offline one, and directly to the presenter.
   */
  private Provider<AppNetStatus> appNetStatusProvider;

  /**
   * Source of the AppDataOperatorsImpl handed to every data source, to the offline, models and
   * tags repositories, and to UpdateManager; each get() asks the parent component again.
   */
  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<EntityRemoteDataSource> entityRemoteDataSourceProvider;

  private Provider<EntityLocalDataSource> entityLocalDataSourceProvider;

  private Provider<EntityExtendPropertiesRemoteDataSource>
      entityExtendPropertiesRemoteDataSourceProvider;

  private Provider<EntityExtendPropertiesLocalDataSource>
      entityExtendPropertiesLocalDataSourceProvider;

  private Provider<QrCodeRemoteDataSource> qrCodeRemoteDataSourceProvider;

  private Provider<QrCodeLocalDataSource> qrCodeLocalDataSourceProvider;

  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;

  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;

  private Provider<MixinRemoteDataSource> mixinRemoteDataSourceProvider;

  private Provider<MixinLocalDataSource> mixinLocalDataSourceProvider;

  private Provider<TraceTemplateRemoteDataSource> traceTemplateRemoteDataSourceProvider;

  private Provider<TraceTemplateLocalDataSource> traceTemplateLocalDataSourceProvider;

  private Provider<TraceStateRemoteDataSource> traceStateRemoteDataSourceProvider;

  private Provider<TraceStateLocalDataSource> traceStateLocalDataSourceProvider;

  /**
   * Only build() calls this, after checking that both builder inputs are set, so initialize() can
   * read them without null checks.
   */
  private DaggerOfflineUpdateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory stores the Provider reference it is given, so every provider
   * must be assigned before it is passed on. Moving, for example, the updateManagerProvider
   * assignment above the repository assignments would hand UpdateManager_Factory fields that are
   * still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the result, so the FragmentModule is asked for the fragment at most once
    // per component, however often get() is called.
    this.fragmentProvider =
        DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));

    // Adapter that asks the parent component again on every get() instead of caching; whether the
    // same AppDataOperatorsImpl comes back each time depends on the parent.
    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          // Copied from the builder when the anonymous class is created, so later calls on the
          // builder cannot change which parent component is used.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            // A null from the parent is rejected here with a NullPointerException carrying this
            // message, at the moment a dependent object is being built rather than at build().
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appNetStatusProvider =
        new Factory<AppNetStatus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppNetStatus get() {
            return Preconditions.checkNotNull(
                applicationComponent.appNetStatus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each feature group follows the same pattern: remote and local data sources built from the
    // data operators, then a repository taking network status plus both sources. Entity is the
    // first of seven such groups, followed by extend properties, QR code, selection set, mixin,
    // trace template and trace state.
    this.entityRemoteDataSourceProvider =
        EntityRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.entityLocalDataSourceProvider =
        EntityLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.entityRepositoryProvider =
        EntityRepository_Factory.create(
          appNetStatusProvider, 
          entityRemoteDataSourceProvider, 
          entityLocalDataSourceProvider);

    this.entityExtendPropertiesRemoteDataSourceProvider =
        EntityExtendPropertiesRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.entityExtendPropertiesLocalDataSourceProvider =
        EntityExtendPropertiesLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.entityExtendPropertiesRepositoryProvider =
        EntityExtendPropertiesRepository_Factory.create(
          appNetStatusProvider, 
          entityExtendPropertiesRemoteDataSourceProvider, 
          entityExtendPropertiesLocalDataSourceProvider);

    // Unlike the paired repositories, the offline repository gets only the data operators, with no
    // network status and no separate sources.
    this.offlineRepositoryProvider =
        OfflineRepository_Factory.create(appDataOperatorsProvider);

    this.qrCodeRemoteDataSourceProvider =
        QrCodeRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.qrCodeLocalDataSourceProvider =
        QrCodeLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.qrCodeRepositoryProvider =
        QrCodeRepository_Factory.create(
          appNetStatusProvider, 
          qrCodeRemoteDataSourceProvider, 
          qrCodeLocalDataSourceProvider);

    this.selectionSetRemoteDataSourceProvider =
        SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.selectionSetLocalDataSourceProvider =
        SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.selectionSetRepostoryProvider =
        SelectionSetRepostory_Factory.create(
          appNetStatusProvider, 
          selectionSetRemoteDataSourceProvider, 
          selectionSetLocalDataSourceProvider);

    this.mixinRemoteDataSourceProvider =
        MixinRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.mixinLocalDataSourceProvider =
        MixinLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.mixinRepositoryProvider =
        MixinRepository_Factory.create(
          appNetStatusProvider, 
          mixinRemoteDataSourceProvider, 
          mixinLocalDataSourceProvider);

    // The models and tags repositories take the data operators and network status directly rather
    // than separate remote and local sources.
    this.modelsRepositoryProvider =
        ModelsRepository_Factory.create(appDataOperatorsProvider, appNetStatusProvider);

    this.tagsRepositoryProvider =
        TagsRepository_Factory.create(appDataOperatorsProvider, appNetStatusProvider);

    this.traceTemplateRemoteDataSourceProvider =
        TraceTemplateRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.traceTemplateLocalDataSourceProvider =
        TraceTemplateLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.traceTemplateRepositoryProvider =
        TraceTemplateRepository_Factory.create(
          appNetStatusProvider, 
          traceTemplateRemoteDataSourceProvider, 
          traceTemplateLocalDataSourceProvider);

    this.traceStateRemoteDataSourceProvider =
        TraceStateRemoteDataSource_Factory.create(appDataOperatorsProvider);

    this.traceStateLocalDataSourceProvider =
        TraceStateLocalDataSource_Factory.create(appDataOperatorsProvider);

    this.traceStateRepositoryProvider =
        TraceStateRepository_Factory.create(
          appNetStatusProvider, 
          traceStateRemoteDataSourceProvider, 
          traceStateLocalDataSourceProvider);

    // Built only after all ten repository providers exist. None of those providers cache, so each
    // UpdateManager the factory builds gets its own repositories and data sources.
    this.updateManagerProvider =
        UpdateManager_Factory.create(
          appDataOperatorsProvider, 
          entityRepositoryProvider, 
          entityExtendPropertiesRepositoryProvider, 
          offlineRepositoryProvider, 
          qrCodeRepositoryProvider, 
          selectionSetRepostoryProvider, 
          mixinRepositoryProvider, 
          modelsRepositoryProvider, 
          tagsRepositoryProvider, 
          traceTemplateRepositoryProvider, 
          traceStateRepositoryProvider);

    // Used only by the presenter; like the other parent-backed providers, it forwards each get()
    // to the ApplicationComponent and rejects null.
    this.appBaseCacheProvider =
        new Factory<AppBaseCache>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppBaseCache get() {
            return Preconditions.checkNotNull(
                applicationComponent.appBaseCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp() means no member injection runs on the presenter after construction; its
    // UpdateManager, cache and network status come in as constructor arguments. Because this
    // provider does not cache, each inject() call builds a new presenter and a new UpdateManager
    // beneath it.
    this.offlineUpdatePresenterProvider =
        OfflineUpdatePresenter_Factory.create(
            MembersInjectors.<OfflineUpdatePresenter>noOp(),
            updateManagerProvider,
            appBaseCacheProvider,
            appNetStatusProvider);

    // Assigned last because it needs the finished presenter provider.
    this.offlineUpdateFragmentMembersInjector =
        OfflineUpdateFragment_MembersInjector.create(offlineUpdatePresenterProvider);
  }

  @Override
  public void inject(OfflineUpdateFragment offlineUpdateFragment) {
    // Pulls a presenter through the whole chain and stores it in the fragment; calling this again
    // on the same fragment sets the field to a newly built presenter.
    offlineUpdateFragmentMembersInjector.injectMembers(offlineUpdateFragment);
  }

  /**
   * Collects the two inputs the component needs. Setters may be called in any order and
   * repeatedly, with the last value winning, and build() checks that both are present.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory: a missing one throws IllegalStateException naming its class, so
     * an incomplete builder fails here instead of during inject().
     */
    public OfflineUpdateComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfflineUpdateComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Rejects null immediately with a NullPointerException, so build() only has to catch values
      // that were never set.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder offlineUpdateModule(OfflineUpdateModule offlineUpdateModule) {
      Preconditions.checkNotNull(offlineUpdateModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Same immediate null rejection as fragmentModule(); this parent supplies the data
      // operators, network status and base cache.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
