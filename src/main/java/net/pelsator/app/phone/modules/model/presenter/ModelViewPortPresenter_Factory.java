/*
 * Supplies ModelViewPortPresenter objects to the Dagger graph by calling its @Inject constructor
 * with a value from each of three providers. There is no members injection step, since the
 * presenter declares no injected fields. create() is the static way to build the factory, and each
 * get() returns a new presenter.
 */
package net.pelsator.app.phone.modules.model.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppDataOperatorsImpl;

public final class ModelViewPortPresenter_Factory implements Factory<ModelViewPortPresenter> {
    private final Provider<ParametersUseCase> modelViewPortUseCaseProvider;
    private final Provider<AppDataOperatorsImpl> appDataOperatorsProvider;
    private final Provider<AuthCache> authCacheProvider;

    public ModelViewPortPresenter_Factory(Provider<ParametersUseCase> modelViewPortUseCaseProvider, Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AuthCache> authCacheProvider) {

        // Checked only when assertions are enabled. Otherwise a null provider fails later, inside
        // get().
        assert modelViewPortUseCaseProvider != null;
        this.modelViewPortUseCaseProvider = modelViewPortUseCaseProvider;
        assert appDataOperatorsProvider != null;
        this.appDataOperatorsProvider = appDataOperatorsProvider;
        assert authCacheProvider != null;
        this.authCacheProvider = authCacheProvider;
    }

    @Override
    public ModelViewPortPresenter get() {
        // The presenter's constructor casts the first argument. The provider bound here must
        // therefore yield a ModelViewPortUseCase, not just any ParametersUseCase.
        return new ModelViewPortPresenter(
                modelViewPortUseCaseProvider.get(),
                appDataOperatorsProvider.get(),
                authCacheProvider.get());
    }

    public static Factory<ModelViewPortPresenter> create(Provider<ParametersUseCase> modelViewPortUseCaseProvider, Provider<AppDataOperatorsImpl> appDataOperatorsProvider, Provider<AuthCache> authCacheProvider) {
        return new ModelViewPortPresenter_Factory(modelViewPortUseCaseProvider, appDataOperatorsProvider, authCacheProvider);
    }
}
