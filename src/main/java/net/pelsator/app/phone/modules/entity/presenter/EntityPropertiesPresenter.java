/*
 * Builds the full property list for one entity and sends it to the view in two stages. First it
 * loads the expanded properties by uuid. Then it takes the base properties from the in-memory BIM
 * model if that model holds this entity, or else from a remote entity request that adds five
 * summary rows. getAllProperties puts the expanded rows first, removes groups the current project
 * hides, and marks where each group starts. The view, uuid and modelId must be set before
 * getProperty. The loading indicator stays up across both stages.
 */
package net.pelsator.app.phone.modules.entity.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.BIMModelControl;
import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.app.domain.businessobject.entity.BoExpandProperty;
import net.pelsator.app.domain.businessobject.entity.BoExtendProperties;
import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.entity.EntityPropertyUseCase;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.entity.IEntityContract;
import net.pelsator.base.global.AppBaseCache;

public class EntityPropertiesPresenter implements IEntityContract.IEntityPropertyPresenter {
    /**
     * One use case object serves both stages. Each stage sets the uuid again before it executes.
     */
    private EntityPropertyUseCase propertyUseCase;
    private IEntityContract.EntityPropertyView entityPropertyView;
    private String uuid;
    /**
     * Compared with the model id that BIMModelControl reports for uuid, to choose local or remote
     * base properties.
     */
    private String modelId;
    /**
     * Gives the list of hidden property groups for the current project.
     */
    private AppBaseCache appBaseCache;

    @Inject
    public EntityPropertiesPresenter(@Named ParametersUseCase propertyUseCase, AppBaseCache appBaseCache) {
        this.propertyUseCase = (EntityPropertyUseCase) propertyUseCase;
        this.appBaseCache = appBaseCache;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setModelId(String modelId){
        this.modelId = modelId;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        propertyUseCase.unsubscribe();
    }

    /**
     * 获取属性：内存中已加载该模型时使用内存数据，否则使用后台数据
     */
    public void getProperty() {
        // When BimTextUtils.isNull treats uuid as empty, nothing is requested, no loading
        // indicator is shown, and the view just gets an empty list.
        if (BimTextUtils.isNull(uuid)) {
            entityPropertyView.updateProperties(Collections.<BoProperty>emptyList());
        } else {
            getExpandProperties();
        }
    }

    private void getExpandProperties() {
        showLoading();
        propertyUseCase.setParameObject(uuid).execute(ActionEnums.DATA_READ_EXPAND, new DefaultSubscriber<BoExtendProperties>() {
            @Override
            public void onCompleted() {
                // Loading is not hidden here, because getProperties hides it when the second stage
                // ends.
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // If the first stage fails, the base properties are never requested and the view
                // gets an empty list.
                entityPropertyView.updateProperties(Collections.<BoProperty>emptyList());
                hideLoading();
            }

            @Override
            public void onNext(BoExtendProperties boExtendProperties) {
                super.onNext(boExtendProperties);
                List<BoProperty> expendProperties = getExpandProperties(boExtendProperties == null ? null : boExtendProperties.getProperties());
                // Starts the second stage and passes along the expanded list already built.
                getProperties(expendProperties);
            }
        });
    }

    /**
     * 获取属性
     * @param expendProperties 拓展属性
     */
    private void getProperties(final List<BoProperty> expendProperties) {
        boolean isBIMModeInit = BIMModelControl.getInstance().isInitialized();
        // The local path needs all three checks: the model is initialized, modelId is non-empty,
        // and it equals the entity's model id. With modelId "m1" and getEntityModelId(uuid)
        // returning "m2", the remote branch runs.
        if (isBIMModeInit && !TextUtils.isEmpty(modelId) && modelId.equals(BIMModelControl.getInstance().getEntityModelId(uuid))) {
            List<BoProperty> localProperties = getLocalProperties();
            List<BoProperty> properties = getAllProperties(localProperties, expendProperties);
            entityPropertyView.updateProperties(properties);
            hideLoading();
        } else {
            // In this remote branch, onError still shows the expanded properties already loaded.
            propertyUseCase.setParameObject(uuid).execute(new DefaultSubscriber<BoEntity>() {
                // Unlike the other callbacks, this one does not call super.onCompleted. It only
                // hides the loading indicator.
                @Override
                public void onCompleted() {
                    hideLoading();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    e.printStackTrace();
                    entityPropertyView.updateProperties(getAllProperties(null, expendProperties));
                    hideLoading();
                }

                @Override
                public void onNext(BoEntity boEntity) {
                    List<BoProperty> propertyList = boEntity==null? null : boEntity.getProperties();
                    // A null entity or a null property list becomes an empty list, so the rows
                    // below can still be added and merged.
                    if (propertyList==null) {
                        propertyList = new ArrayList<>();
                    }
                    if (boEntity!=null) {
                        // Each summary row is put in at index 0, so the last one added comes
                        // first. The list then starts name, id, floor, system, type, followed by
                        // the entity's own properties.
                        BoProperty boCategoryProperty = new BoProperty();
                        boCategoryProperty.setPropertyGroup(getString(R.string.data_entity_prop_base));
                        boCategoryProperty.setPropertyName(getString(R.string.data_entity_type));
                        // The raw category and domain values are turned into display names through
                        // BIMModelControl. The floor, id and name are used as they come.
                        String categoryName = BIMModelControl.getInstance().getCategoryName(boEntity.getCategoryName());
                        boCategoryProperty.setPropertyValue(categoryName);
                        propertyList.add(0, boCategoryProperty);

                        BoProperty boDomainProperty = new BoProperty();
                        boDomainProperty.setPropertyGroup(getString(R.string.data_entity_prop_base));
                        boDomainProperty.setPropertyName(getString(R.string.data_entity_system));
                        String domainName = BIMModelControl.getInstance().getDomainName(boEntity.getDomainName());
                        boDomainProperty.setPropertyValue(domainName);
                        propertyList.add(0, boDomainProperty);

                        BoProperty boFloorProperty = new BoProperty();
                        boFloorProperty.setPropertyGroup(getString(R.string.data_entity_prop_base));
                        boFloorProperty.setPropertyName(getString(R.string.data_entity_floor));
                        boFloorProperty.setPropertyValue(boEntity.getFloorName());
                        propertyList.add(0, boFloorProperty);

                        BoProperty boIdProperty = new BoProperty();
                        boIdProperty.setPropertyGroup(getString(R.string.data_entity_prop_base));
                        boIdProperty.setPropertyName(getString(R.string.data_entity_id));
                        boIdProperty.setPropertyValue(boEntity.getEntityId());
                        propertyList.add(0, boIdProperty);

                        BoProperty boNameProperty = new BoProperty();
                        boNameProperty.setPropertyGroup(getString(R.string.data_entity_prop_base));
                        boNameProperty.setPropertyName(getString(R.string.data_entity_name));
                        boNameProperty.setPropertyValue(boEntity.getName());
                        propertyList.add(0, boNameProperty);
                    }

                    List<BoProperty> properties = getAllProperties(propertyList, expendProperties);
                    // Loading is hidden in onCompleted and not here.
                    entityPropertyView.updateProperties(properties);
                }
            });
        }
    }

    /**
     * 标记每个分组的第一个属性显示标题
     * @param properties 属性列表
     */
    private void filterHasTitle(List<BoProperty> properties) {
        // The first row is marked, and so is any row whose group differs from the row before.
        // Groups [A, A, B, A] mark rows 0, 2 and 3. Rows are only ever set to true. Every group
        // must be non-null, since equals is called on the previous row's group.
        for(int i = 0; i < properties.size(); i ++){
            int pre = i - 1;
            if(pre < 0){
                properties.get(i).setHaveTitle(true);
            }else{
                String propPre = properties.get(pre).getPropertyGroup();
                String propNow = properties.get(i).getPropertyGroup();
                if(!propPre.equals(propNow)){
                    properties.get(i).setHaveTitle(true);
                }
            }
        }
    }

    /**
     * 获取本地（内存）属性列表
     * @return 属性列表
     */
    private List<BoProperty> getLocalProperties() {
        // Maps group name to property name to value for the element with this uuid.
        Map<String,Map<String,String>> entityinfo = BIMModelControl.getInstance().getElementParameter(uuid);
        List<BoProperty> entityProperties = new ArrayList<>();
        if(null != entityinfo && entityinfo.size()>0){
            for(String group : entityinfo.keySet()){
                Map<String, String> properties = entityinfo.get(group);
                for(String propertykey :properties.keySet()){
                    BoProperty boProperty = new BoProperty();
                    boProperty.setPropertyGroup(group);
                    boProperty.setPropertyName(propertykey);
                    boProperty.setPropertyValue(properties.get(propertykey));
                    // Rows in the basic group, matched by a resource string, go to the front at
                    // index 0, so they end up in reverse order. A row named "GUID" in that group
                    // is left out. Rows in other groups are added to the end.
                    if(boProperty.getPropertyGroup().equals(entityPropertyView.context().getString(R.string.key_property_basic))){
                        if(!"GUID".equals(boProperty.getPropertyName())){
                            entityProperties.add(0, boProperty);
                        }
                        continue;
                    }
                    entityProperties.add(boProperty);
                }
            }
        }
        return entityProperties;
    }

    /**
     * 获取扩展属性列表
     * @param expandProperties 扩展属性列表
     * @return 属性列表
     */
    private List<BoProperty> getExpandProperties(List<BoExpandProperty> expandProperties) {
        List<BoProperty> entityProperties = new ArrayList<>();
        if(expandProperties != null && (!expandProperties.isEmpty())){
            for(BoExpandProperty boExpandProperty : expandProperties){
                BoProperty boProperty = new BoProperty();
                if(boExpandProperty != null){
                    boProperty.setPropertyName(boExpandProperty.getName());
                    boProperty.setPropertyValue(boExpandProperty.getValue());
                    // Every expanded row gets the expanded-group label, so they form one titled
                    // section. Null elements keep a null group.
                    boProperty.setPropertyGroup(entityPropertyView.context().getString(R.string.data_entity_prop_expand));
                }
                // Inserting at index 0 reverses the source order, the same way the update
                // presenter does.
                entityProperties.add(0, boProperty);
            }
        }
        return entityProperties;
    }

    /**
     * 获取全部属性列表，扩展属性在前
     * @param properties 基础属性
     * @param expandProperties 扩展
     * @return 属性列表
     */
    private List<BoProperty> getAllProperties(List<BoProperty> properties, List<BoProperty> expandProperties) {
        // The base list passed in is changed in place and returned, and is not copied.
        if(properties == null){
            properties = new ArrayList<>();
        }
        if(expandProperties != null){
            // Expanded rows go in front: expanded [e1, e2] and base [n, i] give [e1, e2, n, i].
            properties.addAll(0, expandProperties);
        }
        // Hidden groups are removed before the titles are marked, so a title is never lost on a
        // removed row.
        filterEntityProperties(properties);
        filterHasTitle(properties);
        return properties;
    }

    /**
     * 过滤项目设置的不需要显示的属性分组
     * @param properties 属性列表
     */
    private void filterEntityProperties(List<BoProperty> properties) {
        if(properties != null){
            // The cache must return a non-null list for the current project id. A row is removed
            // when its group name is in that list.
            List<String> shieldProps = appBaseCache.getProjectEntityProps(appBaseCache.getProjectId());
            Iterator<BoProperty> iterator = properties.iterator();
            while(iterator.hasNext()){
                BoProperty prop = iterator.next();
                if(shieldProps.contains(prop.getPropertyGroup())){
                    iterator.remove();
                }
            }
        }
    }

    public void showLoading() {
        entityPropertyView.showLoading();
    }

    public void hideLoading() {
        entityPropertyView.hideLoading();
    }

    public void setAssociatedView(IEntityContract.EntityPropertyView associatedView) {
        entityPropertyView = associatedView;
    }

    private String getString(int id) {
        // Strings are resolved through the view's context, so this fails if no view is attached.
        return entityPropertyView.context().getResources().getString(id);
    }
}
