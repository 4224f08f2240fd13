/*
 * Chooses between login and logout on the injected repository by action type; the no-argument
 * build path logs in.
 */
package net.pelsator.app.domain.interactor.user;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.user.IUserRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * User login and logout use case, built on the IUserRepository interface
 * that is injected in the constructor.
 */
public class UserLoginUseCase extends ParametersUseCase
{
	private final IUserRepository userRepository;
	
	@Inject
	public UserLoginUseCase(IUserRepository userRepository, IThreadExecutor IThreadExecutor,
			IPostExecutionThread IPostExecutionThread)
	{
		super(IThreadExecutor, IPostExecutionThread);
		this.userRepository = userRepository;
	}
	
	/**
	 * ACTION_CONFIRM hands the whole parameter map, possibly null, to login, and ACTION_CANCEL
	 * ignores parameters. Any other action gives an empty observable that completes without items.
	 * A null map is passed on as is rather than becoming a ParametersNullException.
	 */
	@Override
	protected Observable buildUseCaseObservable(ActionEnums actionType)
	{
		
		Observable observable;
		switch (actionType)
		{
			case ACTION_CONFIRM:
				observable = userRepository.login(parametersMap);
				break;
			case ACTION_CANCEL:
				observable = userRepository.logout();
				break;
			default:
				observable = Observable.empty();
				break;
		}
		return observable;
	}
	
	
	@Override
	protected Observable buildUseCaseObservable()
	{
		return userRepository.login(parametersMap);
	}
}
