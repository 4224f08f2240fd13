/*
 * Turns a user's filter choices or a search key into paged queries for the materials they have
 * traced in the current project, and maps each returned material into a VoTrace display object.
 * Both public queries first run preData, which requests the project's trace templates and trace
 * states and records completion in the initial flag. Only after that does the material query run.
 * Each material's first trace supplies the user, location and pictures, and its state id is
 * resolved through the state repository for a name and colour.
 */
package net.pelsator.app.data.manager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.app.data.material.BoTrace;
import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.tracestate.BoTraceState;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracetemplate.BoTraceTemplate;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.base.BoPicture;
import net.pelsator.app.domain.businessobject.material.BoMaterialMyFilterData;
import net.pelsator.app.domain.businessobject.material.BoMaterialState;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class MaterialTraceManager {
    private final AppBaseCache appBaseCache;
    private final MaterialRepository materialRepository;

    private final UsersRepository usersRepository;

    private final TraceStateRepository stateRepository;
    private final TraceTemplateRepository templateRepository;


    /**
     * Set to true inside preData's zip once both the template and state requests have finished,
     * errors included, since errors are swapped for null; while it is false, every call to preData
     * issues both requests again.
     */
    private boolean initial;

    @Inject
    public MaterialTraceManager(AppBaseCache appBaseCache, MaterialRepository materialRepository, UsersRepository usersRepository, TraceStateRepository stateRepository, TraceTemplateRepository templateRepository) {
        this.appBaseCache = appBaseCache;
        this.materialRepository = materialRepository;

        this.usersRepository = usersRepository;

        this.stateRepository = stateRepository;
        this.templateRepository = templateRepository;
    }

    /**
     * Builds a JSON filter from conditionDatas, then emits one page of mapped traces; limit and
     * skip go to the repository unchanged. When conditionDatas is null the filter string stays
     * null, while a non-null object with no states and no dates yields the empty object "{}".
     */
    public Observable<List<VoTrace>> getMineRecordTraces(BoMaterialMyFilterData conditionDatas, int limit, int skip){

        final String projectId = appBaseCache.getProjectId();

        String str = null;


        if(conditionDatas != null) {
            Map<String ,Object> conditions = new HashMap<>();

            // Example: two selected states with ids a and b produce {"state":{"$in":["a","b"]}};
            // an empty or null state list adds no state key at all.
            if (conditionDatas.getStateArrayList() != null && conditionDatas.getStateArrayList().size() > 0) {
                ArrayList<BoMaterialState> list = conditionDatas.getStateArrayList();
                Map<String, Object> idOrders = new HashMap<>();
                List<String> idArray = new ArrayList<>();
                for (BoMaterialState item : list) {
                    idArray.add(item.getId());
                }
                idOrders.put("$in", idArray);
                conditions.put("state", idOrders);

            }
            // Date range on the last trace time, covering whole days
            Map<String,String> timeMap = new HashMap<>();

            if(!BimTextUtils.isNull(conditionDatas.getStartDate()))
            {
                // Whole-day bounds in UTC: start "2020-01-05" gives "2020-01-05T00:00:00.000Z",
                // end gives "...T23:59:59.999Z", so the whole final second is included.
                timeMap.put("$gte", BimDateUtils.parseWithDayToServerDay(conditionDatas.getStartDate()) + "T00:00:00.000Z");

            }
            if(!BimTextUtils.isNull(conditionDatas.getEndDate())) {
                timeMap.put("$lte", BimDateUtils.parseWithDayToServerDay(conditionDatas.getEndDate()) + "T23:59:59.999Z");
            }
            // With only a start date the range is open-ended, e.g.
            // {"lastTraceAt":{"$gte":"...T00:00:00.000Z"}}; the key is added only when at least
            // one bound exists, so an empty range is never sent.
            if(timeMap.size()>0) {
                conditions.put("lastTraceAt", timeMap);
            }
            Gson gson = new GsonBuilder().serializeNulls().create();
            str = gson.toJson(conditions);
        }
        // Copied into a final local because the anonymous Func1 below can capture only effectively
        // final variables, and str is assigned twice.
        final String finalStr = str;

        // flatMap defers the material query until preData has emitted, so the template and state
        // requests are finished before any row is mapped.
        return preData()
                .flatMap(new Func1<Void, Observable<List<VoTrace>>>() {
                    @Override
                    public Observable<List<VoTrace>> call(Void aVoid) {
                        return materialRepository.getMineTracedMaterial(projectId, finalStr,limit,skip)
                                .map(new Func1<List<BoMaterial>, List<VoTrace>>() {
                                    @Override
                                    public List<VoTrace> call(List<BoMaterial> boNodes) {
                                        return toLatestTraces(boNodes);
                                    }
                                });
                    }
                });


    }
    /**
     * Same flow as getMineRecordTraces, with the search key passed in place of a filter; projectId
     * is read when this method is called, not when the Observable is subscribed.
     */
    public Observable<List<VoTrace>> searchTracedMaterial(String key, int limit, int skip) {
        final String projectId = appBaseCache.getProjectId();
        return preData()
                .flatMap(new Func1<Void, Observable<List<VoTrace>>>() {
                    @Override
                    public Observable<List<VoTrace>> call(Void aVoid) {
                        return materialRepository.searchTracedMaterial(projectId, key, limit, skip)
                                .map(new Func1<List<BoMaterial>, List<VoTrace>>() {
                                    @Override
                                    public List<VoTrace> call(List<BoMaterial> boNodes) {
                                        return toLatestTraces(boNodes);
                                    }
                                });
                    }
                });
    }

    // Loads the project's trace templates and states once; failures are ignored
    private Observable<Void> preData() {
        Observable<Void> observable;
        // Once loaded, a single null item lets the caller's flatMap go on without any request.
        if (initial) {
            observable = Observable.just(null);
        } else {
            final String projectId = appBaseCache.getProjectId();

            Observable<List<BoTraceTemplate>> templateObservale = templateRepository.getProjectTraceTemplates(projectId).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<BoTraceTemplate>>>() {
                @Override
                public Observable<? extends List<BoTraceTemplate>> call(Throwable throwable) {
                    // Replacing an error with a null list keeps zip from failing, so a failed
                    // template request never blocks the material query.
                    return Observable.just(null);
                }
            });
            Observable<List<BoTraceState>> stateObservable= stateRepository.getProjectTraceStates(projectId).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<BoTraceState>>>() {
                @Override
                public Observable<? extends List<BoTraceState>> call(Throwable throwable) {
                    return Observable.just(null);
                }
            });

            // zip waits for one item from each source; both lists are discarded, and only the
            // arrival of the pair is used, to set initial.
            observable = Observable.zip(templateObservale, stateObservable, new Func2<List<BoTraceTemplate>, List<BoTraceState>, Void>() {
                @Override
                public Void call(List<BoTraceTemplate> boTraceTemplates, List<BoTraceState> boTraceStates) {
                    initial = true;
                    return null;
                }
            });
        }
        return observable;
    }

    /**
     * Null materials are dropped, so the result can be shorter than the input; a null input gives
     * an empty list, not null.
     */
    private List<VoTrace> toLatestTraces(List<BoMaterial> bos){
        List<VoTrace> vos = new ArrayList<>();
        if (bos != null) {
            for (BoMaterial bo : bos) {
                VoTrace vo = toLatest(bo);
                if (vo != null) {
                    vos.add(vo);
                }
            }
        }
        return vos;
    }

    /**
     * Returns null only for a null material; otherwise any field that cannot be found stays null
     * in the VoTrace.
     */
    private VoTrace toLatest(BoMaterial bo) {
        VoTrace vo;
        if (bo == null) {
            vo = null;
        } else {
            String materialUuid = bo.getEntityUuid();
            String materialId = bo.getId();
            BoTrace boTrace = null;
            // Only the element at index 0 is read; with no traces the user, location and pictures
            // stay null, while linked entities still come from the material itself.
            if (bo.getTraces() != null && !bo.getTraces().isEmpty()) {
                boTrace = bo.getTraces().get(0);
            }
            String userId = null;
            BoUserMin user = null;
            String location = null;
            List<BoPicture> picObject=null;
            List<BoLinkedEntity> linked =bo.getLinkedEntities();
            if(boTrace!=null){
                userId = boTrace.getUserId();
                // Looked up synchronously for each material, inside the map step of the query.
                user = usersRepository.getUserMinById(userId);
                location = boTrace.getLocation();
                picObject=boTrace.getPictures();
            }

            bo.getTraceTemplate();
            String stateId = bo.getState();
            // A state id the repository does not know leaves the name and colour null rather than
            // failing.
            BoTraceState state = stateRepository.getTraceStateById(stateId);
            String stateName = null;
            String stateColor = null;
            int stateOrder = 0;
            if (state != null) {
                stateName = state.getName();
                stateColor = state.getColor();
            }

            String materialName =  bo.getEntityName();
            String materialNumber =  bo.getEntityNo();

            // The argument order must match VoTrace's constructor; the raw state id goes in next
            // to the looked-up name and colour.
            vo = new VoTrace(materialId, materialUuid, materialName,materialNumber, bo.getState(), stateName, stateColor, stateOrder, userId, user, bo.getLastTraceAt(), location,picObject,linked);
        }
        return vo;
    }


}
