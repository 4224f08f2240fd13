/*
 * Reads the project title from the cache, loads the last models and the latest moment, and posts a
 * comment or like on the moment chosen by setMomentId. It also refreshes permissions through the
 * use case. Repository and moment calls run on the IO scheduler and report on the Android main
 * thread. setAssociatedView must be called first, because every callback uses projectMainView
 * without a null check. doComment and doLike also need setMomentId first.
 */
package net.pelsator.app.phone.modules.projects.presenter;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.manager.moment.MomentManager;
import net.pelsator.app.data.repository.projects.ProjectModelRepository;
import net.pelsator.app.domain.businessobject.moments.BoMoment;
import net.pelsator.app.domain.businessobject.projects.VoProjectLastModels;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.phone.modules.projects.IProjectContract;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.view.BasePresenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Main project screen: title, last models, the latest moment with its comment/like, and permission
 * refresh.
 */
public class ProjectMainPresenter extends BasePresenter<IProjectContract.IProjectMainView> implements IProjectContract.IProjectMainPresenter {
    /**
     * Set only by setAssociatedView. Every view call in this class goes through this field.
     */
    private IProjectContract.IProjectMainView projectMainView;

    private ParametersUseCase authUseCase;
    private ProjectModelRepository projectModelRepository;

    private AppDataOperatorsImpl appDataOperators;
    private AppBaseCache appBaseCache;
    private MomentManager momentManager;
    /**
     * Target of doComment and doLike. It stays null until setMomentId is called, and a null value
     * is passed to the moment manager as is.
     */
    private String momentId;


    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }


    @Inject
    public ProjectMainPresenter(AppBaseCache appBaseCache,
                                ParametersUseCase parametersUseCase,
                                AppDataOperatorsImpl appDataOperators,
                                ProjectModelRepository projectModelRepository,
                                MomentManager momentManager) {
        this.appBaseCache = appBaseCache;
        this.authUseCase = parametersUseCase;
        this.appDataOperators = appDataOperators;
        this.projectModelRepository = projectModelRepository;
        this.momentManager = momentManager;
    }

    public void getTitleName() {
        // A missing cache or an empty project name leaves the current title as it was.
        if (appBaseCache != null) {
            String projName = appBaseCache.getProjectName();
            if (!TextUtils.isEmpty(projName)) {
                projectMainView.setTitleName(projName);
            }
        }
    }

    public void clearModelCache() {

    }

    /**
     * This subscription is added to subscription; on error the view is refreshed with null and the
     * error is passed to showErrorMessage.
     */
    public void getLastModels() {
        subscription.add(projectModelRepository.getLastModels()
                .map(new Func1<String, VoProjectLastModels>() {
                    @Override
                    public VoProjectLastModels call(String s) {
                        // An empty string from the repository maps to null, which reaches the view
                        // through doRefreshLastModels. Any other string is parsed as JSON into
                        // VoProjectLastModels.
                        return TextUtils.isEmpty(s) ? null : JsonSerializer.getInstance().deserialize(s, VoProjectLastModels.class);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VoProjectLastModels>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMessage(new DefaultErrorBundle(e));
                        projectMainView.doRefreshLastModels(null);
                    }

                    @Override
                    public void onNext(VoProjectLastModels voProjectLastModels) {
                        projectMainView.doRefreshLastModels(voProjectLastModels);
                    }
                }));

    }

    /**
     * The first moment of page 1, the project's latest; null when the project has none.
     */
    public void getLatestMoment() {
        // subscribeOn applies to the whole chain wherever it sits, so getMoments still runs on the
        // IO scheduler even though observeOn comes first.
        subscription.add(momentManager.getMoments(0, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<List<BoMoment>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMessage(new DefaultErrorBundle(e));
                    }

                    @Override
                    public void onNext(List<BoMoment> moments) {
                        // isEmpty is checked first because get(0) on an empty list would throw
                        // IndexOutOfBoundsException.
                        projectMainView.renderMomentItemData(moments.isEmpty() ? null : moments.get(0));
                    }
                }));
    }

    public void doComment(String comment) {
        showLoading();
        // The moment emitted by updateComment is rendered in place of the current one. The loading
        // indicator is hidden on either completion or error.
        subscription.add(momentManager.updateComment(momentId, comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BoMoment>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showErrorMessage(new DefaultErrorBundle(e));
                    }

                    @Override
                    public void onNext(BoMoment voMoment) {
                        projectMainView.renderMomentItemData(voMoment);
                    }
                }));
    }

    public void doLike(boolean isLike) {
        showLoading();
        // Same flow as doComment: isLike goes to updateLike, and the returned moment is rendered.
        subscription.add(momentManager.updateLike(momentId, isLike)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BoMoment>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showErrorMessage(new DefaultErrorBundle(e));
                    }

                    @Override
                    public void onNext(BoMoment voMoment) {
                        projectMainView.renderMomentItemData(voMoment);
                    }
                }));
    }

    public void getAuth() {
        showLoading();
        // authUseCase runs outside subscription. Each callback first calls the DefaultSubscriber
        // handler through super, then does its own work.
        authUseCase.execute(new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                super.onNext(resultEnums);
                // Only ERROR shows a message, built from the project_auth_update_failed string.
                // SUCCESS and any other value show nothing.
                if (resultEnums == ResultEnums.SUCCESS) {

                } else if (resultEnums == ResultEnums.ERROR) {
                    projectMainView.showError(projectMainView.appContext().getString(net.pelsator.app.phone.R.string.project_auth_update_failed));
                }
            }
        });
    }

    public void setAssociatedView(IProjectContract.IProjectMainView view) {
        projectMainView = view;
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Cancels authUseCase and the last-models and moment requests held in subscription.
     */
    @Override
    public void destroy() {
        super.destroy();
        // authUseCase was never added to subscription, so super.destroy does not reach it and it
        // needs its own unsubscribe.
        authUseCase.unsubscribe();

    }

    public void showErrorMessage(IErrorBundle errorBundle) {

    }

    public void showLoading() {
        // showLoading and hideLoading call projectMainView directly, so the view must be attached
        // before any request starts.
        projectMainView.showLoading();
    }

    public void hideLoading() {
        projectMainView.hideLoading();
    }


}
