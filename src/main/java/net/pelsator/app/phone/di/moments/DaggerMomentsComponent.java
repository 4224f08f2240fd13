/*
 * Builds the object graph for the two moments fragments: initialize turns the builder's
 * FragmentModule, MomentsModule and ApplicationComponent into a chain of providers, and each
 * inject method hands a fragment to a members injector that fills it with a presenter, an adapter
 * and the app base cache. Application-wide objects such as the context, caches, data operators,
 * network status and image loader are fetched from the ApplicationComponent on every get. The data
 * sources, repositories and MomentManager are built from factories that take those providers. Only
 * the fragment and AuthCache providers are wrapped in DoubleCheck, so one AuthCache is shared by
 * every presenter this component instance creates.
 */
package net.pelsator.app.phone.di.moments;

import android.app.Fragment;
import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.data.manager.moment.MomentManager;
import net.pelsator.app.data.manager.moment.MomentManager_Factory;
import net.pelsator.app.data.moment.MomentRemoteDataSource;
import net.pelsator.app.data.moment.MomentRemoteDataSource_Factory;
import net.pelsator.app.data.moment.MomentRepository;
import net.pelsator.app.data.moment.MomentRepository_Factory;
import net.pelsator.app.phone.modules.moments.adapter.MomentsAdapter;
import net.pelsator.app.phone.modules.moments.adapter.MomentsAdapter_Factory;
import net.pelsator.app.phone.modules.moments.presenter.MomentsPresenter;
import net.pelsator.app.phone.modules.moments.presenter.MomentsPresenter_Factory;
import net.pelsator.app.phone.modules.moments.ui.fragment.MomentMainFragment;
import net.pelsator.app.phone.modules.moments.ui.fragment.MomentMainFragment_MembersInjector;
import net.pelsator.app.phone.modules.moments.ui.fragment.MomentsFragment;
import net.pelsator.app.phone.modules.moments.ui.fragment.MomentsFragment_MembersInjector;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.basebusiness.model.user.source.UsersRepository_Factory;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource;
import net.pelsator.basebusiness.model.user.source.local.UsersLocalDataSource_Factory;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource;
import net.pelsator.basebusiness.model.user.source.remote.UsersRemoteDataSource_Factory;

public final class DaggerMomentsComponent implements MomentsComponent {
  /**
   * Every provider field is assigned once in initialize and never reassigned; none can be final,
   * because Java lets final fields be set only in a constructor or initializer, not in a called
   * method.
   */
  private Provider<Context> contextProvider;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<AuthCache> provideAuthCacheProvider;

  private Provider<MomentsPresenter> momentsPresenterProvider;

  private Provider<BimImageLoader> bimImageLoaderProvider;

  private Provider<MomentsAdapter> momentsAdapterProvider;

  /**
   * Each members injector combines the presenter, adapter and AppBaseCache providers, so it can
   * only be created after all three exist.
   */
  private MembersInjector<MomentMainFragment> momentMainFragmentMembersInjector;

  private MembersInjector<MomentsFragment> momentsFragmentMembersInjector;

  private Provider<Fragment> fragmentProvider;

  private Provider<AppDataOperatorsImpl> appDataOperatorsProvider;

  private Provider<AppNetStatus> appNetStatusProvider;

  private Provider<MomentRemoteDataSource> momentRemoteDataSourceProvider;

  private Provider<MomentRepository> momentRepositoryProvider;

  private Provider<UsersLocalDataSource> usersLocalDataSourceProvider;

  private Provider<UsersRemoteDataSource> usersRemoteDataSourceProvider;

  private Provider<UsersRepository> usersRepositoryProvider;

  private Provider<MomentManager> momentManagerProvider;

  private DaggerMomentsComponent(Builder builder) {  
    // The assert is checked only when JVM assertions are enabled; Builder.build always passes
    // itself, so it cannot be null on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck memoizes the fragment from FragmentModule, so every get on this component
    // returns the same Fragment.
    this.fragmentProvider =
        DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // The anonymous factory copies builder.applicationComponent when initialize runs and calls
    // context() again on every get; a null result fails with the message instead of being passed
    // on.
    this.contextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.context(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same delegating pattern as the context factory, here for AppBaseCache.
    this.appBaseCacheProvider =
        new Factory<AppBaseCache>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppBaseCache get() {
            return Preconditions.checkNotNull(
                applicationComponent.appBaseCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // contextProvider and appBaseCacheProvider must already be assigned above, because the factory
    // stores the provider references now and a null would only fail later; DoubleCheck makes the
    // first get create the AuthCache and every later get return that same one.
    this.provideAuthCacheProvider =
        DoubleCheck.provider(
            MomentsModule_ProvideAuthCacheFactory.create(
                builder.momentsModule, contextProvider, appBaseCacheProvider));
    this.appDataOperatorsProvider =
        new Factory<AppDataOperatorsImpl>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppDataOperatorsImpl get() {
            return Preconditions.checkNotNull(
                applicationComponent.appDataOperators(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appNetStatusProvider =
        new Factory<AppNetStatus>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AppNetStatus get() {
            return Preconditions.checkNotNull(
                applicationComponent.appNetStatus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // appDataOperatorsProvider feeds both moment and user data sources, and each repository pairs
    // appNetStatusProvider with its sources; none of these are wrapped in DoubleCheck, so this
    // component adds no caching to them.
    this.momentRemoteDataSourceProvider =
        MomentRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.momentRepositoryProvider =
        MomentRepository_Factory.create(
            appNetStatusProvider, momentRemoteDataSourceProvider);
    this.usersLocalDataSourceProvider =
        UsersLocalDataSource_Factory.create(appDataOperatorsProvider);
    this.usersRemoteDataSourceProvider =
        UsersRemoteDataSource_Factory.create(appDataOperatorsProvider);
    this.usersRepositoryProvider =
        UsersRepository_Factory.create(
            appNetStatusProvider, usersLocalDataSourceProvider, usersRemoteDataSourceProvider);
    // MomentManager needs the AppBaseCache, moment repository and users repository providers,
    // which is why both repository chains are assigned before this line.
    this.momentManagerProvider =
        MomentManager_Factory.create(
            appBaseCacheProvider, momentRepositoryProvider, usersRepositoryProvider);
    // The noOp members injector means the presenter gets no field injection after construction;
    // every presenter built here receives the single memoized AuthCache.
    this.momentsPresenterProvider =
        MomentsPresenter_Factory.create(
            MembersInjectors.<MomentsPresenter>noOp(),
            provideAuthCacheProvider,
            appDataOperatorsProvider,
            momentManagerProvider);
    this.bimImageLoaderProvider =
        new Factory<BimImageLoader>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public BimImageLoader get() {
            return Preconditions.checkNotNull(
                applicationComponent.bimImageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The adapter follows the same pattern, taking the context, image loader and AppBaseCache
    // providers with no field injection after construction.
    this.momentsAdapterProvider =
        MomentsAdapter_Factory.create(
            MembersInjectors.<MomentsAdapter>noOp(),
            contextProvider,
            bimImageLoaderProvider,
            appBaseCacheProvider);
    // Both fragment injectors get the same three providers, and they are assigned last because
    // they store the presenter and adapter providers built above.
    this.momentMainFragmentMembersInjector =
        MomentMainFragment_MembersInjector.create(
            momentsPresenterProvider, momentsAdapterProvider, appBaseCacheProvider);
    this.momentsFragmentMembersInjector =
        MomentsFragment_MembersInjector.create(
            momentsPresenterProvider, momentsAdapterProvider, appBaseCacheProvider);
  }

  @Override
  public void inject(MomentMainFragment momentFragment) {
    momentMainFragmentMembersInjector.injectMembers(momentFragment);
  }

  @Override
  public void inject(MomentsFragment momentsFragment) {
    momentsFragmentMembersInjector.injectMembers(momentsFragment);
  }

  /**
   * Holds the three inputs until build; setters return the builder so calls can be chained in any
   * order.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private MomentsModule momentsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    public MomentsComponent build() {  
      // FragmentModule is checked first, so when both required inputs are missing the error names
      // FragmentModule; MomentsModule is defaulted because it has a no-argument constructor and no
      // fields.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (momentsModule == null) {
        this.momentsModule = new MomentsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMomentsComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Null is rejected here at once, so the null checks in build only catch inputs that were
      // never set.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder momentsModule(MomentsModule momentsModule) {
      this.momentsModule = Preconditions.checkNotNull(momentsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
