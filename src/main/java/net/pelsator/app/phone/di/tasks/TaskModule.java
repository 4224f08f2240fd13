/*
 * Binds concrete task classes to the interfaces the task screens ask for. Each @Provides method
 * returns its argument unchanged, so the module changes only the type under which an object is
 * offered. @PerFragment keeps one instance of each binding per scoped component.
 */
package net.pelsator.app.phone.di.tasks;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.pelsator.app.data.repository.tasks.TaskDetailRespository;
import net.pelsator.app.data.repository.tasks.TaskResponseRespository;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskResponseUseCase;
import net.pelsator.app.domain.interactor.tasks.TaskUseCase;
import net.pelsator.app.domain.repository.tasks.ITaskDetailRespository;
import net.pelsator.app.domain.repository.tasks.ITaskResponseRespository;
import net.pelsator.base.PerFragment;

@Module public class TaskModule {

  @Provides @PerFragment ITaskDetailRespository provideTaskDetailRespository(
      TaskDetailRespository taskDetailRepository) {
    return taskDetailRepository;
  }

  @Provides @PerFragment ITaskResponseRespository provideTaskResponseRespository(
      TaskResponseRespository responseRespository) {
    return responseRespository;
  }

  @Provides @PerFragment @Named("taskUseCase") ParametersUseCase provideTaskUseCase(TaskUseCase taskUseCase) {
    return taskUseCase;
  }

  @Provides @PerFragment @Named("taskResponseUseCase") ParametersUseCase provideTaskResponseUseCase(
      TaskResponseUseCase responseUseCase) {
    return responseUseCase;
  }
}
