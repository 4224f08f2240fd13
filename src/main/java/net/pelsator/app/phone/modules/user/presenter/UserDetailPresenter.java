/*
 * Sits between the user detail view and UserInfoUseCase. setAssociatedView attaches the view.
 * initView and uploadAvatar each run the use case with a different ActionEnums action and send the
 * result to the view. destroy unsubscribes and detaches the view. Every callback checks the view
 * for null, so results that arrive after destroy are dropped.
 */
package net.pelsator.app.phone.modules.user.presenter;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.phone.modules.user.IUserContract;
import net.pelsator.basebusiness.model.user.BoUserInfo;

/**
 * Loads the logged-in user's detail (with register date and circles) and uploads a new avatar.
 */
public class UserDetailPresenter implements IUserContract.IUserDetailPresenter {
    private IUserContract.IUserDetailView userDetailView;
    private UserInfoUseCase userInfoUseCase;

    @Inject
    public UserDetailPresenter(@Named ParametersUseCase userInfoUseCase) {
        // The injected ParametersUseCase is cast here, so a named binding that supplies another
        // type fails with ClassCastException when the presenter is created.
        this.userInfoUseCase = (UserInfoUseCase) userInfoUseCase;
    }

    public void setAssociatedView(IUserContract.IUserDetailView view) {
        this.userDetailView = view;
    }

    /**
     * Reads the expanded user info; the view gets it through initData.
     */
    public void initView() {
        userInfoUseCase.execute(ActionEnums.DATA_READ_EXPAND, new DefaultSubscriber<BoUserInfo>() {
            @Override
            public void onError(Throwable throwable) {
                if (userDetailView != null) {
                    userDetailView.showError(ErrorMessageFactory.create(userDetailView.appContext(),
                            new DefaultErrorBundle(throwable).getException()));
                }
            }

            @Override
            public void onNext(BoUserInfo boUserInfo) {
                if (userDetailView != null) {
                    userDetailView.initData(boUserInfo);
                }
            }
        });
    }

    /**
     * Uploads the image at filePath as the new avatar; the view is told the outcome once.
     */
    public void uploadAvatar(String filePath) {
        // The path is set on the use case as its parameter object before DATA_UPLOAD runs, so each
        // upload carries its own file.
        userInfoUseCase.setParameObject(filePath).execute(ActionEnums.DATA_UPLOAD, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onError(Throwable throwable) {
                if (userDetailView != null) {
                    // Any error is reported to the view as a failed upload.
                    userDetailView.showUploadResult(false);
                }
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                if (userDetailView != null) {
                    // Only ResultEnums.SUCCESS counts as success; every other value is shown as a
                    // failure.
                    userDetailView.showUploadResult(resultEnums == ResultEnums.SUCCESS);
                }
            }
        });
    }

    /**
     * resume and pause need no work; only destroy releases anything.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribing first stops pending callbacks. Nulling the view afterwards lets the null
        // checks drop anything still in flight and releases the destroyed view.
        userInfoUseCase.unsubscribe();
        userDetailView = null;
    }
}
