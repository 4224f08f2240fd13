/*
 * Fetches the function list through the injected use case and shows it on the attached view. Any
 * error is turned into message text by ErrorMessageFactory. The view must be attached with
 * setAssociatedView before getFunctionList runs, since both results and errors go straight to it.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.user.FuncListUseCase;
import net.pelsator.app.phone.modules.projects.IProjectContract;

public class FunctionListPresenter implements IProjectContract.IFunctionListPresenter {

    private IProjectContract.IProjectFounctionView projectFounctionView;
    private FuncListUseCase funcListUseCase;

    @Inject
    public FunctionListPresenter(@Named("functionEdit")ParametersUseCase parametersUseCase) {
        // The injected functionEdit use case is cast to FuncListUseCase. The binding must supply
        // that type, or construction throws ClassCastException.
        this.funcListUseCase = (FuncListUseCase) parametersUseCase;
    }

    public void setAssociatedView(IProjectContract.IProjectFounctionView view) {
        this.projectFounctionView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        funcListUseCase.unsubscribe();
    }

    public void showErrorMessage(IErrorBundle errorBundle) {
        // The view's application context lets ErrorMessageFactory resolve the text for the wrapped
        // exception.
        String errorMessage = ErrorMessageFactory.create(projectFounctionView.appContext(),
                errorBundle.getException());
        projectFounctionView.showError(errorMessage);
    }

    public void getFunctionList() {
        // Runs without an action argument and shows no loading indicator; completion does nothing.
        funcListUseCase.execute(new DefaultSubscriber<List<BoFunction>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(List<BoFunction> boFunctionList) {
                showFuncList(boFunctionList);
            }
        });
    }

    private void showFuncList(List<BoFunction> boFunctionList) {
        projectFounctionView.showFuncList(boFunctionList);
    }
}
