/*
 * Sends user feedback. postAdvice puts the non-empty content and email into a parameter map, shows
 * loading and runs the user-info use case with the advice action. It then reports success or
 * failure to the bound view through a message string. setAssociatedView must come before
 * postAdvice, because the view is used before the request starts. destroy unsubscribes the use
 * case.
 */
package net.pelsator.app.phone.modules.user.presenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.UserInfoUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.user.IUserContract;

import rx.Subscriber;

public class CustomerAdvicesPresenter implements IUserContract.ICustomerAdvicesPresenter {

    IUserContract.ICustomerAdvicesView advicesView;
    UserInfoUseCase userInfoUseCase;

    @Inject
    public CustomerAdvicesPresenter(@Named ParametersUseCase userInfoUseCase){
        // The injected ParametersUseCase is cast to UserInfoUseCase, so the binding must provide
        // that type.
        this.userInfoUseCase = (UserInfoUseCase) userInfoUseCase;
    }

    public void postAdvice(String content, String email) {
        // Empty content or email is left out of the map rather than sent empty. If both are empty,
        // the request still goes out with an empty map.
        Map<String,String> parametersMap =new HashMap<>();
        if (!BimTextUtils.isNull(content)) {
            parametersMap.put("content", content);
        }
        if (!BimTextUtils.isNull(email)) {
            parametersMap.put("email", email);
        }
        userInfoUseCase.setParameters(parametersMap);
        advicesView.showLoading();
        userInfoUseCase.execute(ActionEnums.ACTION_ADVICE, new Subscriber<ResultEnums>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                advicesView.showError(advicesView.appContext().getString(R.string.user_send_error));
                advicesView.hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                // Only SUCCESS calls onFeedFinished. Any other result, null included, shows the
                // same send-error message as onError and just hides loading.
                if (resultEnums == ResultEnums.SUCCESS) {
                    advicesView.showError(advicesView.appContext().getString(R.string.user_send_success));
                    advicesView.hideLoading();
                    advicesView.onFeedFinished();
                } else {
                    advicesView.showError(advicesView.appContext().getString(R.string.user_send_error));
                    advicesView.hideLoading();
                }
            }
        });
    }

    public void setAssociatedView(IUserContract.ICustomerAdvicesView customerAdvicesView) {
        this.advicesView = customerAdvicesView;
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
}
