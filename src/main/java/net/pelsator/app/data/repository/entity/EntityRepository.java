/*
 * Reads and updates an entity's properties for the current project, working with the data-layer
 * EntityRepository and EntityExtendPropertiesRepository. Each public method rejects an empty uuid
 * with an errored Observable and then reads the project id from the app base cache. Entity lookups
 * pass through filterProps, which removes properties whose group appears in the project's
 * configured list. Expand-property updates first convert each BoProperty into a BoExpandProperty.
 */
package net.pelsator.app.data.repository.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.data.entityextendproperties.EntityExtendPropertiesRepository;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.app.domain.businessobject.entity.BoExpandProperty;
import net.pelsator.app.domain.businessobject.entity.BoExtendProperties;
import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.domain.repository.entity.IEntityRespository;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;
import rx.functions.Func1;

/**
 * 实现IEntityRespository接口声明的方法。
 */
public class EntityRepository implements IEntityRespository<BoEntity> {
    private AppDataOperatorsImpl appDataOperators;
    private net.pelsator.app.data.entity.EntityRepository entityRepository;
    private EntityExtendPropertiesRepository extendPropertiesRepository;
    private QrCodeRepository qrCodeRepository;

    @Inject
    public EntityRepository(AppDataOperatorsImpl appDataOperators, EntityExtendPropertiesRepository extendPropertiesRepository, QrCodeRepository qrCodeRepository, net.pelsator.app.data.entity.EntityRepository entityRepository) {
        this.appDataOperators = appDataOperators;
        this.extendPropertiesRepository = extendPropertiesRepository;
        this.qrCodeRepository = qrCodeRepository;
        this.entityRepository = entityRepository;
    }

    @Override
    public Observable<BoEntity> getEntityPropertyByUUID(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return Observable.error(new ParametersNullException());
        }
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // The map step applies filterProps to every emitted entity, so callers only ever see the
        // filtered property list.
        Observable<BoEntity> observables = this.entityRepository.getEntityByUuid(projectId, uuid).map(new Func1<BoEntity, BoEntity>() {
            @Override
            public BoEntity call(BoEntity map) {
                return filterProps(map);
            }
        });
        return observables;
    }

    @Override
    public Observable<BoExtendProperties> getExpandPropertyByUUID(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return Observable.error(new ParametersNullException());
        }
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // Extended properties are returned as the delegate emits them, with no group filtering.
        return extendPropertiesRepository.getExpandProperty(projectId, uuid);
    }

    @Override
    public Observable<ResultEnums> updateExpandProperty(String uuid, List<BoProperty> listProperty) {
        if (TextUtils.isEmpty(uuid)) {
            return Observable.error(new ParametersNullException());
        }
        // The conversion runs before the project id is read. A null list becomes an empty update
        // list rather than an error.
        List<BoExpandProperty> expandProperties = getExpandProperties(listProperty);
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return extendPropertiesRepository.updateExpandProperty(projectId, uuid, expandProperties);
    }

    private List<BoExpandProperty> getExpandProperties(List<BoProperty> listProperty) {
        List<BoExpandProperty> expandProperties = new ArrayList<>();
        if (listProperty != null) {
            for (BoProperty property : listProperty) {
                // Name, value and id are copied from each property. Any other BoProperty fields,
                // such as the group, are not carried over.
                BoExpandProperty expandProperty = new BoExpandProperty(property.getPropertyName(), property.getPropertyValue(), property.getId());
                expandProperties.add(expandProperty);
            }
        }
        return expandProperties;
    }

    /**
     * Changes the given entity in place and returns the same instance, so any other holder of that
     * object also sees the filtered list.
     */
    private BoEntity filterProps(BoEntity boEntityProperty) {
        List<BoProperty> properties = boEntityProperty.getProperties();
        // The excluded groups are looked up per project id from the app base cache.
        List<String> projectProps = appDataOperators.getAppBaseCache().getProjectEntityProps(appDataOperators.getAppBaseCache().getProjectId());

        // With no properties, or no configured groups, the entity is returned unchanged, so an
        // empty configuration filters nothing.
        if (properties == null || properties.size() <= 0 || projectProps == null || projectProps.size() <= 0) {
            return boEntityProperty;
        }

        List<BoProperty> newProperties = new ArrayList<>();
        for (BoProperty property : properties) {
            // Listed groups are removed, not kept. For example, properties in groups A, B and C
            // with a configured list of [B] leave only A and C, in their original order.
            if (!projectProps.contains(property.getPropertyGroup())) {
                newProperties.add(property);
            }
        }

        boEntityProperty.setProperties(newProperties);
        return boEntityProperty;
    }

}
