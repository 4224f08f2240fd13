/*
 * Turns the parameter map kept by the base use case into a repository query for selectable users.
 * Both build variants run the same steps. A missing map, or a RELATIVE_TYPE that
 * BimTextUtils.isNull rejects, yields an error observable carrying ParametersNullException.
 * Otherwise the optional GROUP_ID, KEY_SELECTED_USERS and KEY_EXCLUDE_SELF entries are read and
 * passed with the type name to getSelectUsers. Parameters must therefore be set before the
 * observable is built.
 */
package net.pelsator.app.domain.interactor.user;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.user.ISelectUserRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class SelectUsersUseCase extends ParametersUseCase<Object>
{
	private ISelectUserRepository selectUserRepository;
	
	@Inject
	public SelectUsersUseCase(IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread,
			ISelectUserRepository selectUserRepository)
	{
		super(IThreadExecutor, IPostExecutionThread);
		this.selectUserRepository = selectUserRepository;
	}
	
	/**
	 * The action type is not consulted, and this body matches the no-argument variant below, so a
	 * change to one needs the same change to the other.
	 */
	@Override
	protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType)
	{
		Observable observable;
		if (parametersMap == null)
		{
			observable = Observable.error(new ParametersNullException());
		}
		else
		{
			// If the value is not a String, the cast throws ClassCastException directly instead of
			// producing an error observable.
			String musterName = (String) parametersMap.get("RELATIVE_TYPE");
			if (BimTextUtils.isNull(musterName))
			{
				observable = Observable.error(new ParametersNullException());
			}
			else
			{
				//此处需要判断有木有某些key值
				ArrayList<String> excludeUsers = null;
				// GROUP_ID must hold an ArrayList of strings, which is passed on as the users to
				// exclude; when the key is absent, the repository receives null.
				if (parametersMap.keySet().contains("GROUP_ID"))
				{
					excludeUsers = (ArrayList<String>) parametersMap.get("GROUP_ID");
				}
				List<String> selectUsers = null;
				Object obj = parametersMap.get("KEY_SELECTED_USERS");
				if (obj != null)
				{
					selectUsers = (List<String>) obj;
				}
				// KEY_EXCLUDE_SELF must be a Boolean when present, since the cast unboxes it; an
				// absent or null entry keeps false.
				boolean excludeSelf = false;
				obj = parametersMap.get("KEY_EXCLUDE_SELF");
				if (obj != null)
				{
					excludeSelf = (boolean) obj;
				}
				observable = selectUserRepository.getSelectUsers(musterName, excludeUsers, selectUsers, excludeSelf);
			}
		}
		return observable;
	}
	
	@Override
	protected Observable buildUseCaseObservable()
	{
		Observable observable;
		if (parametersMap == null)
		{
			observable = Observable.error(new ParametersNullException());
		}
		else
		{
			String musterName = (String) parametersMap.get("RELATIVE_TYPE");
			if (BimTextUtils.isNull(musterName))
			{
				observable = Observable.error(new ParametersNullException());
			}
			else
			{
				//此处需要判断有木有group_id的key值
				ArrayList<String> excludeUsers = null;
				if (parametersMap.keySet().contains("GROUP_ID"))
				{
					excludeUsers = (ArrayList<String>) parametersMap.get("GROUP_ID");
				}
				List<String> selectUsers = null;
				Object obj = parametersMap.get("KEY_SELECTED_USERS");
				if (obj != null)
				{
					selectUsers = (List<String>) obj;
				}
				boolean excludeSelf = false;
				obj = parametersMap.get("KEY_EXCLUDE_SELF");
				if (obj != null)
				{
					excludeSelf = (boolean) obj;
				}
				observable = selectUserRepository.getSelectUsers(musterName, excludeUsers, selectUsers, excludeSelf);
			}
		}
		return observable;
	}
}
