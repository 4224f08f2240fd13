/*
 * Binds concrete task repositories and use cases to the interface and shared ParametersUseCase
 * types that fragment-scoped consumers request. Each @Provides method returns its argument
 * unchanged: the container builds the concrete instance, and this module only decides which type
 * it is exposed as, under the @PerFragment scope.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.tasks.NoAssignTaskInfoRepository;
import net.pelsator.app.data.repository.tasks.TaskInfoRepository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.NoAssignTaskInfoUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskInfoUseCase;
import net.pelsator.app.domain.repository.tasks.INoAssignTaskInfoRespository;
import net.pelsator.app.domain.repository.tasks.ITaskInfoRespository;
import net.pelsator.base.PerFragment;

/**
 * {@link Module} for tasks.
 */
@Module
public class TasksModule {

    @Provides
    @PerFragment
    ITaskInfoRespository provideTaskInfoRespository(TaskInfoRepository taskInfoRepository) {
        return taskInfoRepository;
    }

    @Provides
    @PerFragment
    INoAssignTaskInfoRespository provideNoAssignTaskInfoRespository(NoAssignTaskInfoRepository noAssignTaskInfoRespository){
        return noAssignTaskInfoRespository;
    }

    @Provides@Named("")
    @PerFragment
    ParametersUseCase provideTaskInfoUseCase(TaskInfoUseCase taskInfoUseCase){
        return taskInfoUseCase;
    }


    @Provides@Named("noAssignTaskInfoUseCase")
    @PerFragment
    ParametersUseCase provideNoAssignTaskInfoUseCase(NoAssignTaskInfoUseCase noAssignTaskInfoUseCase){
        return noAssignTaskInfoUseCase;
    }
}
