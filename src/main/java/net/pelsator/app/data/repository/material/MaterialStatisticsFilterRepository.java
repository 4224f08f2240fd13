/*
 * Builds the filter choices for material statistics screens from three repositories, all scoped to
 * the project id held in the app's base cache. getFilterRole, getFilterTemplate and
 * getStateDataList each read the current project id when called and map that project's records
 * into filter objects, turning a null or empty source list into an empty list. getFilterDataList
 * zips the role and template streams into one BoFilterData, so it emits only after both have
 * produced a value.
 */
package net.pelsator.app.data.repository.material;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.authTemplate.AuthTemplateRepository;
import net.pelsator.app.data.authTemplate.BoAuthTemplate;
import net.pelsator.app.data.tracestate.BoTraceState;
import net.pelsator.app.data.tracestate.TraceStateRepository;
import net.pelsator.app.data.tracetemplate.BoTraceTemplate;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.app.domain.businessobject.auth.BoAuthTemplateFilter;
import net.pelsator.app.domain.businessobject.material.BoAuthTemplateForMaterial;
import net.pelsator.app.domain.businessobject.material.BoFilterData;
import net.pelsator.app.domain.businessobject.material.BoMaterialState;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.app.domain.repository.material.IMaterialStatisticsFilterRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class MaterialStatisticsFilterRepository implements IMaterialStatisticsFilterRepository {


    private AppDataOperatorsImpl appDataOperators;

    private AuthTemplateRepository authTemplateRepository;

    private TraceTemplateRepository traceTemplateRepository;


    private TraceStateRepository traceStateRepository;

    @Inject
    public MaterialStatisticsFilterRepository(
            AppDataOperatorsImpl appDataOperators,
            AuthTemplateRepository authTemplateRepository,
            TraceTemplateRepository traceTemplateRepository,
            TraceStateRepository traceStateRepository) {
        this.appDataOperators = appDataOperators;
        this.authTemplateRepository = authTemplateRepository;
        this.traceTemplateRepository = traceTemplateRepository;
        this.traceStateRepository = traceStateRepository;
    }



    @Override
    public Observable<BoFilterData> getFilterDataList() {
        // zip pairs the n-th emission of each source and completes when either source completes,
        // so a source that emits nothing yields no BoFilterData.
        return Observable.zip(getFilterRole(), getFilterTemplate(), new Func2<List<BoAuthTemplate>, List<VoTraceTemplate>, BoFilterData>() {
            @Override
            public BoFilterData call(List<BoAuthTemplate> boAuthTemplates, List<VoTraceTemplate> boTraceTemplates) {
                BoFilterData boFilterData = new BoFilterData();
                ArrayList<BoAuthTemplateForMaterial> boAuthTemplateForMaterials = new ArrayList<>();
                // Null or empty role input leaves the list empty instead of null, so consumers can
                // iterate without checks.
                if (boAuthTemplates != null && !boAuthTemplates.isEmpty()) {
                    for (BoAuthTemplate boAuthTemplate : boAuthTemplates) {
                        BoAuthTemplateForMaterial boAuthTemplateForMaterial = new BoAuthTemplateForMaterial();
                        boAuthTemplateForMaterial.setName(boAuthTemplate.getName());
                        // Only the name and the id are carried over, with the id stored as roleId.
                        boAuthTemplateForMaterial.setRoleId(boAuthTemplate.getId());
                        boAuthTemplateForMaterials.add(boAuthTemplateForMaterial);
                    }
                }
                boFilterData.setBoAuthTemplateList(boAuthTemplateForMaterials);
                // A non-null template list is stored through a cast, so it must be an ArrayList
                // instance or the cast throws ClassCastException; null becomes a new empty list.
                boFilterData.setBoTraceTemplateList(boTraceTemplates == null ? new ArrayList<VoTraceTemplate>() : (ArrayList<VoTraceTemplate>) boTraceTemplates);
                return boFilterData;
            }
        });
    }

    @Override
    public Observable getStateDataList() {
        // The project id is read once, when the method is called, so a later project switch does
        // not change an observable already built.
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return traceStateRepository.getProjectTraceStates(projectId).map(new Func1<List<BoTraceState>, ArrayList<BoMaterialState>>() {
            @Override
            public ArrayList<BoMaterialState> call(List<BoTraceState> boTraceStates) {
                ArrayList<BoMaterialState> boMaterialStates = new ArrayList<>();
                if (boTraceStates != null && !boTraceStates.isEmpty()) {
                    for (BoTraceState boTraceState : boTraceStates) {
                        // Only id and name are copied into each state entry, and source order is
                        // kept.
                        BoMaterialState boMaterialState = new BoMaterialState(boTraceState.getId(), boTraceState.getName());
                        boMaterialStates.add(boMaterialState);
                    }
                }
                return boMaterialStates;
            }
        });
    }

    /**
     * Emits one filter entry per authority template of the current project, copying id, name,
     * project id, creator, date, updater, update date and the initial flag.
     */
    @Override
    public Observable getFilterRole() {
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return authTemplateRepository.getAuthTemplateByProjectId(projectId).map(new Func1<List<BoAuthTemplate>, List<BoAuthTemplateFilter>>() {
            @Override
            public List<BoAuthTemplateFilter> call(List<BoAuthTemplate> boAuthTemplates) {
                List<BoAuthTemplateFilter> boAuthTemplateFilters = new ArrayList<BoAuthTemplateFilter>();
                if(boAuthTemplates!=null && boAuthTemplates.size()>0) {
                    for(BoAuthTemplate boAuthTemplate:boAuthTemplates) {
                        BoAuthTemplateFilter boAuthTemplateFilter=new BoAuthTemplateFilter();
                        boAuthTemplateFilter.setId(boAuthTemplate.getId());
                        boAuthTemplateFilter.setName(boAuthTemplate.getName());
                        boAuthTemplateFilter.setProjectId(boAuthTemplate.getProjectId());
                        boAuthTemplateFilter.setCreateUser(boAuthTemplate.getCreateUser());
                        boAuthTemplateFilter.setDate(boAuthTemplate.getDate());
                        boAuthTemplateFilter.setUpdateUser(boAuthTemplate.getUpdateUser());
                        boAuthTemplateFilter.setUpdateDate(boAuthTemplate.getUpdateDate());
                        boAuthTemplateFilter.setInitial(boAuthTemplate.isInitial());
                        boAuthTemplateFilters.add(boAuthTemplateFilter);
                    }
                }
                return boAuthTemplateFilters;
            }
        });
    }

    @Override
    public Observable<List<VoTraceTemplate>> getFilterTemplate() {
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // Converting templates into view objects is left entirely to BoTraceTemplate.toVos,
        // including how a null list is handled.
        return traceTemplateRepository.getProjectTraceTemplates(projectId).map(new Func1<List<BoTraceTemplate>, List<VoTraceTemplate>>() {
            @Override
            public List<VoTraceTemplate> call(List<BoTraceTemplate> boTraceTemplates) {
                return BoTraceTemplate.toVos(boTraceTemplates);
            }
        });
    }
}
