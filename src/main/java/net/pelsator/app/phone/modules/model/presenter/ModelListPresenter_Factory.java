/*
 * Builds ModelListPresenter objects for the Dagger graph. Each get() takes a value from each of
 * four providers, passes them to the presenter's constructor in a fixed order, and then runs the
 * members injector on the new object before returning it. create() is the static entry point that
 * wires the providers in. No state is held beyond the five final references set once at
 * construction.
 */
package net.pelsator.app.phone.modules.model.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import net.pelsator.app.data.manager.update.UpdateManager;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;

public final class ModelListPresenter_Factory implements Factory<ModelListPresenter> {
    private final MembersInjector<ModelListPresenter> modelListPresenterMembersInjector;
    private final Provider<ParametersUseCase> modelUseCaseProvider;
    private final Provider<AppBaseCache> appBaseCacheProvider;
    private final Provider<AppNetStatus> appNetStatusProvider;
    private final Provider<UpdateManager> updateManagerProvider;

    public ModelListPresenter_Factory(MembersInjector<ModelListPresenter> modelListPresenterMembersInjector, Provider<ParametersUseCase> modelUseCaseProvider, Provider<AppBaseCache> appBaseCacheProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<UpdateManager> updateManagerProvider) {

        // These asserts run only when assertions are enabled on the VM. Otherwise a null argument
        // is stored as is and only fails later, as a NullPointerException inside get().
        assert modelListPresenterMembersInjector != null;
        this.modelListPresenterMembersInjector = modelListPresenterMembersInjector;
        assert modelUseCaseProvider != null;
        this.modelUseCaseProvider = modelUseCaseProvider;
        assert appBaseCacheProvider != null;
        this.appBaseCacheProvider = appBaseCacheProvider;
        assert appNetStatusProvider != null;
        this.appNetStatusProvider = appNetStatusProvider;
        assert updateManagerProvider != null;
        this.updateManagerProvider = updateManagerProvider;
    }

    @Override
    public ModelListPresenter get() {
        // Constructor injection runs first and member injection second, so injected fields and
        // methods are set only after the constructor has finished. injectMembers returns the same
        // instance it was given. Every get() asks each provider again, so whether presenters share
        // collaborators depends on the providers' scopes.
        return MembersInjectors.injectMembers(
                modelListPresenterMembersInjector,
                new ModelListPresenter(
                        modelUseCaseProvider.get(),
                        appBaseCacheProvider.get(),
                        appNetStatusProvider.get(),
                        updateManagerProvider.get()));
    }

    public static Factory<ModelListPresenter> create(MembersInjector<ModelListPresenter> modelListPresenterMembersInjector, Provider<ParametersUseCase> modelUseCaseProvider, Provider<AppBaseCache> appBaseCacheProvider, Provider<AppNetStatus> appNetStatusProvider, Provider<UpdateManager> updateManagerProvider) {
        return new ModelListPresenter_Factory(modelListPresenterMembersInjector, modelUseCaseProvider, appBaseCacheProvider, appNetStatusProvider, updateManagerProvider);
    }
}
