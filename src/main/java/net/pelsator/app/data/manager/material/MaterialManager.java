/*
 * Keeps a per-project, per-user list of traced materials in a key-value cache, enriches those
 * entries from the material and trace-template repositories, and posts their next trace state
 * either to the server or to a local offline queue. Two cache keys are used: KEY_TRACED_MATERIAL
 * holds the working list, and KEY_UPDATED_MATERIAL holds traces stored while offline, which
 * postUpatedMaterials later posts and removes one at a time. Every path that reads or posts
 * materials runs updateVoMaterials first. It calls preData once to load project templates and
 * states, posts the uuids to the repository, copies the returned fields onto each VO and then
 * works out each VO's next state from its template. The class also builds template-state lists for
 * state pickers and maps material statistics to view objects.
 */
package net.pelsator.app.data.manager.material;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.BIMModelControl;
import net.pelsator.app.common.exception.common.DataNotFoundException;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.materialstatistics.MaterialStatisticsRepository;
import net.pelsator.app.data.tracestate.BoTraceState;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracetemplate.BoTemplateState;
import net.pelsator.app.data.tracetemplate.BoTraceTemplate;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.app.domain.businessobject.material.BoMaterialStatistics;
import net.pelsator.app.domain.businessobject.material.VoMaterial;
import net.pelsator.app.domain.businessobject.material.VoMaterialStatistic;
import net.pelsator.app.domain.businessobject.material.VoTemplateState;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.FuncN;

/**
 * Holds no material list in its fields; every list is read from and written back to the cache on
 * each call, so only the initial flag carries state between calls.
 */
public class MaterialManager {

    private AppBaseCache appBaseCache;
    private AppNetStatus appNetStatus;
    private MaterialStatisticsRepository materialStatisticsRepository;
    private MaterialRepository materialRepository;
    private TraceTemplateRepository templateRepository;
    private TraceStateRepository stateRepository;
    private CacheRepostory cacheRepostory;
    /**
     * Becomes true the first time preData's zip emits; after that preData emits at once without
     * reloading templates and states. Nothing in this class sets it back to false.
     */
    private boolean initial;

    /**
     * Every collaborator is supplied by injection; initial starts false, so the first enrichment
     * triggers the template and state load.
     */
    @Inject
    public MaterialManager(AppBaseCache appBaseCache, AppNetStatus appNetStatus,
                           MaterialRepository materialRepository, TraceTemplateRepository templateRepository,
                           TraceStateRepository stateRepository, CacheRepostory cacheRepostory,
                           MaterialStatisticsRepository materialStatisticsRepository) {
        this.appBaseCache = appBaseCache;
        this.appNetStatus = appNetStatus;
        this.materialRepository = materialRepository;
        this.templateRepository = templateRepository;
        this.stateRepository = stateRepository;
        this.cacheRepostory = cacheRepostory;
        this.materialStatisticsRepository = materialStatisticsRepository;
    }


    /**
     * Writes the whole serialized list under KEY_TRACED_MATERIAL in one synchronous call, so
     * callers must pass the complete list, not only the changed entries.
     */
    public void saveAll(List<VoMaterial> voMaterials) {
        String projectId = appBaseCache.getProjectId();
        String userId = appBaseCache.getUserId();
        cacheRepostory.setProjectUserCacheValueSync(projectId, userId, "KEY_TRACED_MATERIAL", JsonSerializer.getInstance().serialize(voMaterials));
    }

    /**
     * A blank templateId falls back to the project's initial trace template. If the repository
     * emits null for it, the stream completes without emitting a list; any non-blank templateId is
     * passed through unchanged.
     */
    public Observable<List<VoMaterialStatistic>> getMaterialStatistic(final Map<Integer, String> modelIdMap, String templateId, final List<String> roleIds, final int type) {
        final String projectId = appBaseCache.getProjectId();
        if (TextUtils.isEmpty(templateId)) {
            return templateRepository.getProjectInitialTraceTemplate(projectId)
                    .flatMap(new Func1<BoTraceTemplate, Observable<List<VoMaterialStatistic>>>() {
                        @Override
                        public Observable<List<VoMaterialStatistic>> call(BoTraceTemplate boTraceTemplate) {
                            if (boTraceTemplate == null) {
                                return Observable.empty();
                            } else {
                                return getMaterialStatisticData(projectId, modelIdMap, boTraceTemplate != null ? boTraceTemplate.getId() : null, roleIds, type);
                            }
                        }
                    });
        } else {
            return getMaterialStatisticData(projectId, modelIdMap, templateId, roleIds, type);
        }
    }

    /**
     * Reads the cached list, refreshes it through updateVoMaterials (which contacts the
     * repository), and writes the refreshed list back so the cache keeps current names, states and
     * next states. An empty cache emits an empty list, and that empty list is also saved.
     */
    public Observable<List<VoMaterial>> getCurrentTracedMaterial() {

        return getCacheTracedMaterial()
                .flatMap(new Func1<List<VoMaterial>, Observable<List<VoMaterial>>>() {
                    @Override
                    public Observable<List<VoMaterial>> call(List<VoMaterial> voMaterials) {
                        return updateVoMaterials(voMaterials);
                    }
                })
                .doOnNext(new Action1<List<VoMaterial>>() {
                    @Override
                    public void call(List<VoMaterial> voMaterials) {
                        saveAll(voMaterials);
                    }
                });
    }

    /**
     * Merges picked entity uuids into the cached list and emits how many of them were already
     * present. For example, with cache [A,B] and uuids [B,C,D], it emits 1, adds B's model id to B
     * if the id is non-empty, and saves [C,D,A,B]. The lookup map is not updated when a VO is
     * inserted, so a uuid given twice in the input is inserted twice.
     */
    public Observable<Integer> saveAdd(final List<String> uuids) {

        return getCacheTracedMaterial()
                .flatMap(new Func1<List<VoMaterial>, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(final List<VoMaterial> voMaterials) {
                        return Observable.create(new Observable.OnSubscribe<Integer>() {
                            @Override
                            public void call(Subscriber<? super Integer> subscriber) {
                                int repeated=0;
                                // Null or empty input emits 0 and completes without touching the
                                // cache.
                                if(uuids==null||uuids.isEmpty())
                                {
                                    subscriber.onNext(repeated);
                                    subscriber.onCompleted();
                                    return;
                                }
                                // Keyed by uuid; if the cache holds two VOs with the same uuid,
                                // the later one is the one that gains model ids.
                                Map<String,VoMaterial> voMaterialMap=new HashMap<>();
                                for (VoMaterial voMaterial:voMaterials)
                                {
                                    voMaterialMap.put(voMaterial.getUuid(),voMaterial);
                                }
                                if(uuids!=null)
                                {
                                    // i counts inserted VOs, so new entries keep their input order
                                    // at the head of the list, ahead of the entries already
                                    // cached.
                                    int i = 0;
                                    for (String uuid:uuids)
                                    {
                                        // The model id comes from the BIMModelControl singleton
                                        // for each uuid; an empty result is simply not recorded.
                                        String modelId = BIMModelControl.getInstance().getEntityModelId(uuid);
                                        VoMaterial voMaterial=voMaterialMap.get(uuid);
                                        if(voMaterial!=null)
                                        {
                                            repeated++;
                                            if (!TextUtils.isEmpty(modelId))
                                            {
                                                voMaterial.addModelId(modelId);
                                            }
                                        }
                                        else {
                                            voMaterial=toVo(uuid,modelId);
                                            voMaterials.add(i,voMaterial);
                                            i++;
                                        }
                                    }
                                }
                                // The cache is written even when every uuid was a repeat, because
                                // existing VOs may have gained model ids.
                                saveAll(voMaterials);
                                subscriber.onNext(repeated);
                                subscriber.onCompleted();
                            }
                        });
                    }
                });
    }


    /**
     * Reads the offline queue; an empty string or a null parse result becomes a new empty
     * ArrayList, so subscribers always get a list.
     */
    public Observable<List<VoMaterial>> getUpdatedMaterials(){
        String projectId = appBaseCache.getProjectId();
        String userId = appBaseCache.getUserId();

        return cacheRepostory.getProjectUserCacheValue(projectId, userId, "KEY_UPDATED_MATERIAL")
                .map(new Func1<String, List<VoMaterial>>() {
                    @Override
                    public List<VoMaterial> call(String strList) {
                        List<VoMaterial> vos=null;
                        if(!TextUtils.isEmpty(strList))
                        {
                            vos= JsonSerializer.getInstance().fromJsonList(strList,VoMaterial.class);
                        }
                        if(vos==null)
                        {
                            vos=new ArrayList<>();
                        }
                        return vos;
                    }
                });

    }

    /**
     * A null list emits a single null. Otherwise the materials are refreshed and then posted in
     * pages of 10, and one list of uuids is emitted per page, in page order.
     */
    public Observable<List<String>> postMaterialTraces(List<VoMaterial> voMaterials){
        if(voMaterials==null)
        {
            return Observable.just(null);
        }
        return updateVoMaterials(voMaterials)
                .flatMap(new Func1<List<VoMaterial>, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(List<VoMaterial> voMaterialsUpdated) {
                        return postMaterialTracesByPage(voMaterialsUpdated,10);
                    }
                });
    }

    /**
     * The page count is the ceiling of all/limit. For example, 23 items with limit 10 give 23/10 =
     * 2 plus one for the remainder 3, so 3 pages: [0,10), [10,20) and [20,23). An empty list gives
     * 0 pages, and concat completes without emitting. The pages are subList views of voMaterials,
     * so that list must not change size before the pages are subscribed.
     */
    private Observable<List<String>> postMaterialTracesByPage(List<VoMaterial> voMaterials,int limit){
        List<Observable<List<String>>> postList=new ArrayList<>();
        int all=voMaterials.size();
        int page=all/limit;
        if(all%limit>0)
        {
            page++;
        }

        int skip=0;
        for (int i=0;i<page;i++)
        {
            int index=Math.min(skip+limit,all);
            postList.add(postMaterialPage(voMaterials.subList(skip,index)));
            skip+=limit;
        }
        return Observable.concat(postList);
    }

    /**
     * The network check runs when the page observable is built, not when each post runs. Online,
     * each VO is posted to the server; offline, each is appended to the local queue. zip waits for
     * every post in the page and fails the page if any one fails.
     */
    private Observable<List<String>> postMaterialPage(List<VoMaterial> subList){
        List<Observable<String>> postList=new ArrayList<>();
        if(appNetStatus.isNetworkConnected())
        {
            for(VoMaterial voMaterial:subList)
            {
                postList.add(postMaterialTrace(voMaterial));
            }
        }
        else {
            for(VoMaterial voMaterial:subList)
            {
                postList.add(postLocalMaterialTrace(voMaterial));
            }
        }
        // zip hands over the emissions as an Object array in the same order as postList, so the
        // uuids come out in subList order.
        return Observable.zip(postList, new FuncN<List<String>>() {
            @Override
            public List<String> call(Object... objects) {
                List<String> list;
                if(objects!=null&&objects.length>0)
                {
                    list=new ArrayList<>();
                    for (Object ids:objects)
                    {
                        list.add((String) ids);
                    }
                }
                else {
                    list= Collections.emptyList();
                }
                return list;
            }
        });
    }

    /**
     * Drains the offline queue. An empty queue ends in DataNotFoundException. Otherwise the
     * entries are refreshed and posted one after another through concat. After each emitted uuid,
     * the matching VO is removed and the rest of the queue is rewritten, so entries not yet sent
     * stay queued if a later post fails. allMaterials and materialMap are created once per call
     * and shared by the stages of the returned stream.
     */
    public Observable<String> postUpatedMaterials(){
        final List<VoMaterial> allMaterials=new ArrayList<>();
        final Map<String,VoMaterial> materialMap=new HashMap<>();
        return getUpdatedMaterials()
                .flatMap(new Func1<List<VoMaterial>, Observable<List<VoMaterial>>>() {
                    @Override
                    public Observable<List<VoMaterial>> call(List<VoMaterial> voMaterials) {
                        if(voMaterials.isEmpty())
                        {
                            return Observable.error(new DataNotFoundException());
                        }else
                        {
                            return updateVoMaterials(voMaterials);
                        }
                    }
                })
                .flatMap(new Func1<List<VoMaterial>, Observable<String>>() {
                    @Override
                    public Observable<String> call(List<VoMaterial> voMaterials) {
                        List<Observable<String>> postList=new ArrayList<>();
                        if(voMaterials!=null&&!voMaterials.isEmpty())
                        {
                            allMaterials.addAll(voMaterials);
                            for(VoMaterial voMaterial:voMaterials)
                            {
                                materialMap.put(voMaterial.getUuid(),voMaterial);
                                postList.add(postMaterialTrace(voMaterial));
                            }
                        }
                        return Observable.concat(postList);
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String uuid) {
                        // An emitted uuid that matches no queued VO, for example a server entity
                        // uuid that differs from the VO's uuid, leaves the queue unchanged.
                        if(allMaterials.size()>0)
                        {
                            VoMaterial voMaterial=materialMap.get(uuid);
                            if(voMaterial!=null)
                            {
                                allMaterials.remove(voMaterial);
                                saveLocalAll(allMaterials);
                            }
                        }
                    }
                });
    }

    /**
     * Synchronous read of the offline queue. An empty string gives a new empty list, but unlike
     * getUpdatedMaterials, no null fallback is applied to the parsed result.
     */
    public List<VoMaterial> getUpdatedMaterialsSync() {
        List<VoMaterial> voMaterials;
        String projectId = appBaseCache.getProjectId();
        String userId = appBaseCache.getUserId();
        String strVos=cacheRepostory.getProjectUserCacheValueSync(projectId, userId, "KEY_UPDATED_MATERIAL");
        if(TextUtils.isEmpty(strVos))
        {
            voMaterials=new ArrayList<>();
        }
        else {
            voMaterials= JsonSerializer.getInstance().fromJsonList(strVos,VoMaterial.class);
        }
        return voMaterials;
    }


    /**
     * A null VO emits a single null. The post sends the VO's id, next state, date, location and
     * pictures, so the state recorded is the nextState worked out by updateVoMaterials. It emits
     * the returned entity uuid, or the VO's own uuid when the repository emits null.
     */
    private Observable<String> postMaterialTrace(final VoMaterial voMaterial) {
        if(voMaterial==null)
        {
            return Observable.just(null);
        }
        String projectId = appBaseCache.getProjectId();
        Observable<BoMaterial> boMaterialObservable = materialRepository.postMaterialTrace(projectId,voMaterial.getId(),voMaterial.getNextState(),voMaterial.getDate(),voMaterial.getLocation(),voMaterial.getPictures());
        return boMaterialObservable.map(new Func1<BoMaterial, String>() {
            @Override
            public String call(BoMaterial boMaterial) {
                return boMaterial!=null?boMaterial.getEntityUuid():voMaterial.getUuid();
            }
        });
    }

    /**
     * Queues one trace offline. It reads the queue, drops every queued entry with the same
     * material id, appends this VO, writes the queue back and emits the VO's uuid, so the queue
     * keeps only the latest trace for each material id.
     */
    private Observable<String> postLocalMaterialTrace(final VoMaterial voMaterial){
        if(voMaterial==null)
        {
            return Observable.just(null);
        }
        final String projectId = appBaseCache.getProjectId();
        final String userId=appBaseCache.getUserId();
        return Observable.just(voMaterial)
                .flatMap(new Func1<VoMaterial, Observable<String>>() {
                    @Override
                    public Observable<String> call(final VoMaterial voMaterial) {
                        return cacheRepostory.getProjectUserCacheValue(projectId,userId,"KEY_UPDATED_MATERIAL")
                                .map(new Func1<String, List<VoMaterial>>() {
                                    @Override
                                    public List<VoMaterial> call(String jsonStr) {
                                        return TextUtils.isEmpty(jsonStr)?new ArrayList<VoMaterial>():JsonSerializer.getInstance().<VoMaterial>fromJsonList(jsonStr,VoMaterial.class);
                                    }
                                })
                                .map(new Func1<List<VoMaterial>, String>() {
                                    @Override
                                    public String call(List<VoMaterial> voMaterials) {
                                        if(voMaterials==null)
                                        {
                                            voMaterials=new ArrayList<>();
                                        }

                                        for (Iterator<VoMaterial> it=voMaterials.iterator();it.hasNext();) {
                                            final VoMaterial temp=it.next();
                                            // TextUtils.equals treats two nulls as equal, so a VO
                                            // with no id replaces every queued VO that also has no
                                            // id.
                                            if (TextUtils.equals(voMaterial.getId(),temp.getId())) {
                                                it.remove();
                                            }

                                        }
                                        voMaterials.add(voMaterial);
                                        saveLocalAll(voMaterials);
                                        return voMaterial.getUuid();
                                    }
                                });

                    }
                });


    }

    /**
     * Overwrites the whole offline queue with the given list in one synchronous write.
     */
    private void saveLocalAll(List<VoMaterial> voMaterials) {
        String projectId = appBaseCache.getProjectId();
        String userId = appBaseCache.getUserId();
        cacheRepostory.setProjectUserCacheValueSync(projectId, userId, "KEY_UPDATED_MATERIAL", JsonSerializer.getInstance().serialize(voMaterials));

    }

    /**
     * Builds the states of one template, sorted by order, and marks the current and selected
     * states. Every state ordered at or before the current one is made unselectable. For example,
     * with orders 1, 2, 3 and the current state at order 2, orders 1 and 2 are locked and 3 stays
     * selectable. If currentState matches no state, selectability is left as VoTemplateState sets
     * it.
     */
    public Observable<List<VoTemplateState>> getTemplateStates(final String templateId,final String currentState, final String selectedState) {
        return templateRepository.getTraceTemplateById(templateId)
                .map(new Func1<BoTraceTemplate, List<VoTemplateState>>() {
                    @Override
                    public List<VoTemplateState> call(BoTraceTemplate boTraceTemplate) {
                        List<VoTemplateState> states=new ArrayList<>();
                        if(boTraceTemplate!=null&&boTraceTemplate.getStates()!=null)
                        {
                            List<BoTemplateState> boStates=boTraceTemplate.getStates();
                            // Sorts the template's own states list in place, so the template
                            // object is reordered as well.
                            shortStates(boStates);
                            int currentOrder=-1;
                            for (BoTemplateState state:boStates)
                            {
                                VoTemplateState templateState=new VoTemplateState(state.getId(),state.getName(),state.getOrder(),templateId);
                                if(!TextUtils.isEmpty(currentState)&&currentState.equals(templateState.getId()))
                                {
                                    templateState.setCurrent(true);
                                    // If more than one state matched, the last match's order is
                                    // the one used for locking.
                                    currentOrder=templateState.getOrder();

                                }
                                if(!TextUtils.isEmpty(selectedState)&&selectedState.equals(templateState.getId()))
                                {
                                    templateState.setSelected(true);
                                }
                                states.add(templateState);
                            }
                            if(currentOrder!=-1&&!states.isEmpty())
                            {
                                for(VoTemplateState state:states)
                                {
                                    if(state.getOrder()<=currentOrder)
                                    {
                                        state.setSelectable(false);
                                    }
                                }
                            }
                        }
                        return states;
                    }
                });
    }

    /**
     * Merges the states of several templates by state id. The first template that has a state
     * fixes its name, order and position in the output, and later templates only add their ids to
     * it. The output follows template order and then each template's sorted order, with no global
     * sort. For example, T1 [a(1),b(2)] and T2 [b(1),c(2)] give [a,b,c], with b carrying both
     * template ids. No state is marked current or made unselectable here.
     */
    public Observable<List<VoTemplateState>> getTemplateStates(List<String> templateIds, final String selectedState) {
        return templateRepository.getTraceTemplateByIds(templateIds)
                .map(new Func1<List<BoTraceTemplate>, List<VoTemplateState>>() {
                    @Override
                    public List<VoTemplateState> call(List<BoTraceTemplate> boTraceTemplates) {
                        List<VoTemplateState> states=new ArrayList<>();
                        if(boTraceTemplates!=null&&!boTraceTemplates.isEmpty())
                        {
                            Map<String,VoTemplateState> stateMap=new HashMap<>();
                            for(BoTraceTemplate boTraceTemplate:boTraceTemplates)
                            {
                                // A template whose states list is null is skipped, as in the
                                // single-template overload.
                                List<BoTemplateState> boStates=boTraceTemplate.getStates();
                                if(boStates==null)
                                {
                                    continue;
                                }
                                shortStates(boStates);
                                for (BoTemplateState state:boStates)
                                {
                                    VoTemplateState templateState=stateMap.get(state.getId());
                                    if(templateState!=null)
                                    {
                                        templateState.addTemplateId(boTraceTemplate.getId());
                                    }else
                                    {
                                        VoTemplateState newTemplateState=new VoTemplateState(state.getId(),state.getName(),state.getOrder(),boTraceTemplate.getId());
                                        if(!TextUtils.isEmpty(selectedState)&&selectedState.equals(newTemplateState.getId()))
                                        {
                                            newTemplateState.setSelected(true);
                                        }
                                        stateMap.put(state.getId(),newTemplateState);
                                        states.add(newTemplateState);
                                    }
                                }
                            }
                        }
                        return states;
                    }
                });
    }


    /**
     * Reads the working list. An empty or unparsable value becomes a new ArrayList, which saveAdd
     * relies on when it inserts new VOs into the emitted list.
     */
    public Observable<List<VoMaterial>> getCacheTracedMaterial() {
        String projectId = appBaseCache.getProjectId();
        String userId = appBaseCache.getUserId();
        return cacheRepostory.getProjectUserCacheValue(projectId, userId, "KEY_TRACED_MATERIAL")
                .map(new Func1<String, List<VoMaterial>>() {
                    @Override
                    public List<VoMaterial> call(String strList) {
                        List<VoMaterial> vos=null;
                        if(!TextUtils.isEmpty(strList))
                        {
                            vos= JsonSerializer.getInstance().fromJsonList(strList,VoMaterial.class);
                        }
                        if(vos==null)
                        {
                            vos=new ArrayList<>();
                        }
                        return vos;
                    }
                });
    }


    /**
     * Waits for preData to emit before it reads the project's initial template synchronously, and
     * posts the materials under that template id, or under null when there is none. If preData
     * emits nothing, this emits nothing.
     */
    private Observable<List<BoMaterial>> getMaterials(final List<VoMaterial> voMaterials) {
        final String projectId=appBaseCache.getProjectId();
        return preData().flatMap(new Func1<Void, Observable<List<BoMaterial>>>() {
            @Override
            public Observable<List<BoMaterial>> call(Void aVoid) {
                BoTraceTemplate initialTraceTemplate=templateRepository.getProjectInitialTraceTemplateSync(projectId);
                String templateId=initialTraceTemplate==null?null:initialTraceTemplate.getId();
                return postMaterials(voMaterials,templateId);
            }
        });
    }


    /**
     * Sends each uuid with its first model id, or null when it has none. Duplicate uuids collapse
     * into one map entry, and the last one wins. An empty or null list emits an empty list without
     * calling the repository.
     */
    private Observable<List<BoMaterial>> postMaterials(List<VoMaterial> voMaterials, String traceTemplate) {
        Observable<List<BoMaterial>> listObservable;
        if(voMaterials==null||voMaterials.isEmpty())
        {
            listObservable=Observable.just(Collections.<BoMaterial>emptyList());
        }
        else {
            String projectId = appBaseCache.getProjectId();
            Map<String,String> uuidModelMap=new HashMap<>();
            for(VoMaterial vo:voMaterials)
            {
                List<String> modelIds=vo.getModelIds();
                String modelId=null;
                if(modelIds!=null&&!modelIds.isEmpty())
                {
                    modelId=modelIds.get(0);
                }
                uuidModelMap.put(vo.getUuid(),modelId);
            }
            listObservable= materialRepository.postProjectMaterial(projectId,uuidModelMap, traceTemplate);
        }
        return listObservable;
    }


    /**
     * Loads the project's templates and states in parallel. Each load's error is turned into a
     * null emission, so a failed load does not stop enrichment. The loaded lists are discarded
     * here; only the loading matters. initial is set only when both sources have emitted, because
     * zip needs one item from each.
     */
    private Observable<Void> preData() {
        Observable<Void> observable;
        if (initial) {
            observable = Observable.just(null);
        } else {
            // initial trace template and trace state
            final String projectId = appBaseCache.getProjectId();
            Observable<List<BoTraceTemplate>> tempObs = templateRepository.getProjectTraceTemplates(projectId).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<BoTraceTemplate>>>() {
                @Override
                public Observable<? extends List<BoTraceTemplate>> call(Throwable throwable) {
                    return Observable.just(null);
                }
            });
            Observable<List<BoTraceState>> stateObs = stateRepository.getProjectTraceStates(projectId).onErrorResumeNext(new Func1<Throwable, Observable<? extends List<BoTraceState>>>() {
                @Override
                public Observable<? extends List<BoTraceState>> call(Throwable throwable) {
                    return Observable.just(null);
                }
            });

            observable = Observable.zip(tempObs, stateObs, new Func2<List<BoTraceTemplate>, List<BoTraceState>, Void>() {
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
     * Mutates and returns the same list instance. VOs with no matching BoMaterial keep their
     * fields but still get a next state computed. Null or empty input emits
     * Collections.emptyList(), which cannot be modified.
     */
    private Observable<List<VoMaterial>> updateVoMaterials(final List<VoMaterial> voMaterials) {
        Observable<List<VoMaterial>> observable;
        if (voMaterials == null || voMaterials.isEmpty()) {
            observable = Observable.just(Collections.<VoMaterial>emptyList());
        } else {
            observable = this.getMaterials(voMaterials).map(new Func1<List<BoMaterial>, List<VoMaterial>>() {
                @Override
                public List<VoMaterial> call(List<BoMaterial> boMaterials) {
                    Map<String, BoMaterial> materialMap = new HashMap<>();
                    // Matches on the entity uuid the server returns; if two returned materials
                    // share an entity uuid, the later one is used.
                    for (BoMaterial boMaterial:boMaterials) {
                        materialMap.put(boMaterial.getEntityUuid(), boMaterial);
                    }

                    for (VoMaterial voMaterial:voMaterials) {
                        BoMaterial boMaterial = materialMap.get(voMaterial.getUuid());
                        if(boMaterial!=null)
                        {
                            updateVo(boMaterial, voMaterial);
                        }
                    }
                    updateVosNextState(voMaterials);
                    return voMaterials;
                }
            });
        }
        return observable;
    }


    /**
     * Stamps the current time, formatted for the server, as the trace date of a newly picked
     * material.
     */
    private VoMaterial toVo(String uuid, String modelId) {
        String date= BimDateUtils.fomatForServerString(new Date(System.currentTimeMillis()));
        VoMaterial vo=new VoMaterial(uuid,date);
        if(!TextUtils.isEmpty(modelId))
        {
            vo.addModelId(modelId);
        }
        return vo;
    }

    /**
     * Copies the server fields onto the VO. The state name and order come from the template's
     * state. If that state is not found, the global trace state supplies only the name, and the
     * order stays -1, which is below any non-negative order in updateVoNextState.
     */
    private void updateVo(BoMaterial bo, VoMaterial vo) {
        if(bo!=null&&vo!=null)
        {
            String uuid=bo.getEntityUuid();
            String materialId=bo.getId();
            String traceTemplate=bo.getTraceTemplate();
            String stateId=bo.getState();
            BoTemplateState boTemplateState=templateRepository.getTraceTemplateState(traceTemplate,stateId);
            String stateName=null;
            int stateOrder=-1;
            if(boTemplateState!=null)
            {
                stateName=boTemplateState.getName();
                stateOrder=boTemplateState.getOrder();
            }else
            {
                BoTraceState state=stateRepository.getTraceStateById(stateId);
                if(state!=null)
                {
                    stateName=state.getName();
                }
            }
            String entityName=bo.getEntityName();
            String entityNo=bo.getEntityNo();
            vo.setUuid(uuid);
            vo.setId(materialId);
            vo.setTraceTemplate(traceTemplate);
            vo.setStateId(stateId);
            vo.setStateName(stateName);
            vo.setName(entityName);
            vo.setStateOrder(stateOrder);
            vo.setNo(entityNo);
        }
    }

    private void updateVosNextState(List<VoMaterial> voMaterials) {
        for(VoMaterial voMaterial:voMaterials)
        {
            updateVoNextState(voMaterial);
        }
    }

    /**
     * Keeps an already stored next state only if the template has it and it is ordered after the
     * current state. Otherwise it takes the state after the current one in the order getStates
     * returns, which is not sorted here. A blank stateId, or one not in the list (indexOf gives
     * -1, plus 1 is 0), gives the first state. For example, with [s1(1),s2(2),s3(3)], current s2
     * and stored next s2, the next state becomes s3. On the last state no later state exists, so
     * any stored next state that was found is set again.
     */
    private void updateVoNextState(VoMaterial voMaterial) {
        String traceTemplate=voMaterial.getTraceTemplate();
        if(!TextUtils.isEmpty(traceTemplate))
        {
            String stateId=voMaterial.getStateId();
            BoTraceTemplate template=templateRepository.getTraceTemplateByIdSync(traceTemplate);
            if(template!=null)
            {
                List<BoTemplateState> states=template.getStates();
                if(states!=null&&!states.isEmpty())
                {
                    Map<String,BoTemplateState> stateMap=new HashMap<>();
                    List<String> stateIds=new ArrayList<>();
                    for (BoTemplateState state:states)
                    {
                        stateMap.put(state.getId(),state);
                        stateIds.add(state.getId());
                    }
                    String nextId=voMaterial.getNextState();
                    BoTemplateState nextState=null;
                    if(!TextUtils.isEmpty(nextId))
                    {
                        nextState=stateMap.get(nextId);
                    }
                    int stateOrder=voMaterial.getStateOrder();
                    boolean needUpdateToNext=true;
                    if(!TextUtils.isEmpty(nextId)&&nextState!=null&&stateOrder<nextState.getOrder())
                    {
                        needUpdateToNext=false;
                    }
                    if(needUpdateToNext)
                    {
                        int i= TextUtils.isEmpty(stateId)?0:stateIds.indexOf(stateId)+1;
                        if(i<stateIds.size())
                        {
                            String nextStateId=stateIds.get(i);
                            if(!TextUtils.isEmpty(nextStateId))
                            {
                                nextState=stateMap.get(nextStateId);
                            }
                        }
                    }
                    if(nextState!=null)
                    {
                        voMaterial.setNextState(nextState.getId());
                        voMaterial.setNextStateName(nextState.getName());
                    }
                }
            }
        }
    }

    /**
     * Sorts ascending by order in place. Collections.sort is stable, so states with equal orders
     * keep their relative positions.
     */
    private void shortStates(List<BoTemplateState> states) {
        Collections.sort(states,new Comparator<BoTemplateState>() {
            @Override
            public int compare(BoTemplateState o1, BoTemplateState o2) {
                return o1.getOrder()==o2.getOrder()?0:o1.getOrder()<o2.getOrder()?-1:1;
            }
        });
    }


    /**
     * Collects the model ids in the map's key iteration order; a null or empty map sends an empty
     * list. A null or empty repository result becomes an empty list, and statistics whose toVo
     * returns null are dropped.
     */
    private Observable<List<VoMaterialStatistic>> getMaterialStatisticData(final String projectId, Map<Integer, String> modelIdMap, String templateId, List<String> roleIds, int type) {
        ArrayList<String> modelIdList = new ArrayList<>();
        if (modelIdMap != null && modelIdMap.size() > 0) {
            modelIdList = new ArrayList<>();
            for (Integer key : modelIdMap.keySet()) {
                modelIdList.add( modelIdMap.get(key));
            }
        }
        return materialStatisticsRepository.getMaterialStatistics(projectId, modelIdList, templateId, roleIds, type)
                .map(new Func1<List<BoMaterialStatistics>, List<VoMaterialStatistic>>() {
                    @Override
                    public List<VoMaterialStatistic> call(List<BoMaterialStatistics> boMaterialStatisticsList) {
                        List<VoMaterialStatistic> list;
                        if(boMaterialStatisticsList==null||boMaterialStatisticsList.isEmpty())
                        {
                            list=new ArrayList<>();
                        }
                        else {
                            list=new ArrayList<>();
                            for(BoMaterialStatistics boMaterialStatistics:boMaterialStatisticsList)
                            {
                                VoMaterialStatistic voMaterialStatistic=boMaterialStatistics.toVo();
                                if(voMaterialStatistic!=null)
                                {
                                    list.add(voMaterialStatistic);
                                }
                            }
                        }
                        return list;
                    }
                });
    }
}
