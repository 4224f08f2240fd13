/*
 * Drives the main screen. It configures push delivery and binds the socket service to the server,
 * loads a notice result for the view's indicator, and loads a project either from an object or
 * from an id, with a waiting dialog shown until the load ends. Its collaborators arrive through
 * the constructor, but the view arrives only through setAssociatedView. That call must come before
 * any method that reaches mainView. The two use cases are shared by all calls and are released
 * together in destroy.
 */
package net.pelsator.app.phone.modules.main.presenter;

import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.main.ui.IMainView;
import net.pelsator.app.phone.services.BimSocketService;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;

/**
 * 说明:   主界面逻辑处理类
 */
public class MainPresenter implements IMainPresenter<IMainView> {

    /**
     * Null until setAssociatedView is called; the subscriber callbacks below dereference it
     * without a check.
     */
    private IMainView mainView;
    /**
     * Injected under the name "updateData"; both project loads reuse this one instance, each
     * storing its own parameter on it before executing.
     */
    private ParametersUseCase updateUseCase;
    private AppBaseCache appBaseCache;
    /**
     * Injected under the name "noticeData"; only getNoticeNum executes it.
     */
    private ParametersUseCase noticeUseCase;
    private AppNetStatus appNetStatus;

    @Inject public MainPresenter(AppNetStatus appNetStatus, AppBaseCache appBaseCache,
                                 @Named("updateData") ParametersUseCase updateUseCase,
                                 @Named("noticeData")ParametersUseCase noticeUseCase){
        this.updateUseCase=updateUseCase;
        this.appBaseCache=appBaseCache;
        this.noticeUseCase=noticeUseCase;
        this.appNetStatus = appNetStatus;
    }


    /**
     * Push settings change only when the network is connected. If the user's notice setting is on,
     * a stopped push is resumed; otherwise push is stopped. In both cases the alias becomes the
     * cached user id. The server bind below runs whether or not the network is up and receives the
     * connectivity flag itself. The binder must be a BimSocketService.MyBinder, or the cast throws
     * ClassCastException.
     */
    public void injectSocketIo(IBinder iBinder){
        if (appNetStatus.isNetworkConnected()){
            boolean isReceiveMessage = appBaseCache.getPersonalNoticeSettings();
            if (isReceiveMessage){
                if (JPushInterface.isPushStopped(mainView.appContext())) {
                    JPushInterface.resumePush(mainView.appContext());
                }
            } else {
                JPushInterface.stopPush(mainView.appContext());
            }
            JPushInterface.setAlias(mainView.appContext(), appBaseCache.getUserId(), null);//设置极光推送别名
        }

        ((BimSocketService.MyBinder)(iBinder)).getService().doBindServer(appBaseCache.getServerAddr(),
                appBaseCache.getSessionId(), appNetStatus.isNetworkConnected());
    }

    /**
     * Each emitted result goes straight to the view; completion and errors get only
     * DefaultSubscriber's default handling.
     */
    public void getNoticeNum(){
        noticeUseCase.execute(ActionEnums.DATA_READ, new DefaultSubscriber<ResultEnums>(){
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                mainView.renderNoticeData(resultEnums);
            }
        });
    }

    //初始化工程
    public void initProjectData(VoProject project){
        // The dialog is shown before execute and dismissed in both onCompleted and onError, so the
        // load's terminal event closes it whether it succeeds or fails; onNext only triggers
        // navigation.
        mainView.showProgressDialog(R.string.common_waiting);
        // The project object is stored on the shared use case and execute is called in one chained
        // expression, so the parameter and the action DATA_READ_BY_BEAN travel together.
        updateUseCase.setParameObject(project)
                .execute(ActionEnums.DATA_READ_BY_BEAN, new DefaultSubscriber<BoProgress>(){
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mainView.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mainView.dismissDialog();
                    }

                    @Override
                    public void onNext(BoProgress boProgress) {
                        mainView.doneInitProj();
                    }
                });
    }

    //根据ID加载工程
    public void initProjectDataById(String projectId){
        mainView.showProgressDialog(R.string.common_waiting);
        // Same flow as initProjectData, but the use case receives the id string and runs
        // DATA_READ_BY_ID.
        updateUseCase.setParameObject(projectId)
                .execute(ActionEnums.DATA_READ_BY_ID, new DefaultSubscriber<BoProgress>(){
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        mainView.dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mainView.dismissDialog();
                    }

                    @Override
                    public void onNext(BoProgress boProgress) {
                        mainView.doneInitProj();
                    }
                });
    }

    public void setAssociatedView(IMainView view) {
        mainView = view;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are released here; resume and pause do nothing.
        noticeUseCase.unsubscribe();
        updateUseCase.unsubscribe();
    }
}
