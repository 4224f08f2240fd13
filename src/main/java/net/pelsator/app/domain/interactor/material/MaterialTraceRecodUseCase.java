/*
 * Reads all material trace records for the current parameterObject through the injected repository
 * when the action is DATA_READ, and returns an empty Observable otherwise. The constructor takes
 * the repository after the two executors, and its factory supplies arguments in that order.
 */
package net.pelsator.app.domain.interactor.material;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.material.IMaterialTraceRecodRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class MaterialTraceRecodUseCase extends ParametersUseCase<String> {

  private IMaterialTraceRecodRepository materialTraceRecodRepository;

  @Inject

  public MaterialTraceRecodUseCase(IThreadExecutor threadExecutor, IPostExecutionThread postExecutionThread, IMaterialTraceRecodRepository materialTraceRecodRepository) {
    super(threadExecutor, postExecutionThread);
    this.materialTraceRecodRepository = materialTraceRecodRepository;
  }

  /**
   * Only DATA_READ maps to a query. A null action throws NullPointerException at the switch.
   */
  @Override
  protected Observable buildUseCaseObservable(@NonNull ActionEnums actionEnums) {
    Observable observable;
    switch (actionEnums) {
      case DATA_READ:
        // parameterObject goes to the repository as is, with no cast or null check, so a null
        // value arrives there unchanged.
        observable = materialTraceRecodRepository.getAllMaterialTraceRecods(parameterObject);
        break;
      default:
        observable = Observable.empty();
        break;
    }
    return observable;
  }

  /**
   * This path completes immediately without items.
   */
  @Override
  protected Observable buildUseCaseObservable() {
    return Observable.empty();
  }
}
