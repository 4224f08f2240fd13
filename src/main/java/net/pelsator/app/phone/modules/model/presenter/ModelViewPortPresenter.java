/*
 * Manages saved viewpoints for the models currently open in BIMModelControl: listing them, saving
 * the current view state with a snapshot image, deleting one and restoring one. Every request goes
 * through the single ModelViewPortUseCase. Just before execute is called with an ActionEnums
 * action, the use case is given its input (a parameter map, a BoViewPort or an id). Results arrive
 * in anonymous subscribers that update the associated view. setAssociatedView must be called
 * before any method that touches the view, because that field starts as null. destroy()
 * unsubscribes the use case.
 */
package net.pelsator.app.phone.modules.model.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.BIMModelControl;
import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.cache.auth.AuthCache;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelViewPortUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.IModelContract;
import net.pelsator.app.phone.modules.model.ModelUtil;
import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * 模型视点视图管理
 */
public class ModelViewPortPresenter implements IModelContract.IModelViewPortPresenter {
    /**
     * 操作Cache
     */
    private AppDataOperatorsImpl appDataOperators;

    /**
     * Used only to answer whether the user may create issues.
     */
    private AuthCache authCache;

    private IModelContract.IModelViewPortView modelViewPortView;

    private ModelViewPortUseCase modelViewPortUseCase;

    @Inject
    public ModelViewPortPresenter(@Named ParametersUseCase modelViewPortUseCase,  AppDataOperatorsImpl appDataOperators, AuthCache authCache) {
        // The parameter is declared as ParametersUseCase but is downcast here. The injected
        // binding must therefore be a ModelViewPortUseCase, or construction throws
        // ClassCastException.
        this.modelViewPortUseCase = (ModelViewPortUseCase)modelViewPortUseCase;
        this.appDataOperators = appDataOperators;
        this.authCache = authCache;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops pending use case work, so callbacks no longer reach a view that is being torn
        // down.
        modelViewPortUseCase.unsubscribe();
    }

    /**
     * Requests viewpoints for every model id currently set in BIMModelControl, passed to the use
     * case under the map key "ids".
     */
    public void getModelViewPort() {
        modelViewPortView.showLoading(R.string.model_viewport_get);
        List<String> modelIds = BIMModelControl.getInstance().getModelIds();
        Map<String, List<String>> map =  new HashMap<>();
        map.put("ids", modelIds);
        modelViewPortUseCase.setParameters(map).execute(ActionEnums.DATA_READ, new DefaultSubscriber<List<BoViewPort>>() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loading indicator is hidden. The view receives no list and
                // no message.
                e.printStackTrace();
                hideLoading();
            }

            @Override
            public void onNext(List<BoViewPort> boViewPortList) {
                // A null result is replaced with an empty list, so renderModelViewPortData always
                // gets a non-null list.
                if (boViewPortList == null) {
                    boViewPortList = new ArrayList<>();
                }
                modelViewPortView.renderModelViewPortData(boViewPortList);
            }
        });
    }

    public boolean haveCreateTopicAuth() {
        return authCache.issuesCreate();
    }

    /**
     * Captures the current view state string and the open model ids from BIMModelControl.
     * ModelUtil packs them, together with the image path and name, into a BoViewPort, which is
     * submitted as DATA_CREATE.
     */
    public void uploadViewPort(String imagePath, String viewPortName) {
        showLoading();

        List<String> modelIds = BIMModelControl.getInstance().getModelIds();
        String posmes = BIMModelControl.getInstance().saveViewState();
        BoViewPort boViewPort = ModelUtil.getModelViewPort(imagePath, viewPortName, posmes, modelIds);
        modelViewPortUseCase.setBoViewPort(boViewPort).execute(ActionEnums.DATA_CREATE, new DefaultSubscriber<BoViewPort>() {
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
            public void onNext(BoViewPort boViewPortResult) {
                if (boViewPortResult != null) {
                    // A result flagged as local also shows an offline message. Both branches still
                    // pass the result to uploadViewPortDone, so the view adds it either way.
                    if (boViewPortResult.isLocal()) {
                        modelViewPortView.showMessage(R.string.model_viewport_offline);
                        modelViewPortView.uploadViewPortDone(boViewPortResult);
                    } else {
                        modelViewPortView.uploadViewPortDone(boViewPortResult);
                    }
                }
                else {
                    // A null result counts as failure: the view shows a message and
                    // uploadViewPortDone is not called.
                    modelViewPortView.showMessage(R.string.model_viewport_failed);
                }
            }
        });
    }

    public void deleteViewPort(BoViewPort viewPort) {
        // Nothing is sent without a non-empty id, because the delete request is keyed by the id
        // alone.
        if (viewPort == null || TextUtils.isEmpty(viewPort.getId())) {
            return ;
        }
        // Completion is ignored here. The view hears back when onNext receives
        // ResultEnums.SUCCESS; an error or any other result shows a failure message.
        modelViewPortUseCase.setParameObject(viewPort.getId()).execute(ActionEnums.DATA_DELETE, new DefaultSubscriber<ResultEnums>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                modelViewPortView.showMessage(R.string.exception_message_generic);
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                if (resultEnums == ResultEnums.SUCCESS) {
                    modelViewPortView.deleteViewPortDone(viewPort);
                } else {
                    modelViewPortView.showMessage(R.string.exception_message_generic);
                }
            }
        });

    }

    public void restoreViewPort(BoViewPort viewPort) {
        // Loading is shown before the null check, so the null path must hide it again before
        // returning.
        modelViewPortView.showLoading(R.string.model_viewport_zoom);
        if (viewPort == null) {
            modelViewPortView.hideLoading();
            return;
        }
        String posMes = viewPort.getPosmes();
        // An empty state string skips loadViewState, but restoreSuccess is still reported to the
        // view.
        if (!TextUtils.isEmpty(posMes)) {
            BIMModelControl.getInstance().loadViewState(posMes);
        }
        modelViewPortView.restoreSuccess();
        modelViewPortView.hideLoading();
    }

    public void showLoading() {
        modelViewPortView.showLoading();
    }

    public void hideLoading() {
        modelViewPortView.hideLoading();
    }

    /**
     * Must be called before any other method that reaches modelViewPortView.
     */
    public void setAssociatedView(IModelContract.IModelViewPortView iModelViewPortView) {
        this.modelViewPortView = iModelViewPortView;
    }
}
