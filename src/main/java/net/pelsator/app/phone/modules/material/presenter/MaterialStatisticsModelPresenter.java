/*
 * Loads every model tag through the model use case, shows the tags in its view and keeps a flat
 * list of all their models for local search. getModelList clears that list and then refills it in
 * onNext from each tag's models before handing the tags to the view. searchModel filters only what
 * has been loaded so far. setAssociatedView must be called first, because loading, rendering and
 * error display all go through modelView.
 */
package net.pelsator.app.phone.modules.material.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ModelListTypeEnum;
import net.pelsator.app.common.exception.DefaultErrorBundle;
import net.pelsator.app.common.exception.ErrorMessageFactory;
import net.pelsator.app.common.exception.IErrorBundle;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.domain.businessobject.models.VoModelTag;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.model.ModelUseCase;
import net.pelsator.app.phone.modules.material.IMaterialContract;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;

public class MaterialStatisticsModelPresenter implements IMaterialContract.IMaterialModelListPresenter {

    private IMaterialContract.IMaterialModelListView modelView;
    private final ModelUseCase modelUseCase;
    /**
     * Flat copy of the models from all loaded tags; it is cleared at the start of each load, so it
     * stays empty until onNext arrives.
     */
    private List<VoModel> serverModels;

    private int taskSize = 0;

    private AppBaseCache appBaseCache;
    private AppNetStatus appNetStatus;
    private boolean needOpen = false;

    @Inject
    public MaterialStatisticsModelPresenter(@Named("models")ParametersUseCase modelUseCase, AppBaseCache appBaseCache, AppNetStatus appNetStatus) {
        // The use case bound under the name models must be a ModelUseCase, because getModelList
        // calls its setRefresh; any other type fails here with a ClassCastException.
        this.modelUseCase = (ModelUseCase) modelUseCase;
        this.appBaseCache = appBaseCache;
        this.appNetStatus = appNetStatus;
    }

    /**
     * Case-sensitive substring match on model names: searching Pump finds Water Pump but not pump.
     * A null or empty search string returns an empty list.
     */
    public List<VoModel> searchModel(String searchString) {
        List<VoModel> searchModels = new ArrayList<>();
        if(!TextUtils.isEmpty(searchString)) {
            if(serverModels != null && serverModels.size() > 0) {
                for(VoModel voModel : serverModels ) {
                    if(voModel.getName().contains(searchString)) {
                        searchModels.add(voModel);
                    }
                }
            }
        }
        return searchModels;
    }

    public void getModelList(boolean needRefresh) {
        this.modelView.showLoading();
        if(serverModels == null) {
            serverModels = new ArrayList<>();
        } else if (serverModels.size() > 0) {
            serverModels.clear();
        }

        // needRefresh is forwarded unchanged to setRefresh, and the MODEL_ALL key asks for every
        // model type.
        modelUseCase.setRefresh(needRefresh).setParameterEnumValue(ModelListTypeEnum.MODEL_ALL.getKey()).execute(new DefaultSubscriber<List<VoModelTag>>() {
            @Override
            public void onCompleted() {
                modelView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                modelView.hideLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onNext(List<VoModelTag> modelTags) {
                if (modelTags != null && modelTags.size() > 0) {
                    for(VoModelTag voModelTag : modelTags) {
                        List<VoModel> voModels = voModelTag.getModels();
                        if(voModels != null && voModels.size() > 0) {
                            serverModels.addAll(voModels);
                        }
                    }
                }
                // needClear is always true here, so each load replaces what the view shows.
                setModelList(true, modelTags);
            }
        });
    }

    /**
     * Skips the view when there are no tags, so a null or empty result leaves the view's list
     * untouched while onCompleted still hides loading.
     */
    private void setModelList(boolean needClear,List<VoModelTag> modelTags) {
        if (modelTags != null && modelTags.size() > 0) {
            modelView.renderModelList(needClear, modelTags);
        }
    }

    public void setAssociatedView(IMaterialContract.IMaterialModelListView iMaterialModelListView) {
        this.modelView = iMaterialModelListView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.modelUseCase.unsubscribe();
        if(needOpen) {
            needOpen = false;
        }
    }

    public void showErrorMessage(IErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(this.modelView.appContext(), errorBundle.getException());
        this.modelView.showError(errorMessage);
    }
}
