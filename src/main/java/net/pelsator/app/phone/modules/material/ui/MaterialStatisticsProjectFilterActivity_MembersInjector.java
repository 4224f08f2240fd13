/*
 * Fills the presenter field of MaterialStatisticsProjectFilterActivity from a Dagger Provider.
 * injectMembers rejects a null activity. Each call asks the provider again, so whether the
 * activity gets a shared presenter or a new one depends on the provider's scope.
 */
package net.pelsator.app.phone.modules.material.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.material.presenter.MaterialStatisticsProjectFilterPresenter;

public final class MaterialStatisticsProjectFilterActivity_MembersInjector
        implements MembersInjector<MaterialStatisticsProjectFilterActivity> {
    private final Provider<MaterialStatisticsProjectFilterPresenter> presenterProvider;

    public MaterialStatisticsProjectFilterActivity_MembersInjector(
            Provider<MaterialStatisticsProjectFilterPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MaterialStatisticsProjectFilterActivity> create(
            Provider<MaterialStatisticsProjectFilterPresenter> presenterProvider) {
        return new MaterialStatisticsProjectFilterActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MaterialStatisticsProjectFilterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the activity's package-visible field directly, which is why this injector sits
        // in the same package.
        instance.presenter = presenterProvider.get();
    }
}
