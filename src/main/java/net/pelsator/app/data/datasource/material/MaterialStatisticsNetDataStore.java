/*
 * Requests material statistics for the current project through MaterialApi and returns Rx
 * observables of NetMaterialStatistics lists. getFilterStatisticsList loads the project's trace
 * templates, finds the first template flagged initial, and asks for statistics with either the
 * chosen template or that initial one, passing role ids as a comma-joined string.
 * getStatisticsList instead serializes model or role ids with Gson and posts them to get a
 * query-params id. It zips that id with a template id and requests statistics with both. The
 * private helpers supply those two ids, and in both paths a null or empty statistics list becomes
 * an empty list.
 */
package net.pelsator.app.data.datasource.material;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.material.api.MaterialApi;
import net.pelsator.app.domain.businessobject.material.BoMaterialProjectFilterData;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.material.NetMaterialQueryParams;
import net.pelsator.net.material.NetMaterialQueryParamsModelIds;
import net.pelsator.net.material.NetMaterialQueryParamsRoleIds;
import net.pelsator.net.material.NetMaterialStatistics;
import net.pelsator.net.material.NetTraceTemplate;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

/**
 * Network-backed statistics store. Keeps roleIds and isIdNull as fields; isIdNull from one call
 * carries into later calls on the same instance.
 */
public class MaterialStatisticsNetDataStore implements IMaterialStatisticsDataStore<NetMaterialStatistics>{
    /**
     * Set by getFilterStatisticsList and cleared at the start of each call, so a call without
     * role ids sends none.
     */
    private String roleIds = null;
    /**
     * Source of the cached project id and of the Retrofit client used to build the MaterialApi
     * requests.
     */
    private AppDataOperatorsImpl appDataOperators;
    /**
     * Written only by getStatisticsList: "initalTempalteId" when no template source is added,
     * "queryParamsId" when no query-id source is added; the zip function reads it to decide
     * whether a single value is kept.
     */
    private String isIdNull;

    public MaterialStatisticsNetDataStore(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    @Override
    public Observable<List<NetMaterialStatistics>> getFilterStatisticsList(BoMaterialProjectFilterData boMaterialProjectFilterData) {
        // Read once per call and captured by the callbacks, so all requests in one call use the
        // same project.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String templateId = null;
        // Default type sent when no filter is given; a non-null filter replaces it with its own
        // type.
        int type = 1;
        roleIds = null;
        if (boMaterialProjectFilterData!=null){
            if (boMaterialProjectFilterData.getTraceTemplateList()!=null&&boMaterialProjectFilterData.getTraceTemplateList().size()>0){
                // Only the first template of the filter is used; with templates A and B, only A's
                // id is sent.
                templateId = boMaterialProjectFilterData.getTraceTemplateList().get(0).getId();
            }
            if (boMaterialProjectFilterData.getRoleIds()!=null&&boMaterialProjectFilterData.getRoleIds().size() > 0){
                ArrayList<String> roleIdList = boMaterialProjectFilterData.getRoleIds();
                StringBuffer stringBuffer = new StringBuffer();
                // Joins ids with commas and no spaces, e.g. ["r1","r2","r3"] becomes "r1,r2,r3".
                for (int i = 0;i<roleIdList.size();i++){
                    if (i==0){
                        stringBuffer.append(roleIdList.get(i));
                    }else {
                        stringBuffer.append(","+roleIdList.get(i));
                    }
                }
                roleIds = stringBuffer.toString();
            }
            type = boMaterialProjectFilterData.getType();
        }
        // Final copies so the anonymous callback can capture them.
        final String finalTemplateId = templateId;
        final int finalType = type;
        return appDataOperators.getRetrofitClient().get(MaterialApi.class)
                .getTraceTemplates(projectId)
                .flatMap(new Func1<Response<List<NetTraceTemplate>>, Observable<List<NetMaterialStatistics>>>() {
                    @Override
                    public Observable<List<NetMaterialStatistics>> call(Response<List<NetTraceTemplate>> listResponse) {
                        // Statistics are requested only when the template response succeeds and
                        // holds a template flagged initial; the loop stops at the first such
                        // template, and every other case reaches the return null below.
                        if (listResponse.isSuccessful()){
                            Iterator<NetTraceTemplate> iterator = listResponse.body().iterator();
                            while (iterator.hasNext()){
                                NetTraceTemplate template = iterator.next();
                                if (template.isInitial()){
                                    // Without a chosen template the initial template's id is sent;
                                    // with one, the chosen id is sent, though an initial template
                                    // must still exist for the request to be made.
                                    if (BimTextUtils.isNull(finalTemplateId)){
                                        // roleIds is read from the field when the response
                                        // arrives, not copied when the call starts.
                                        return appDataOperators.getRetrofitClient().get(MaterialApi.class).getMaterialStatistics(projectId,template.getId(),roleIds,null,finalType) .map(list -> {
                                            // Null or empty results are replaced by a new empty
                                            // list so subscribers receive a list instead of null.
                                            if (list==null || list.size()<=0){
                                                return new ArrayList<NetMaterialStatistics>();
                                            }
                                            return list;
                                        });
                                    }else {
                                        return appDataOperators.getRetrofitClient().get(MaterialApi.class).getMaterialStatistics(projectId,finalTemplateId,roleIds,null,finalType) .map(list -> {
                                            if (list==null || list.size()<=0){
                                                return new ArrayList<NetMaterialStatistics>();
                                            }
                                            return list;
                                        });
                                    }
                                }
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * type goes straight into the statistics request; modelIdMap supplies model ids, and the
     * filter supplies the template and role ids.
     */
    @Override
    public Observable<List<NetMaterialStatistics>> getStatisticsList(int type, Map<Integer,String> modelIdMap, BoMaterialProjectFilterData boMaterialProjectFilterData) {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String templateId = null;
        ArrayList<String> modelIdList = null;
        if (boMaterialProjectFilterData!=null){
            if (boMaterialProjectFilterData.getTraceTemplateList()!=null&&boMaterialProjectFilterData.getTraceTemplateList().size()>0){
                templateId = boMaterialProjectFilterData.getTraceTemplateList().get(0).getId();
            }
        }
        // Only the map's values are kept, in its key iteration order; a null or empty map leaves
        // modelIdList null.
        if (modelIdMap!=null && modelIdMap.size()>0){
            modelIdList = new ArrayList<>();
            for (Integer key : modelIdMap.keySet()){
                modelIdList.add(modelIdMap.get(key));
            }
        }
        // Role id filter, if present, replaces the model id filter
        NetMaterialQueryParams queryParamsData = new NetMaterialQueryParams();
        String modelIdParseObject = null;
        // Model ids become the JSON of a NetMaterialQueryParamsModelIds object and are stored as
        // the query params.
        if (modelIdList!=null && modelIdList.size()>0){
            Gson gson1 = new Gson();
            NetMaterialQueryParamsModelIds netMaterialQueryParamsModelIds = new NetMaterialQueryParamsModelIds();
            netMaterialQueryParamsModelIds.setModelsId(modelIdList);
            modelIdParseObject = gson1.toJson(netMaterialQueryParamsModelIds).toString();
            if (modelIdParseObject!=null){
                queryParamsData.setQueryParams(modelIdParseObject);
            }
        }
        String roleIdsParseObect = null;
        // Role ids are serialized the same way, from a NetMaterialQueryParamsRoleIds object.
        if (boMaterialProjectFilterData!=null&&boMaterialProjectFilterData.getRoleIds()!=null&&boMaterialProjectFilterData.getRoleIds().size()>0){
            ArrayList<String> roleIds = boMaterialProjectFilterData.getRoleIds();
            NetMaterialQueryParamsRoleIds netMaterialQueryParamsRoleIds = new NetMaterialQueryParamsRoleIds();
            netMaterialQueryParamsRoleIds.setRoleIds(roleIds);
            Gson gson = new Gson();
            roleIdsParseObect = gson.toJson(netMaterialQueryParamsRoleIds).toString();
        }
        if (roleIdsParseObect!=null){
            queryParamsData.setQueryParams(roleIdsParseObect);
        }
        final String finalTemplateId = templateId;
        // Holds up to two id sources for zip, the template id first and the query-params id
        // second; zip passes their values in this order.
        List<Observable<String>> observables = new ArrayList<>();

        // Each getStatisticsTamplate call builds a new Observable, so the one tested here and the
        // one added below are separate instances.
        if (getStatisticsTamplate(projectId)!=null){
            // Without a chosen template the initial one is looked up from the server; otherwise
            // the chosen id is emitted directly.
            if (BimTextUtils.isNull(finalTemplateId)){
                observables.add(getStatisticsTamplate(projectId));
            }else {
                observables.add(Observable.just(finalTemplateId));
            }
        }else {
            isIdNull = "initalTempalteId";
        }

        if (getQueryParamsData(queryParamsData)!=null){
            // The query-id request is added only when model or role ids produced JSON; otherwise
            // isIdNull records that no query id will come.
            if (!BimTextUtils.isNull(queryParamsData.getQueryParams())){
                observables.add(getQueryParamsData(queryParamsData));
            }else {
                isIdNull = "queryParamsId";
            }
        }else {
            isIdNull = "queryParamsId";
        }

        final int finalType = type;

        // Combines one value from each source into a map keyed "initalTempalteId" and
        // "queryParamsId", which the next step reads.
        return Observable.zip(observables, new FuncN<Map<String, String>>() {
            @Override
            public Map<String, String> call(Object... args) {
                if (args!=null){
                    int length = args.length;
                    Map<String, String> map = new HashMap<>();
                    // With one source its value is taken as the template id and stored only when
                    // isIdNull says the query id is absent; otherwise the map stays empty.
                    if (length == 1){
                        String initalTempalteId = (String) args[0];
                        if (!BimTextUtils.isNull(isIdNull) && isIdNull.equals("queryParamsId")){
                            map.put("initalTempalteId",initalTempalteId);
                        }
                    }else if(length==2){
                        String initalTempalteId = (String) args[0];
                        String queryParamsId = (String) args[1];
                        if (!BimTextUtils.isNull(finalTemplateId)){
                            map.put("initalTempalteId",finalTemplateId);
                            map.put("queryParamsId",queryParamsId);
                        }else {
                            map.put("initalTempalteId",initalTempalteId);
                            map.put("queryParamsId",queryParamsId);
                        }
                    }
                    return map;
                }
                return null;
            }
        }).flatMap(new Func1<Map<String, String>, Observable<List<NetMaterialStatistics>>>() {
            @Override
            public Observable<List<NetMaterialStatistics>> call(Map<String, String> stringStringMap) {
                // Keys missing from the map give null for the template or query id; role ids are
                // sent as null here because they travel inside the query params.
                return appDataOperators.getRetrofitClient().get(MaterialApi.class).getMaterialStatistics(projectId, stringStringMap.get("initalTempalteId"),null,stringStringMap.get("queryParamsId"), finalType).map(new Func1<List<NetMaterialStatistics>, List<NetMaterialStatistics>>() {
                    @Override
                    public List<NetMaterialStatistics> call(List<NetMaterialStatistics> list) {
                        if (list==null || list.size()<=0){
                            return new ArrayList<NetMaterialStatistics>();
                        }
                        return list;
                    }
                });
            }
        });

    }

    /**
     * Posts the query params and emits the "_id" field of the response body, read as a map; an
     * unsuccessful response returns null.
     */
    private Observable<String> getQueryParamsData(NetMaterialQueryParams queryParamsData) {
        return appDataOperators.getRetrofitClient().get(MaterialApi.class).getQueryParams(queryParamsData).flatMap(new Func1<Response<Object>, Observable<String>>() {
            @Override
            public Observable<String> call(Response<Object> objectResponse) {
                if (objectResponse.isSuccessful()){
                    Map result = (Map) objectResponse.body();
                    String id = (String) result.get("_id");
                    return Observable.just(id);
                }
                return null;
            }
        });
    }

    /**
     * Emits the id of the first template flagged initial in the project's template list; if there
     * is no such template or the response fails, it returns null.
     */
    private Observable<String> getStatisticsTamplate(String projectId){
        return appDataOperators.getRetrofitClient().get(MaterialApi.class).getTraceTemplates(projectId).flatMap(new Func1<Response<List<NetTraceTemplate>>, Observable<String>>() {
            @Override
            public Observable<String> call(Response<List<NetTraceTemplate>> listResponse) {
                if (listResponse.isSuccessful()){
                    Iterator<NetTraceTemplate> iterator = listResponse.body().iterator();
                    while (iterator.hasNext()){
                        NetTraceTemplate template = iterator.next();
                        if (template.isInitial()){
                            return Observable.just(template.getId());
                        }
                    }
                }
                return null;
            }
        });
    }

}
