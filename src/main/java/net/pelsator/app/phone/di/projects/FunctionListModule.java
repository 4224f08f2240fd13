/*
 * Dagger module for the fragment scope. It exposes FuncListUseCase as a ParametersUseCase and
 * FuncListRepository as an IFuncListRepository, returning the given instances unchanged so that
 * callers depend only on those types.
 */
package net.pelsator.app.phone.di.projects;

import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.main.FuncListRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.FuncListUseCase;
import net.pelsator.app.domain.repository.main.IFuncListRepository;
import net.pelsator.base.PerFragment;

@dagger.Module
public class FunctionListModule {
    @Provides
    @PerFragment
    @Named
    ParametersUseCase provideFuncListUseCase(FuncListUseCase useCase) {
        return useCase;
    }

    @Provides
    @PerFragment
    IFuncListRepository provideFuncListRepository(FuncListRepository repository) {
        return repository;
    }
}
