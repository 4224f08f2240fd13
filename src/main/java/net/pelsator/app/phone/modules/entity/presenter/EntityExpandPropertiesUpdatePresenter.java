/*
 * Loads an entity's expanded properties and saves edited ones through a shared property use case,
 * and reports results to an attached view. setAssociatedView and setUuid must be called first,
 * because both request methods pass uuid as the request parameter and every callback goes to the
 * view. Each request shows the loading indicator before it starts. onCompleted or onError hides it
 * again.
 */
package net.pelsator.app.phone.modules.entity.presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.entity.BoExpandProperty;
import net.pelsator.app.domain.businessobject.entity.BoExtendProperties;
import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.entity.EntityPropertyUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.entity.IEntityContract;
import net.pelsator.base.global.AppBaseCache;

public class EntityExpandPropertiesUpdatePresenter implements IEntityContract.IEntityExpandUpdatePresenter {
    /**
     * Holds the use case after the constructor's cast. The same object takes the uuid and
     * properties for each request, so one call's settings stay on it until the next call replaces
     * them.
     */
    private EntityPropertyUseCase propertyUseCase;
    private IEntityContract.IEntityExpandUpdateView entityPropertyView;
    private String uuid;
    private AppBaseCache appBaseCache;
    @Inject
    public EntityExpandPropertiesUpdatePresenter(@Named ParametersUseCase propertyUseCase, AppBaseCache appBaseCache){
        // The injected ParametersUseCase must really be an EntityPropertyUseCase, or this cast
        // throws ClassCastException and the presenter is never built.
        this.propertyUseCase = (EntityPropertyUseCase) propertyUseCase;
        this.appBaseCache = appBaseCache;
    }
    public void setUuid(String uuid){
        this.uuid = uuid;
    }
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Ends the use case's subscriptions when the screen is torn down.
        propertyUseCase.unsubscribe();
    }

    /**
     * 获取扩展属性
     */
    public void getExpendProperties() {
        showLoading();
        // Reads with the DATA_READ_EXPAND action, keyed by the uuid set through setUuid.
        propertyUseCase.setParameObject(uuid).execute(ActionEnums.DATA_READ_EXPAND, new DefaultSubscriber<BoExtendProperties>(){
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // On failure the view gets an empty list, so the screen still receives a result.
                entityPropertyView.rendExpendProperties(Collections.<BoProperty>emptyList());
                hideLoading();
            }

            @Override
            public void onNext(BoExtendProperties boExtendProperties) {
                super.onNext(boExtendProperties);
                // A null result is passed on as null, and getExpandProperties turns that into an
                // empty list.
                List<BoProperty> expendProperties  = getExpandProperties(boExtendProperties == null ? null : boExtendProperties.getProperties());
                entityPropertyView.rendExpendProperties(expendProperties);
            }
        });
    }

    /**
     * 更新扩展属性
     */
    public void updateExpendProperties(List<BoProperty> updateExpendProperties) {
        showLoading();
        // The edited list and the uuid are both set on the use case before execute, and the
        // DATA_UPDATE action sends them together.
        propertyUseCase.setProperties(updateExpendProperties).setParameObject(uuid).execute(ActionEnums.DATA_UPDATE, new DefaultSubscriber<ResultEnums>(){
            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                entityPropertyView.showError(R.string.text_error_message_update_fail);
                hideLoading();
            }

            @Override
            public void onNext(ResultEnums resultEnums) {
                super.onNext(resultEnums);
                // Any result other than SUCCESS, null included, shows the same failure message as
                // a thrown error.
                if(resultEnums ==ResultEnums.SUCCESS){
                    entityPropertyView.updateSuccess();
                }else{
                    entityPropertyView.showError(R.string.text_error_message_update_fail);
                }
            }
        });
    }


    /**
     * 获取扩展属性列表
     */
    private List<BoProperty> getExpandProperties(List<BoExpandProperty> expandProperties) {
        // Each element goes in at index 0, so the output is reversed: [a, b, c] becomes [c, b, a].
        // A null element still adds an empty BoProperty. The id is copied here, and no group is
        // set.
        List<BoProperty> entityProperties = new ArrayList<>();
        if(expandProperties != null && (!expandProperties.isEmpty())){
            for(BoExpandProperty boExpandProperty : expandProperties){
                BoProperty boProperty = new BoProperty();
                if(boExpandProperty != null){
                    boProperty.setPropertyName(boExpandProperty.getName());
                    boProperty.setPropertyValue(boExpandProperty.getValue());
                    boProperty.setId(boExpandProperty.getId());
                }
                entityProperties.add(0, boProperty);
            }
        }
        return entityProperties;
    }

    public void showLoading() {
        entityPropertyView.showLoading();
    }

    public void hideLoading() {
        entityPropertyView.hideLoading();
    }

    /**
     * The view must be attached before any request, because showLoading and every callback go to
     * it.
     */
    public void setAssociatedView(IEntityContract.IEntityExpandUpdateView associatedView) {
        entityPropertyView = associatedView;
    }

}
