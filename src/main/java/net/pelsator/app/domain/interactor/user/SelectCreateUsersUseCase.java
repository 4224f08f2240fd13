/*
 * Supplies an observable that loads the create-user node list from the injected repository, run on
 * the executor pair passed to the base use case.
 */
package net.pelsator.app.domain.interactor.user;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.user.ISelectCreateUserRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class SelectCreateUsersUseCase extends ParametersUseCase<Object>
{
	private ISelectCreateUserRepository selectUserRepository;
	
	@Inject
	public SelectCreateUsersUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread,
			ISelectCreateUserRepository selectUserRepository)
	{
		super(IThreadExecutor, IPostExecutionThread);
		this.selectUserRepository = selectUserRepository;
	}
	
	/**
	 * The action type is ignored, so every action and the no-argument variant below return the
	 * same repository call, and no parameters set on the base class are read.
	 */
	@Override
	protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType)
	{
		
		return selectUserRepository.getCreateUsesrNodeList();
	}
	
	@Override
	protected Observable buildUseCaseObservable()
	{
		return selectUserRepository.getCreateUsesrNodeList();
	}
}
