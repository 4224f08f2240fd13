/*
 * Turns a viewport id, or selection-set ids and linked entities, into a list of BoZoomInfo
 * entries, each pairing a VoModel looked up by model id with either a viewport or a list of uuids.
 * Every public path first waits on modelObservable, the model-list stream built once in the
 * constructor, so lookups run only after the model list has emitted. Results then go through
 * checkZoomInfos, which prunes entries and raises a specific exception when nothing usable is
 * left, and then filterZoomEntities, which merges entries for the same model. Both steps change
 * the emitted list in place; the immutable empty lists some paths return never reach a removal,
 * because checkZoomInfos throws on an empty list first.
 */
package net.pelsator.app.data.repository.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.exception.model.NoModelException;
import net.pelsator.app.common.exception.model.NoModelVisiableException;
import net.pelsator.app.common.exception.model.NoZoomInfoException;
import net.pelsator.app.data.entitymapper.model.ModelViewPortMapper;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.models.BoViewPort;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.model.ModelApi;
import net.pelsator.net.model.NetModelViewPort;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;

/**
 * jobs to do 1. get the zoom information from viewPortId 2. get the zoom
 * information from selectionSetIds 3. check the zoom information
 */

public class ModelZoomManager {
    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    private ModelViewPortMapper modelViewPortMapper;
    private ModelDataRepository modelDataRepository;
    private SelectionSetRepostory setRepostory;
    /**
     * Model-list emission that gates every lookup; a load error is replaced by a single null
     * emission, so zoom lookups still run instead of failing with the model-list error.
     */
    private Observable<List<VoModel>> modelObservable;

    /**
     * Stores the collaborators and builds modelObservable once, so getModelList is called here and
     * each instance holds one model-list stream for all of its lookups.
     */
    @Inject
    public ModelZoomManager(AppDataOperatorsImpl appDataOperators, AppNetStatus appNetStatus,ModelViewPortMapper modelViewPortMapper, ModelDataRepository modelDataRepository,
                            SelectionSetRepostory setRepostory) {
        this.appDataOperators=appDataOperators;
        this.appNetStatus=appNetStatus;
        this.modelViewPortMapper = modelViewPortMapper;
        this.modelDataRepository = modelDataRepository;
        this.setRepostory = setRepostory;
        modelObservable =modelDataRepository.getModelList()
            .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<VoModel>>>() {
                @Override
                public Observable<? extends List<VoModel>> call(Throwable throwable) {
                    // The emitted null is never read downstream; it only lets the flatMap steps
                    // run.
                    return Observable.just(null);
                }
            });
    }

    public Observable<List<BoZoomInfo>> getZoomInfoByViewPortId(final String viewPortId) {
        // Both guards are evaluated when this method is called, not on subscription, and they
        // return an error observable instead of throwing.
        if (TextUtils.isEmpty(viewPortId)) {
            return Observable.error(new NoZoomInfoException());
        }
        if (!appNetStatus.isNetworkConnected()) {
            return Observable.error(new NetworkConnectionException());
        }

        // The emitted model list is not read; flatMap only sequences the viewport request after
        // modelObservable emits, and repeats the request for each emission.
        return this.modelObservable.flatMap(new Func1<List<VoModel>, Observable<List<BoZoomInfo>>>() {
            @Override
            public Observable<List<BoZoomInfo>> call(List<VoModel> voModels) {
                return appDataOperators.getRetrofitClient().get(ModelApi.class)
                    .getModelViewPortById(viewPortId)
                    .map(new Func1<Response<NetModelViewPort>, List<BoZoomInfo>>() {
                        @Override
                        public List<BoZoomInfo> call(Response<NetModelViewPort> response) {
                            List<BoZoomInfo> zoomInfos;
                            // responseHandle decides whether the response is usable; when it
                            // returns false an empty list is emitted, which checkZoomInfos then
                            // turns into NoZoomInfoException.
                            if (appDataOperators.getRetrofitClient().responseHandle(response)) {
                                zoomInfos = new ArrayList<BoZoomInfo>();
                                NetModelViewPort netViewPort = response.body();
                                List<String> ids = netViewPort.getModelIds();
                                // Only the first model id of the viewport is used: with ids [m1,
                                // m2], one entry for m1 is built. Null or empty ids leave the list
                                // empty, which leads to NoZoomInfoException.
                                if (ids != null && ids.size() > 0) {
                                    String modelId = ids.get(0);
                                    VoModel voModel = modelDataRepository.getVoModel(modelId);
                                    BoViewPort viewPort= modelViewPortMapper.transNetToBo(netViewPort);
                                    BoZoomInfo zoomInfo=new BoZoomInfo(voModel, viewPort);
                                    // Only an entry whose model is present and visible is flagged
                                    // here; missing or invisible models are pruned later by
                                    // checkZoomInfos.
                                    if (voModel!=null&&voModel.isVisibility()){
                                        zoomInfo.setChoise(true);
                                    }
                                    zoomInfos.add(zoomInfo);
                                }
                            }
                            else {
                                zoomInfos=Collections.emptyList();
                            }
                            return zoomInfos;
                        }
                    });
            }
        }).doOnNext(new Action1<List<BoZoomInfo>>() {
            @Override
            public void call(List<BoZoomInfo> boZoomInfos) {
                // Pruning must run before merging: checkZoomInfos drops entries with missing or
                // invisible models, and the exceptions it throws inside doOnNext reach the
                // subscriber as onError.
                checkZoomInfos(boZoomInfos);
                filterZoomEntities(boZoomInfos);
            }
        });
    }


    /**
     * Combines the selection-set source and the linked-entity source, whichever are non-empty;
     * when both are null or empty, an error is returned at once.
     */
    public Observable<List<BoZoomInfo>> getZoomInfos(List<String> selectionSetIds,List<BoLinkedEntity> boLinkedEntities) {
        final List<Observable<List<BoZoomInfo>>> observableList = new ArrayList<>();
        if (selectionSetIds!=null&&!selectionSetIds.isEmpty()) {
            observableList.add(getZoomInfoBySelectionSet(selectionSetIds));
        }
        if (boLinkedEntities!=null&&!boLinkedEntities.isEmpty()){
            observableList.add(getZoomInfoByLinkedEntities(boLinkedEntities));
        }

        if (observableList.isEmpty()){
            return Observable.error(new NoZoomInfoException());
        }
        return modelObservable.flatMap(new Func1<List<VoModel>, Observable<List<BoZoomInfo>>>() {
            @Override
            public Observable<List<BoZoomInfo>> call(List<VoModel> voModels) {
                // zip waits for one list from each source and concatenates them in source order,
                // selection sets first; if either source errors, the combined result errors too.
                // Example: selection sets give [A:[u1]] and linked entities give [A:[u2], B:[u3]],
                // which are concatenated to three entries and merged afterwards to [A:[u1,u2],
                // B:[u3]].
                return Observable.zip(observableList, new FuncN<List<BoZoomInfo>>() {
                    @Override
                    public List<BoZoomInfo> call(Object... args) {
                        List<BoZoomInfo> zoomInfos;
                        if (args!=null&&args.length>0){
                            zoomInfos = new ArrayList<>();
                            for (Object arg : args) {
                                if (arg instanceof List<?>){
                                    zoomInfos.addAll((List<BoZoomInfo>)arg);
                                }
                            }
                        }
                        else {
                            zoomInfos=Collections.emptyList();
                        }
                        return zoomInfos;
                    }
                });
            }
        }).doOnNext(new Action1<List<BoZoomInfo>>() {
            @Override
            public void call(List<BoZoomInfo> boZoomInfos) {
                checkZoomInfos(boZoomInfos);
                filterZoomEntities(boZoomInfos);
            }
        });

    }

    private Observable<List<BoZoomInfo>> getZoomInfoBySelectionSet(List<String> selectionSetIds) {
        // Repeats the check for direct callers; getZoomInfos only calls this method with a
        // non-empty list.
        if ((selectionSetIds == null || selectionSetIds.isEmpty())) {
            return Observable.error(new NoZoomInfoException());
        }
        /**get the selectionSets */
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // The project id is read from the app cache when this method is called, and it scopes the
        // selection-set lookup.
        return setRepostory.getSelectionSetsByIds(projectId, selectionSetIds)
            .flatMap(new Func1<List<BoSelectionSet>, Observable<List<BoZoomInfo>>>() {
                @Override
                public Observable<List<BoZoomInfo>> call(List<BoSelectionSet> boSelectionSets) {
                    List<BoZoomInfo> boZoomInfos = new ArrayList<>();
                    // A null result emits an empty list, which the doOnNext below turns into
                    // NoZoomInfoException.
                    if (boSelectionSets == null) {
                        return Observable.just(boZoomInfos);
                    }
                    List<BoLinkedEntity> linkedEntities = new ArrayList<>();
                    for (BoSelectionSet boSelectionSet : boSelectionSets) {
                        String modelId = boSelectionSet.getModelId();
                        List<String> uuids = boSelectionSet.getUuids();
                        // Each selection set becomes one linked entity built from its model id and
                        // uuids, so this path reuses the linked-entity conversion.
                        BoLinkedEntity linkedEntity = new BoLinkedEntity(modelId, uuids);
                        linkedEntities.add(linkedEntity);
                    }
                    return getZoomInfoByLinkedEntities(linkedEntities);
                }
            }).doOnNext(new Action1<List<BoZoomInfo>>() {
            @Override
            public void call(List<BoZoomInfo> boZoomInfos) {
                // Validation runs here as well as in getZoomInfos, so an empty, model-less or
                // fully invisible selection-set result fails the whole combined request, even when
                // the linked entities alone would have produced entries.
                checkZoomInfos(boZoomInfos);
                filterZoomEntities(boZoomInfos);
            }
        });
    }

    private Observable<List<BoZoomInfo>> getZoomInfoByLinkedEntities(List<BoLinkedEntity> boLinkedEntities) {
        // Observable.just defers the model lookups until subscription. Each entity yields exactly
        // one entry, which is kept even when getVoModel returns null, so that checkZoomInfos can
        // report NoModelException.
        return Observable.just(boLinkedEntities).map(new Func1<List<BoLinkedEntity>, List<BoZoomInfo>>() {
            @Override
            public List<BoZoomInfo> call(List<BoLinkedEntity> boLinkedEntities) {
                List<BoZoomInfo> zoomInfos = new ArrayList<>();
                for (BoLinkedEntity linkedEntity : boLinkedEntities) {
                    String modelId = linkedEntity.getModelId();
                    VoModel voModel = modelDataRepository.getVoModel(modelId);
                    BoZoomInfo info=new BoZoomInfo(voModel,linkedEntity.getUuids());
                    if (voModel!=null&&voModel.isVisibility()){
                        info.setChoise(true);
                    }
                    zoomInfos.add(info);
                }
                return zoomInfos;
            }
        });
    }

    /**
     * merge the zoom infos of the same model into the first one
     */
    final void filterZoomEntities(List<BoZoomInfo> boZoomInfos) {
        // Keeps the first entry per model id and folds later ones into it: their uuids are
        // appended to the kept entry's list, and the kept entry is flagged if any merged entry
        // was. Example: [A:[u1], B:[u2], A:[u3]] becomes [A:[u1,u3], B:[u2]]. Entries without a
        // model or with an empty model id stay in place, unmerged.
        if (boZoomInfos==null){
            return;
        }
        Map<String,BoZoomInfo> cacheMap=new HashMap<>();
        Iterator<BoZoomInfo> iterator=boZoomInfos.iterator();
        while (iterator.hasNext()){
            BoZoomInfo zoomInfo=iterator.next();
            VoModel voModel=zoomInfo.getVoModel();
            if (voModel==null){
                continue;
            }
            String modelId=voModel.getId();
            if (TextUtils.isEmpty(modelId)){
                continue;
            }
            BoZoomInfo cacheZoomInfo=cacheMap.get(modelId);
            if (cacheZoomInfo==null){
                cacheMap.put(modelId,zoomInfo);
            }
            else {
                List<String> uuids=cacheZoomInfo.getUuids();
                // A kept entry with no uuid list first gets a new list attached, so the merged
                // uuids have somewhere to go.
                if (uuids==null){
                    uuids=new ArrayList<>();
                    cacheZoomInfo.setUuids(uuids);
                }
                if (zoomInfo.getUuids()!=null){
                    uuids.addAll(zoomInfo.getUuids());
                }
                if (zoomInfo.isChoise()){
                    cacheZoomInfo.setChoise(true);
                }
                // Removal goes through the iterator so that the list can change during the scan.
                iterator.remove();
            }

        }
    }

    /**
     * zoomInfos not be null or not be empty; if empty throw  NoZoomInfoException
     *
     * */
    final void checkZoomInfos(List<BoZoomInfo> boZoomInfos) {
        // A null list passes without error, while an empty one throws. The two passes below run in
        // order, so the exception names the pass that emptied the list. Example: [missing model,
        // invisible model] keeps one entry after the first pass, and the second pass empties it,
        // giving NoModelVisiableException.
        if (boZoomInfos == null) {
            return;
        }

        if (boZoomInfos.isEmpty()) {
            throw new NoZoomInfoException();
        }
        checkNoModelZoomInfos(boZoomInfos);
        checkModelNotVisiableZoomInfo(boZoomInfos);
    }


    private void checkNoModelZoomInfos(List<BoZoomInfo> boZoomInfos) {
        if ((boZoomInfos == null || boZoomInfos.isEmpty())) {
            return;
        }
        Iterator<BoZoomInfo> iterator = boZoomInfos.iterator();
        while (iterator.hasNext()) {
            BoZoomInfo zoomInfo = iterator.next();
            if (zoomInfo.getVoModel() == null) {
                iterator.remove();
                continue;
            }
        }
        if (boZoomInfos.isEmpty()) {
            throw new NoModelException();
        }
    }

    private void checkModelNotVisiableZoomInfo(List<BoZoomInfo> boZoomInfos) {
        if ((boZoomInfos == null || boZoomInfos.isEmpty())) {
            return;
        }
        Iterator<BoZoomInfo> iterator = boZoomInfos.iterator();
        while (iterator.hasNext()) {
            BoZoomInfo zoomInfo = iterator.next();
            VoModel model = zoomInfo.getVoModel();
            // The null test lets this pass also handle lists that still contain entries without a
            // model.
            if (model == null || !model.isVisibility()) {
                iterator.remove();
                continue;
            }
        }
        if (boZoomInfos.isEmpty()) {
            throw new NoModelVisiableException();
        }
    }
}
