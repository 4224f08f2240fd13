/*
 * Maps an action type to one call on the user-info repository, taking inputs from the base use
 * case's parameter map, enum value or object. Reading the logged-in user, checking whether a user
 * exists, registering, updating a profile, sending feedback, changing the avatar and measuring
 * directory size each have their own branch. Any other action gives an empty observable. The
 * no-argument variant reads the logged-in user.
 */
package net.pelsator.app.domain.interactor.user;

import android.support.annotation.NonNull;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.UserTypeEnum;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.repository.user.IUserInfoRepository;
import net.pelsator.base.executor.IPostExecutionThread;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

public class UserInfoUseCase extends ParametersUseCase
{
	private IUserInfoRepository userInfoRepository;
	
	@Inject
	protected UserInfoUseCase(IUserInfoRepository userInfoRepository,
			IThreadExecutor IThreadExecutor, IPostExecutionThread IPostExecutionThread)
	{
		super(IThreadExecutor, IPostExecutionThread);
		this.userInfoRepository = userInfoRepository;
	}
	
	@Override
	protected Observable buildUseCaseObservable(@NonNull ActionEnums actionType)
	{
		Observable observable;
		switch (actionType)
		{
			case DATA_READ:
				observable = userInfoRepository.getLoginUserInfo();
				break;
			case DATA_READ_EXPAND:
				observable = userInfoRepository.getLoginUserInfoExpand();
				break;
			// The lookup uses MOBILE only when parameterEnumValue equals UserTypeEnum.MOBILE's
			// key, and any other value falls back to USER_NAME. A missing map sends a null
			// USER_VALUE to the repository instead of an error.
			case DATA_SEARCH:
				UserTypeEnum utem;
				if (parameterEnumValue == UserTypeEnum.MOBILE.getKey())
				{
					utem = UserTypeEnum.MOBILE;
				}
				else
				{
					utem = UserTypeEnum.USER_NAME;
				}
				String userValue = null;
				if (parametersMap != null)
				{
					userValue = (String) parametersMap.get("USER_VALUE");
				}
				observable = userInfoRepository.getUserExists(utem, userValue);
				break;
			// Registration and update fail with ParametersNullException only when the whole map is
			// missing; absent individual keys are passed on as null.
			case DATA_CREATE:
				if (parametersMap == null)
				{
					observable = Observable.error(new ParametersNullException());
				}
				else
				{
					String phoneNumber = (String) parametersMap.get("phoneNumber");
					String userName = (String) parametersMap.get("name");
					String passWord = (String) parametersMap.get("password");
					observable = userInfoRepository.registerUser(phoneNumber, userName, passWord);
				}
				break;
			case DATA_UPDATE:
				if (parametersMap == null)
				{
					observable = Observable.error(new ParametersNullException());
				}
				else
				{
					String phoneNumber = (String) parametersMap.get("phoneNumber");
					String nickName = (String) parametersMap.get("nickname");
					String passWord = (String) parametersMap.get("password");
					String userId = (String) parametersMap.get("userId");
					String email = (String) parametersMap.get("email");
					String avatar = (String) parametersMap.get("avatar");
					String district = (String) parametersMap.get("district");
					String industry = (String) parametersMap.get("industry");
					String profession = (String) parametersMap.get("profession");
					// The arguments are in a different order from the reads: userId first, then
					// nickname, email, avatar, password, phone number, district, industry and
					// profession.
					observable = userInfoRepository.updateUser(userId, nickName, email, avatar,
							passWord, phoneNumber, district, industry, profession);
				}
				break;
			case ACTION_ADVICE:
				if (parametersMap == null)
				{
					observable = Observable.error(new ParametersNullException());
				}
				else
				{
					String content = (String) parametersMap.get("content");
					String email = (String) parametersMap.get("email");
					// The first argument is the fixed platform label "Android", sent with the
					// content and email.
					observable = userInfoRepository.postAdvice("Android", content, email);
				}
				break;
			// Avatar and path come from parameterObject rather than the map. The cast fails if it
			// holds something other than a String, while a null object passes through as null.
			case DATA_UPLOAD://change avatar
				String avatar = (String) parameterObject;
				observable = userInfoRepository.updateAvataar(avatar);
				break;
			case ACTION_ONE:
				String path = (String) parameterObject;
				observable = userInfoRepository.getFileDirsSize(path);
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
		return userInfoRepository.getLoginUserInfo();
	}
}
