/*
 * Generated Dagger component that injects ModelSettingsFragment with an AppBaseCache fetched from
 * the ApplicationComponent on every request. The Builder requires both a FragmentModule and an
 * ApplicationComponent before build() runs initialize. initialize creates a scoped fragment
 * provider and the fragment's members injector, and inject then hands each fragment to that
 * injector.
 */
package net.pelsator.app.phone.di.common;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.model.ui.fragment.ModelSettingsFragment;
import net.pelsator.app.phone.modules.model.ui.fragment.ModelSettingsFragment_MembersInjector;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;
import net.pelsator.base.inject.FragmentModule_FragmentFactory;

public final class DaggerCommonComponent implements CommonComponent {
  private MembersInjector<ModelSettingsFragment> modelSettingsFragmentMembersInjector;

  private Provider<AppBaseCache> appBaseCacheProvider;

  private Provider<Fragment> fragmentProvider;

  private DaggerCommonComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck holds one fragment instance for this component. The injector below does not read
    // it.
    this.fragmentProvider = DoubleCheck.provider(FragmentModule_FragmentFactory.create(builder.fragmentModule));
    // Captures the ApplicationComponent when initialize runs and rejects a null AppBaseCache on
    // every get().
    this.appBaseCacheProvider = new Factory<AppBaseCache>(){
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppBaseCache get() {  
        return Preconditions.checkNotNull(
        applicationComponent.appBaseCache(), 
        "Cannot return null from a non-@Nullable component method");
      }
    };
    // Must follow the assignment of appBaseCacheProvider, or the injector would receive a null
    // provider.
    this.modelSettingsFragmentMembersInjector = ModelSettingsFragment_MembersInjector.create(appBaseCacheProvider);
  }

  @Override
  public void inject(ModelSettingsFragment modelSettingsFragment) {
    // Each call sets the fragment's AppBaseCache field again from a fresh provider lookup.
    modelSettingsFragmentMembersInjector.injectMembers(modelSettingsFragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {  
    }

    public CommonComponent build() {  
      // Neither required part has a default, so a missing one fails here, naming its class.
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommonComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {  
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /** @deprecated this component does not use CommonModule; the call only checks for null */
    @Deprecated
    public Builder commonModule(CommonModule commonModule) {  
      Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      // Rejects null at once, so build() only has to check whether the setter was called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
