/*
 * Supplies IModelRepository on demand. get() takes a ModelDataRepository from the stored provider,
 * runs it through the module's binding method and rejects null. The factory is made through the
 * constructor or create() and queried afterwards.
 */
package net.pelsator.app.phone.di.material;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.pelsator.app.data.repository.model.ModelDataRepository;
import net.pelsator.app.domain.repository.model.IModelRepository;

public final class MaterialStatisticsModelModule_ProvideModelListRepositoryFactory implements Factory<IModelRepository> {
    private final MaterialStatisticsModelModule module;
    private final Provider<ModelDataRepository> modelDataRepositoryProvider;

    public MaterialStatisticsModelModule_ProvideModelListRepositoryFactory(MaterialStatisticsModelModule module, Provider<ModelDataRepository> modelDataRepositoryProvider) {
        // These asserts run only with Java assertions enabled. Otherwise a null argument is kept
        // and fails on the first get().
        assert module != null;
        this.module = module;
        assert modelDataRepositoryProvider != null;
        this.modelDataRepositoryProvider = modelDataRepositoryProvider;
    }

    @Override public IModelRepository get() {
        // Each call asks the provider anew, so reuse depends on the provider or a scoping wrapper.
        // A null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideModelListRepository(modelDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, typed as the Factory interface.
     */
    public static Factory<IModelRepository> create(MaterialStatisticsModelModule module, Provider<ModelDataRepository> modelDataRepositoryProvider) {
        return new MaterialStatisticsModelModule_ProvideModelListRepositoryFactory(module, modelDataRepositoryProvider);
    }
}
