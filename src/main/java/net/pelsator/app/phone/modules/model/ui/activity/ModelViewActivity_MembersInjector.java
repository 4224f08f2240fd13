/*
 * Fills ModelViewActivity's injected fields (the presenter, the network status and the base cache)
 * from three providers. injectMembers works on an instance that already exists and takes a fresh
 * value from each provider on every call. create() is the static way to build the injector.
 */
package net.pelsator.app.phone.modules.model.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.pelsator.app.phone.modules.model.presenter.ModeViewPresenter;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;

public final class ModelViewActivity_MembersInjector implements MembersInjector<ModelViewActivity> {
    private final Provider<ModeViewPresenter> modeViewPresenterProvider;
    private final Provider<AppNetStatus> appNetStatusProvider;
    private final Provider<AppBaseCache> appBaseCacheProvider;

    public ModelViewActivity_MembersInjector(Provider<ModeViewPresenter> modeViewPresenterProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppBaseCache> appBaseCacheProvider) {

        // Checked only when assertions are enabled. A null provider otherwise fails only when
        // injectMembers runs.
        assert modeViewPresenterProvider != null;
        this.modeViewPresenterProvider = modeViewPresenterProvider;
        assert appNetStatusProvider != null;
        this.appNetStatusProvider = appNetStatusProvider;
        assert appBaseCacheProvider != null;
        this.appBaseCacheProvider = appBaseCacheProvider;
    }

    public static MembersInjector<ModelViewActivity> create(Provider<ModeViewPresenter> modeViewPresenterProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<AppBaseCache> appBaseCacheProvider) {
        return new ModelViewActivity_MembersInjector(modeViewPresenterProvider, appNetStatusProvider, appBaseCacheProvider);
    }

    @Override
    public void injectMembers(ModelViewActivity instance) {
        // A null target is rejected explicitly, rather than failing on the first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are assigned directly, so they must stay non-private in ModelViewActivity.
            instance.modeViewPresenter = this.modeViewPresenterProvider.get();
            instance.appNetStatus = this.appNetStatusProvider.get();
            instance.appBaseCache = this.appBaseCacheProvider.get();
        }
    }
}
