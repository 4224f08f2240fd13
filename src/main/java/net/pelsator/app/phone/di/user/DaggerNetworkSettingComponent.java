/*
 * Callers use builder(), then activityModule and applicationComponent, then build(), then
 * inject(activity). build() refuses to run without both pieces. initialize then chains the
 * providers in dependency order: AppNetStatus taken from the ApplicationComponent feeds the
 * presenter provider, which feeds the activity's members injector.
 */
package net.pelsator.app.phone.di.user;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.user.presenter.NetworkSettingPresenter;
import net.pelsator.app.phone.modules.user.presenter.NetworkSettingPresenter_Factory;
import net.pelsator.app.phone.modules.user.ui.activity.NetworkSettingsActivity;
import net.pelsator.app.phone.modules.user.ui.activity.NetworkSettingsActivity_MembersInjector;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ActivityModule_ActivityFactory;
import net.pelsator.base.inject.ApplicationComponent;

/**
 * Builds the object graph for NetworkSettingsActivity: the presenter reads and writes the network
 * settings through the application's AppNetStatus.
 */
public final class DaggerNetworkSettingComponent implements NetworkSettingComponent {
    private Provider<Activity> activityProvider;
    private Provider<AppNetStatus> appNetStatusProvider;
    private Provider<NetworkSettingPresenter> networkSettingPresenterProvider;
    private MembersInjector<NetworkSettingsActivity> networkSettingsActivityMembersInjector;

    private DaggerNetworkSettingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // DoubleCheck caches the first Activity the module yields, so this component hands out
        // that same instance every time.
        this.activityProvider =
                DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

        // Each get() asks the ApplicationComponent again rather than caching. A null answer makes
        // Preconditions.checkNotNull throw NullPointerException with the given message.
        this.appNetStatusProvider =
                new Factory<AppNetStatus>() {
                    // The component is copied out of the builder when initialize runs, so later
                    // calls on that builder do not change what this provider uses.
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public AppNetStatus get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.appNetStatus(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // appNetStatusProvider must already be assigned here, because the factory receives the
        // field's value at this moment; swapping the order would pass null.
        this.networkSettingPresenterProvider =
                NetworkSettingPresenter_Factory.create(appNetStatusProvider);

        // This comes last because it needs the presenter provider created just above.
        this.networkSettingsActivityMembersInjector =
                NetworkSettingsActivity_MembersInjector.create(networkSettingPresenterProvider);
    }

    @Override
    public void inject(NetworkSettingsActivity networkSettingsActivity) {
        // This fills the activity's injected fields, so it must run before the activity touches
        // its presenter.
        networkSettingsActivityMembersInjector.injectMembers(networkSettingsActivity);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * ActivityModule and ApplicationComponent must be supplied or this throws
         * IllegalStateException.
         */
        public NetworkSettingComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNetworkSettingComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // A null argument fails right at this call instead of later in build().
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /** @deprecated this component does not use NetworkSettingModule; the call only checks for null */
        @Deprecated
        public Builder networkSettingModule(NetworkSettingModule networkSettingModule) {
            Preconditions.checkNotNull(networkSettingModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
