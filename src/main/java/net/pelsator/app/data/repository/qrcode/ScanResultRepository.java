/*
 * Supplies scan-result screens with view objects: selection sets looked up by id and entities
 * looked up by uuid, both within the project held in AppBaseCache. Each public method rejects a
 * null or empty id list with ParametersNullException before any lookup. The entity path also fails
 * fast with NetworkConnectionException when the network is reported down. Private helpers convert
 * business objects to view objects, drop null conversions and keep one entity per uuid.
 */
package net.pelsator.app.data.repository.qrcode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.entitymapper.entity.EntityBaseInfoDataMapper;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.entity.BoEntity;
import net.pelsator.app.domain.businessobject.entity.VoEntity;
import net.pelsator.app.domain.businessobject.selectionset.VoSelectionSet;
import net.pelsator.app.domain.repository.qrcode.IScanResultRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.RetrofitClient;

import rx.Observable;
import rx.functions.Func1;

public class ScanResultRepository implements IScanResultRepository {
    private SelectionSetRepostory setRepostory;
    private RetrofitClient retrofitClient;
    private EntityBaseInfoDataMapper entityBaseInfoDataMapper;
    private AppBaseCache appBaseCache;
    private AppNetStatus appNetStatus;
    private EntityRepository entityRepository;
    @Inject
    public ScanResultRepository(EntityBaseInfoDataMapper entityBaseInfoDataMapper, SelectionSetRepostory setRepostory, AppDataOperatorsImpl appDataOperators, AppBaseCache appBaseCache, AppNetStatus appNetStatus, EntityRepository entityRepository){
        this.entityBaseInfoDataMapper = entityBaseInfoDataMapper;
        this.setRepostory = setRepostory;
        // Only the Retrofit client is kept from the operators object; the operators instance
        // itself is not stored.
        this.retrofitClient = appDataOperators.getRetrofitClient();
        this.appBaseCache = appBaseCache;
        this.appNetStatus = appNetStatus;
        this.entityRepository = entityRepository;
    }
    @Override
    public Observable<List<VoSelectionSet>> getSelectionSetInfo(List<String> uuids) {
        // An empty list errors here, whereas QrScanRepository.getSelectionSets returns an empty
        // result for the same input.
        if(uuids == null || uuids.size() == 0){
            return Observable.error(new ParametersNullException());
        }else {
            // The project id is read when this method is called and passed on without a null
            // check.
            String projectId = appBaseCache.getProjectId();
            return setRepostory.getSelectionSetsByIds(projectId, uuids).map(new Func1<List<BoSelectionSet>, List<VoSelectionSet>>() {
                @Override
                public List<VoSelectionSet> call(List<BoSelectionSet> boSelectionSets) {
                    return toVos(boSelectionSets);
                }
            });
        }
    }

    @Override
    public Observable<List<VoEntity>> getBaseEntityInfo(List<String> uuids) {
        if(uuids == null || uuids.size() == 0){
            return Observable.error(new ParametersNullException());
        }else {
            // The connection check runs once, when the observable is built, not again when it is
            // subscribed.
            if(!appNetStatus.isNetworkConnected()){
                return Observable.error(new NetworkConnectionException());
            }else {
                return entityRepository.getEntitesByUuids(appBaseCache.getProjectId(), uuids).map(new Func1<List<BoEntity>, List<VoEntity>>() {
                    @Override
                    public List<VoEntity> call(List<BoEntity> boEntities) {
                        List<VoEntity> voEntities = new ArrayList<VoEntity>();
                        // A null or empty result from the entity lookup yields an empty list
                        // rather than an error.
                        if(boEntities != null && !boEntities.isEmpty()){
                            for(BoEntity boEntity : boEntities){
                                VoEntity voEntity = boEntity.toVo();
                                if(voEntity != null){
                                    voEntities.add(voEntity);
                                }
                            }
                        }
                        // Entities whose toVo returned null are already left out before
                        // de-duplication.
                        return filterEntityInfos(voEntities);
                    }
                });
            }
        }
    }
    /**
     * Keeps one entity per uuid, with a later entry replacing an earlier one that has the same
     * uuid. Example: [A(u1), B(u2), C(u1)] yields two entries, C for u1 and B for u2. Output order
     * follows HashMap iteration, not input order. Entities with a null uuid collapse into one
     * entry.
     */
    private List<VoEntity> filterEntityInfos(List<VoEntity> boEntityBaseInfos){
        List<VoEntity> result;
        Map<String, VoEntity> boEntityBaseInfoMap = new HashMap<>();
        if(boEntityBaseInfos != null && boEntityBaseInfos.size() > 0){
            for (VoEntity boEntityBaseInfo: boEntityBaseInfos){
                boEntityBaseInfoMap.put(boEntityBaseInfo.getUuid(), boEntityBaseInfo);
            }
            result = new ArrayList<>(boEntityBaseInfoMap.values());
        }else {
            result = new ArrayList<>();
        }
        return result;
    }
    /**
     * toVo returns null for null business objects, and those are skipped here, so the output may
     * be shorter than the input.
     */
    private List<VoSelectionSet> toVos(List<BoSelectionSet> bos) {
        List<VoSelectionSet> vos = new ArrayList<>();
        VoSelectionSet vo;
        for(BoSelectionSet bo : bos) {
            vo = toVo(bo);
            if(vo != null) {
                vos.add(vo);
            }
        }
        return vos;
    }

    private VoSelectionSet toVo(BoSelectionSet bo) {
        VoSelectionSet vo = null;
        if(bo == null) {
            return vo;
        }
        vo = new VoSelectionSet();
        vo.setSetId(bo.getId());
        vo.setSetName(bo.getName());
        vo.setModelId(bo.getModelId());
        vo.setUuids(bo.getUuids());
        // entitySize mirrors the uuid count, e.g. three uuids give 3, and falls back to 0 when the
        // uuid list is null.
        vo.setEntitySize(bo.getUuids() == null ? 0 : bo.getUuids().size());
        return vo;
    }
}
