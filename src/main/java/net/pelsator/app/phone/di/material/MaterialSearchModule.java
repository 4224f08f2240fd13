/*
 * Maps the search activity's repository and use-case interfaces to their concrete classes, one
 * instance each per activity-scoped component.
 */
package net.pelsator.app.phone.di.material;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.entity.EntityBaseInfoRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.entity.EntitySearchUseCase;
import net.pelsator.app.domain.repository.entity.IEntityBaseInfoRespository;
import net.pelsator.base.PerActivity;

@dagger.Module
public class MaterialSearchModule {

    @Provides
    @PerActivity
    IEntityBaseInfoRespository provideEntityBaseInfoRepository(EntityBaseInfoRepository repository) {
        return repository;
    }

    @Named
    @Provides
    @PerActivity
    ParametersUseCase provideEntityBaseInfoUseCase(EntitySearchUseCase useCase) {
        return useCase;
    }
}
