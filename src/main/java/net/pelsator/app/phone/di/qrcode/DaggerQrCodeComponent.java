/*
 * Wires the object graph for the QR-code scan screen and injects it into a QrCodeScanActivity.
 * Builder collects the modules and the parent ApplicationComponent, build() checks them, and the
 * constructor runs initialize once, linking every provider field into a chain of factories that
 * ends in the activity's members injector. Objects owned by the parent, such as
 * AppDataOperatorsImpl, AppNetStatus, Context and the thread executor, are pulled through small
 * adapters on demand. Only the providers wrapped in DoubleCheck keep one instance per component;
 * all the others build a fresh object on every get().
 */
package net.pelsator.app.phone.di.qrcode;

import android.app.Activity;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.FileManager_Factory;
import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.cache.model.ModelOpenHisCache;
import net.pelsator.app.data.cache.model.ModelOpenHisCache_Factory;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper_Factory;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository_Factory;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource;
import net.pelsator.app.data.qrcode.source.local.QrCodeLocalDataSource_Factory;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource;
import net.pelsator.app.data.qrcode.source.remote.QrCodeRemoteDataSource_Factory;
import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.data.repository.model.ModelDataRepository_Factory;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.data.repository.model.ModelZoomManager_Factory;
import net.pelsator.app.data.repository.qrcode.QrScanRepository;
import net.pelsator.app.data.repository.qrcode.QrScanRepository_Factory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.SelectionSetRepostory_Factory;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource;
import net.pelsator.app.data.selectionset.source.local.SelectionSetLocalDataSource_Factory;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource;
import net.pelsator.app.data.selectionset.source.remote.SelectionSetRemoteDataSource_Factory;
import net.pelsator.app.phone.di.auth.AuthModule;
import net.pelsator.app.phone.di.auth.AuthModule_ProvideAuthCacheFactory;
import net.pelsator.app.phone.modules.scan.presenter.QrCodeScanPresenter;
import net.pelsator.app.phone.modules.scan.presenter.QrCodeScanPresenter_Factory;
import net.pelsator.app.phone.modules.scan.view.QrCodeScanActivity;
import net.pelsator.app.phone.modules.scan.view.QrCodeScanActivity_MembersInjector;
import net.pelsator.base.executor.IThreadExecutor;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

/**
 * Each component instance has its own DoubleCheck caches, so two built components never share the
 * Activity, the QR scan repository or the AuthCache.
 */
public final class DaggerQrCodeComponent implements QrCodeComponent {
  private Provider<ModelDataRepository> modelDataRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<ModelOpenHisCache> modelOpenHisCacheProvider;

  private Provider<IThreadExecutor> threadExecutorProvider;

  private Provider<QrCodeLocalDataSource> qrCodeLocalDataSourceProvider;

  private Provider<ModelViewPortMapper> modelViewPortMapperProvider;

  private Provider<QrCodeScanPresenter> qrCodeScanPresenterProvider;

  private Provider<Activity> activityProvider;

  private Provider<SelectionSetRemoteDataSource> selectionSetRemoteDataSourceProvider;

  private Provider<QrCodeRemoteDataSource> qrCodeRemoteDataSourceProvider;

  private Provider<SelectionSetRepostory> selectionSetRepostoryProvider;

  private Provider<ModelZoomManager> modelZoomManagerProvider;

  private Provider<AuthCache> provideAuthCacheProvider;

  private Provider<SelectionSetLocalDataSource> selectionSetLocalDataSourceProvider;

  private Provider<QrCodeRepository> qrCodeRepositoryProvider;

  private Provider<QrScanRepository> qrScanRepositoryProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  /**
   * Unlike qrScanRepositoryProvider, which builds a new QrScanRepository on every call, this
   * provider goes through QrCodeModule and is cached, so the presenter sees one repository per
   * component.
   */
  private Provider<QrScanRepository> provideQrCodeRepositoryProvider;

  private MembersInjector<QrCodeScanActivity> qrCodeScanActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * ActivityModule or ApplicationComponent.
   */
  private DaggerQrCodeComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call keeps the provider object it
   * is handed. For example, moving the qrCodeRepositoryProvider line above appNetStatusProvider
   * would store null inside that factory, and the failure would surface only when a presenter is
   * first requested.
   */
  private void initialize(final Builder builder) {  
    // Cached so that one Activity from ActivityModule is reused for the life of this component.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Adapter over the parent component. The reference is copied from the builder once, and each
    // get() asks ApplicationComponent again, throwing NullPointerException with the message if the
    // result is null.
    this.appDataOperatorsProvider = new Factory<AppDataOperatorsImpl>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppDataOperatorsImpl get() {  
        return Preconditions.checkNotNull(
        applicationComponent.appDataOperators(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appNetStatusProvider = new Factory<AppNetStatus>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppNetStatus get() {  
        return Preconditions.checkNotNull(
        applicationComponent.appNetStatus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both QR data sources and the repository above them are unscoped, so each QrScanRepository
    // built below receives its own new set.
    this.qrCodeRemoteDataSourceProvider = QrCodeRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.qrCodeLocalDataSourceProvider = QrCodeLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.qrCodeRepositoryProvider = QrCodeRepository_Factory.create(appNetStatusProvider, qrCodeRemoteDataSourceProvider, qrCodeLocalDataSourceProvider);
    this.selectionSetRemoteDataSourceProvider = SelectionSetRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.selectionSetLocalDataSourceProvider = SelectionSetLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.selectionSetRepostoryProvider = SelectionSetRepostory_Factory.create(appNetStatusProvider, selectionSetRemoteDataSourceProvider, selectionSetLocalDataSourceProvider);
    // Combines the shared operators with the QR-code and selection-set repositories; this raw
    // provider is read only through the cached wrapper on the next line.
    this.qrScanRepositoryProvider = QrScanRepository_Factory.create(appDataOperatorsProvider, qrCodeRepositoryProvider, selectionSetRepostoryProvider);
    this.provideQrCodeRepositoryProvider = DoubleCheck.provider(QrCodeModule_ProvideQrCodeRepositoryFactory.create(builder.qrCodeModule, qrScanRepositoryProvider));
    this.contextProvider = new Factory<Context>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {  
        return Preconditions.checkNotNull(
        applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appBaseCacheProvider = new Factory<AppBaseCache>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {  
        return Preconditions.checkNotNull(
        applicationComponent.appBaseCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // AuthModule builds the AuthCache from the parent's Context and AppBaseCache, and DoubleCheck
    // makes that happen at most once per component, on first use.
    this.provideAuthCacheProvider = DoubleCheck.provider(AuthModule_ProvideAuthCacheFactory.create(builder.authModule, contextProvider, appBaseCacheProvider));
    // noOp means ModelViewPortMapper receives no field injection after its constructor runs; the
    // same holds for ModelOpenHisCache and the presenter below.
    this.modelViewPortMapperProvider = ModelViewPortMapper_Factory.create(MembersInjectors.<ModelViewPortMapper>noOp());
    this.threadExecutorProvider = new Factory<IThreadExecutor>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IThreadExecutor get() {  
        return Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.modelOpenHisCacheProvider = ModelOpenHisCache_Factory.create(MembersInjectors.<ModelOpenHisCache>noOp(), FileManager_Factory.create(), threadExecutorProvider, contextProvider);
    // ModelDataRepository is unscoped, so every ModelZoomManager built gets its own repository and
    // history cache.
    this.modelDataRepositoryProvider = ModelDataRepository_Factory.create(contextProvider, modelOpenHisCacheProvider, appDataOperatorsProvider, appNetStatusProvider);
    // This zoom manager gets its own unscoped SelectionSetRepostory chain, separate from the one
    // inside the cached QrScanRepository.
    this.modelZoomManagerProvider = ModelZoomManager_Factory.create(appDataOperatorsProvider, appNetStatusProvider, modelViewPortMapperProvider, modelDataRepositoryProvider, selectionSetRepostoryProvider);
    // The presenter is unscoped, so each inject() call creates a new one, while its QR repository
    // and AuthCache come from the cached providers and stay the same across calls.
    this.qrCodeScanPresenterProvider = QrCodeScanPresenter_Factory.create(MembersInjectors.<QrCodeScanPresenter>noOp(), provideQrCodeRepositoryProvider, appDataOperatorsProvider, provideAuthCacheProvider, modelZoomManagerProvider);
    // The activity receives a presenter and the parent's AppNetStatus, the only two providers this
    // injector reads.
    this.qrCodeScanActivityMembersInjector = QrCodeScanActivity_MembersInjector.create(qrCodeScanPresenterProvider, appNetStatusProvider);
  }

  @Override
  public void inject(QrCodeScanActivity scanActivity) {  
    qrCodeScanActivityMembersInjector.injectMembers(scanActivity);
  }

  /**
   * Collects the inputs for one component; the setters may be called in any order, and each
   * returns the builder for chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private QrCodeModule qrCodeModule;
    private AuthModule authModule;
    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    /**
     * Checks run in field order, so when both required parts are missing the error names
     * ActivityModule first. QrCodeModule and AuthModule fall back to new default instances.
     */
    public QrCodeComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (qrCodeModule == null) {
        this.qrCodeModule = new QrCodeModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQrCodeComponent(this);
    }

    /**
     * Null is refused at set time with a NullPointerException, so build() never sees a null that
     * was passed in explicitly.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder qrCodeModule(QrCodeModule qrCodeModule) {  
      this.qrCodeModule = Preconditions.checkNotNull(qrCodeModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {  
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Required, because every adapter over the parent graph reads this reference; build() throws
     * without it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
