/*
 * Builds the trace history of one material in the cached project as a list of VoTrace entries, and
 * lists the distinct states across the project's trace templates. getAllMaterialTraceRecods waits
 * for the project templates, the project states and the material to load. It then lays out
 * placeholder states from either the project's initial template or the material's own template,
 * trims them at the current state, and appends one entry per recorded trace. generateEmptyTrace
 * turns template states into reversed placeholders, and getNoRepeatList flattens template states
 * without duplicates.
 */
package net.pelsator.app.data.repository.material;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.app.data.material.BoTrace;
import net.pelsator.app.data.material.MaterialRepository;
import net.pelsator.app.data.tracestate.BoTraceState;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracetemplate.BoTemplateState;
import net.pelsator.app.data.tracetemplate.BoTraceTemplate;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.app.domain.businessobject.material.VoTrace;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.app.domain.repository.material.IMaterialTraceRecodRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.user.BoUserMin;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

/**
 * Both stateRepository and traceStateRepository receive a TraceStateRepository through the
 * constructor; the lookups below go through stateRepository.
 */
public class MaterialTraceRecodRepository implements IMaterialTraceRecodRepository<VoTrace> {
    private final AppBaseCache appBaseCache;
    private final TraceStateRepository stateRepository;
    private final AppNetStatus appNetStatus;
    private AppDataOperatorsImpl appDataOperators;
    private TraceTemplateRepository templateRepository;
    private TraceStateRepository traceStateRepository;
    private MaterialRepository materialRepository;
    private final UsersRepository usersRepository;

    @Inject
    public MaterialTraceRecodRepository(AppDataOperatorsImpl appDataOperators,
                                        TraceTemplateRepository templateRepository, TraceStateRepository traceStateRepository, MaterialRepository materialRepository, TraceStateRepository stateRepository, AppNetStatus appNetStatus, UsersRepository usersRepository) {
        this.appDataOperators = appDataOperators;
        // The cache object is taken once here, but the project id inside it is read again at the
        // start of each call.
        this.appBaseCache = appDataOperators.getAppBaseCache();
        this.templateRepository = templateRepository;
        this.traceStateRepository = traceStateRepository;
        this.materialRepository = materialRepository;
        this.stateRepository = stateRepository;
        this.appNetStatus = appNetStatus;
        this.usersRepository = usersRepository;
    }


    /**
     * Emits one list for the material identified by uuid. If the material is missing or has no
     * recorded traces, the list holds only placeholders. Otherwise it holds the placeholders
     * before the current state, followed by the recorded traces. Errors from the material lookup
     * or the template lookups inside flatMap reach the subscriber; failures of the two project
     * list fetches do not.
     */
    @Override
    public Observable<List<VoTrace>> getAllMaterialTraceRecods(final String uuid) {

        final String projectId = appBaseCache.getProjectId();
        // A failed template list fetch becomes a single null item, so the zip below still gets a
        // value and goes on.
        Observable<List<BoTraceTemplate>> templateObservale = templateRepository.getProjectTraceTemplates(projectId)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<BoTraceTemplate>>>() {
                    @Override
                    public Observable<? extends List<BoTraceTemplate>> call(Throwable throwable) {
                        return Observable.just(null);
                    }
                });
        // The state list gets the same treatment, and a failure yields null instead of ending the
        // stream.
        Observable<List<BoTraceState>> stateObservable = stateRepository.getProjectTraceStates(projectId)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<BoTraceState>>>() {
                    @Override
                    public Observable<? extends List<BoTraceState>> call(Throwable throwable) {
                        return Observable.just(null);
                    }
                });
        // This lookup has no error fallback, so a failing material lookup ends the whole result
        // with that error.
        Observable<BoMaterial> materialObservable = materialRepository.getMaterialByUuId(projectId, uuid);
        // Zip waits for an item from each source, so the material moves on only after both project
        // lists have emitted; the lists themselves are dropped here. If any source completes
        // without emitting, nothing comes out.
        return Observable.zip(templateObservale, stateObservable, materialObservable, new Func3<List<BoTraceTemplate>, List<BoTraceState>, BoMaterial, BoMaterial>() {

            @Override
            public BoMaterial call(List<BoTraceTemplate> boTraceTemplates, List<BoTraceState> boTraceStates, BoMaterial boMaterial) {
                return boMaterial;
            }
        }).flatMap(new Func1<BoMaterial, Observable<List<VoTrace>>>() {

            @Override
            public Observable<List<VoTrace>> call(final BoMaterial boMaterial) {
                // An unknown material falls back to the project's initial template, which gives a
                // trace made only of placeholders.
                if (boMaterial == null) {
                    return templateRepository.getProjectInitialTraceTemplate(projectId)
                            .map(new Func1<BoTraceTemplate, List<VoTrace>>() {

                                @Override
                                public List<VoTrace> call(BoTraceTemplate boTraceTemplate) {
                                    // A missing template yields an empty list rather than an
                                    // error.
                                    if (boTraceTemplate == null) {
                                        return new ArrayList<VoTrace>();
                                    } else {
                                        return generateEmptyTrace(uuid, boTraceTemplate.getStates());
                                    }
                                }
                            });
                } else {
                    // A known material uses the template it references, and its placeholders are
                    // then merged with the recorded traces.
                    return templateRepository.getTraceTemplateById(boMaterial.getTraceTemplate())
                            .map(new Func1<BoTraceTemplate, List<VoTrace>>() {

                                @Override
                                public List<VoTrace> call(BoTraceTemplate boTraceTemplate) {
                                    if (boTraceTemplate == null) {
                                        return new ArrayList<VoTrace>();
                                    } else {
                                        return generateEmptyTrace(uuid, boTraceTemplate.getStates());
                                    }
                                }
                            })
                            .map(new Func1<List<VoTrace>, List<VoTrace>>() {
                                @Override
                                public List<VoTrace> call(List<VoTrace> traces) {

                                    // Without recorded traces the placeholders are returned
                                    // untouched, and no entry is marked latest.
                                    if (boMaterial.getTraces() == null || boMaterial.getTraces().isEmpty()) {
                                        return traces;
                                    }
                                    // The placeholders are cut at the first one whose state
                                    // matches the material's current state, keeping only those
                                    // before it. Example: template states A,B,C,D become
                                    // placeholders D,C,B,A; current state B is at index 2, so D,C
                                    // remain. If the state is empty or not found, all placeholders
                                    // stay.
                                    String stateId = boMaterial.getState();
                                    if (!TextUtils.isEmpty(stateId)) {
                                        int index = -1;
                                        for (VoTrace trace : traces) {
                                            if (stateId.equals(trace.getStateId())) {
                                                index = traces.indexOf(trace);
                                                break;
                                            }
                                        }
                                        if (index != -1) {
                                            // subList returns a view, so the adds further down go
                                            // through this view into the backing list.
                                            traces = traces.subList(0, index);
                                        }
                                    }
                                    // Recorded traces are appended after the kept placeholders in
                                    // the material's order. Continuing the example, recorded
                                    // traces A then B give D,C,A,B.
                                    for (BoTrace trace : boMaterial.getTraces()) {
                                        BoTraceState state = stateRepository.getTraceStateById(trace.getState());
                                        VoTrace voTrace;
                                        // A state id that the state repository does not know
                                        // produces an entry built from the uuid alone.
                                        if (state == null) {
                                            voTrace = new VoTrace(uuid);
                                        } else {
                                            voTrace = new VoTrace(uuid, state.getId(), state.getName(), state.getColor(),
                                                    0);
                                        }
                                        traces.add(voTrace);
                                        voTrace.setLinkedEntities(boMaterial.getLinkedEntities());
                                        voTrace.setPictures(trace.getPictures());
                                        voTrace.setLocation(trace.getLocation());
                                        voTrace.setTraceAt(trace.getDate());
                                        voTrace.setMaterialId(boMaterial.getId());
                                        String userId = trace.getUserId();
                                        // The user is looked up synchronously for each trace, and
                                        // the raw user id is stored next to it.
                                        BoUserMin user = usersRepository.getUserMinById(userId);
                                        voTrace.setUserId(trace.getUserId());
                                        voTrace.setUser(user);
                                        // Every appended entry whose state equals the material's
                                        // current state is flagged latest; in the example, B is
                                        // flagged.
                                        if (!TextUtils.isEmpty(stateId)) {
                                            if (stateId.equals(voTrace.getStateId())) {
                                                voTrace.setLatest(true);
                                            }
                                        }
                                    }
                                    return traces;
                                }
                            });
                }
            }
        });

    }

    /**
     * Creates one placeholder per template state with its id, name, color and order. It then
     * reverses the list, so the last template state comes first. An empty state list gives an
     * empty list.
     */
    private List<VoTrace> generateEmptyTrace(String uuid,List<BoTemplateState> states) {

        List<VoTrace> traces = new ArrayList<VoTrace>();

        for (BoTemplateState state : states) {
            VoTrace trace = new VoTrace(uuid, state.getId(), state.getName(), state.getColor(), state.getOrder());
            traces.add(trace);
        }
        Collections.reverse(traces);
        return traces;
    }


    /**
     * Emits the distinct states across all of the project's trace templates. Connectivity is
     * checked when this method is called, not on subscription; when offline, the stream fails with
     * NetworkConnectionException.
     */
    @Override
    public Observable<List<VoTraceTemplate.StatesBean>> getTraceStateList(List<String> trasceTemplateIds) {
        Observable observable;

        if (appNetStatus.isNetworkConnected()) {
            String projectId = appDataOperators.getAppBaseCache().getProjectId();
            observable = templateRepository.getProjectTraceTemplates(projectId)
                    .map(new Func1<List<BoTraceTemplate>, List<VoTraceTemplate>>() {
                        @Override
                        public List<VoTraceTemplate> call(List<BoTraceTemplate> boTraceTemplates) {
                            List<VoTraceTemplate> vos = new ArrayList<>();
                            // A null template list maps to an empty one, which yields an empty
                            // state list.
                            if (boTraceTemplates != null) {
                                for (BoTraceTemplate bo : boTraceTemplates) {
                                    vos.add(bo.toVo());
                                }
                            }
                            return vos;
                        }
                    })
                    .map(new Func1<List<VoTraceTemplate>, List<VoTraceTemplate.StatesBean>>() {
                        @Override
                        public List<VoTraceTemplate.StatesBean> call(List<VoTraceTemplate> voTraceTemplates) {
                            return getNoRepeatList(voTraceTemplates);
                        }
                    });

        } else {
            observable = Observable.error(new NetworkConnectionException());
        }
        return observable;
    }

    /**
     * Flattens the states of all templates in template order and keeps the first occurrence of
     * each. contains decides duplicates with StatesBean.equals and scans the collected list once
     * for every state.
     */
    private List<VoTraceTemplate.StatesBean> getNoRepeatList(List<VoTraceTemplate> vos) {
        ArrayList<VoTraceTemplate.StatesBean> beans = new ArrayList<>();
        for (VoTraceTemplate vo : vos) {
            for (VoTraceTemplate.StatesBean statesBean : vo.getStates()) {
                if (!beans.contains(statesBean))
                    beans.add(statesBean);
            }
        }
        return beans;
    }

}
