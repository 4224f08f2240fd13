/*
 * Handles the step where a user fills in profile details. The view and the userId, userName and
 * passWord fields are set first. updateUserInfo then validates input, sends only the non-empty
 * fields through the user-info use case, and on success moves the view on with the returned name
 * and the stored password. skipUpdate moves on without any request, using the stored user name.
 * destroy calls unsubscribe on the use case.
 */
package net.pelsator.app.phone.modules.user.presenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.RegexUtils;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.basebusiness.model.user.BoUserInfo;

import rx.Subscriber;

public class CompleteUserInfoPresenter implements IUserContract.ICompleteUserInfoPresenter {
    IUserContract.ICompleteUserInfoView completeUserInfoView;
    UserInfoUseCase userInfoUseCase;
    /**
     * Kept only to pass back to the view in onNextStep; it is never put into the update request.
     */
    String passWord;
    String userName;
    String userId;

    @Inject
    public CompleteUserInfoPresenter(UserInfoUseCase userInfoUseCase) {
        this.userInfoUseCase = userInfoUseCase;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassWord(String password) {
        this.passWord = password;
    }

    public void setAssociatedView(IUserContract.ICompleteUserInfoView completeUserInfoView) {
        this.completeUserInfoView = completeUserInfoView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        userInfoUseCase.unsubscribe();
    }

    public void updateUserInfo(
            String headUri,
            String nickName,
            String email,
            String company,
            String province,
            String industry,
            String proficiency
    ) {
        // The checks run in order. A nickname over 12 characters shows an error first, so a
        // 13-character name stops here even when userId is missing. An empty nickname skips this
        // check.
        if (!BimTextUtils.isNull(nickName) && nickName.length() > 12) {
            completeUserInfoView.showError(completeUserInfoView.appContext().getString(R.string.user_nickname_error));
            return;
        }
        // Without a userId the method returns silently, with no error message and no progress
        // dialog.
        if (BimTextUtils.isNull(userId)) {
            return;
        }
        // Email is optional, and only a non-empty address must pass RegexUtils.isEmail.
        if (!BimTextUtils.isNull(email) && !RegexUtils.isEmail(email)) {
            completeUserInfoView.showError(completeUserInfoView.appContext().getString(R.string.user_email_error));
            return;
        }
        completeUserInfoView.showProgressDialog(completeUserInfoView.appContext().getString(R.string.common_waiting));
        // Empty arguments are left out of the map, so the request carries only the fields the user
        // filled in. province is sent under the key district and proficiency under profession.
        Map<String, String> parameterMap = new HashMap<>();
        if (!BimTextUtils.isNull(userId)) {
            parameterMap.put("userId", userId);
        }
        if (!BimTextUtils.isNull(nickName)) {
            parameterMap.put("nickname", nickName);
        }
        if (!BimTextUtils.isNull(email)) {
            parameterMap.put("email", email);
        }
        if (!BimTextUtils.isNull(province)) {
            parameterMap.put("district", province);
        }
        if (!BimTextUtils.isNull(industry)) {
            parameterMap.put("industry", industry);
        }
        if (!BimTextUtils.isNull(proficiency)) {
            parameterMap.put("profession", proficiency);
        }
        if (!BimTextUtils.isNull(headUri)) {
            parameterMap.put("avatar", headUri);
        }
        userInfoUseCase.setParameters(parameterMap);
        // Both onError and onNext dismiss the progress dialog shown above; onCompleted does
        // nothing.
        userInfoUseCase.execute(ActionEnums.DATA_UPDATE, new Subscriber<BoUserInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                completeUserInfoView.showError(completeUserInfoView.appContext().getString(R.string.user_edit_failed));
                completeUserInfoView.dismissProgressDialog();
            }

            @Override
            public void onNext(BoUserInfo boUserInfo) {
                // The success message also goes through showError. The next step gets the name
                // from the returned BoUserInfo, not the nickname argument.
                completeUserInfoView.showError(completeUserInfoView.appContext().getString(R.string.user_edit_success));
                completeUserInfoView.dismissProgressDialog();
                completeUserInfoView.onNextStep(boUserInfo.getName(), passWord);
            }
        });
    }

    public void skipUpdate() {
        // Uses whatever setUserName stored, which is null if it was never called.
        completeUserInfoView.onNextStep(userName, passWord);
    }
}
