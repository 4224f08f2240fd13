/*
 * Reads and updates sheet data on the server through SheetApi, using the RetrofitClient taken from
 * AppDataOperatorsImpl at construction. Most public methods first test their key arguments with
 * BimTextUtils.isNull and, if that returns true, return an Observable that fails with
 * ParametersNullException; otherwise they build the API Observable and map the Retrofit Response
 * to a result. Most read methods pass the response to ResponseUtils.handle and then return the
 * body, sometimes converted to business objects. Write methods turn
 * retrofitClient.responseHandle's boolean into a result enum, an id or null. Sheet filters are
 * sent as a JSON "where" string keyed by v_state.
 */
package net.pelsator.app.data.sheet.source.remote;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.CommonSheetTypeEnum;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.constant.SheetStateTypeEnum;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.sheet.api.SheetApi;
import net.pelsator.app.data.sheet.source.SheetDataSource;
import net.pelsator.app.domain.businessobject.sheet.BoSheetExamine;
import net.pelsator.app.domain.businessobject.sheet.BoSheetInfo;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTemplateInfo;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.RetrofitClient;
import net.pelsator.net.base.ApprovalState;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.sheet.NetLatestUsers;
import net.pelsator.net.sheet.NetSheetBaseInfo;
import net.pelsator.net.sheet.NetSheetDetailInfo;
import net.pelsator.net.sheet.NetSheetHistory;
import net.pelsator.net.sheet.NetSpreadSheetCategory;
import net.pelsator.net.sheet.NetSpreadSheetState;
import net.pelsator.net.sheet.NetSpreadSheetTemplate;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func4;

public class SheetRemoteDataSource
        implements
        SheetDataSource {
    /**
     * Set once in the constructor and shared by every method, including the map callbacks that
     * call responseHandle.
     */
    RetrofitClient retrofitClient;
    /**
     * Key of the "where" filter JSON; the three values below are the v_state strings the int-based
     * getSpreadSheets can send.
     */
    private final String SHEET_STATE_KEY = "v_state";
    private final String SHEET_STATE_VALUE_PENDING = "pending";
    private final String SHEET_STATE_VALUE_DRAFT = "draft";
    private final String SHEET_STATE_VALUE_MINE = "mine";

    @Inject
    public SheetRemoteDataSource(AppDataOperatorsImpl appDataOperators) {
        this.retrofitClient = appDataOperators.getRetrofitClient();
    }

    /**
     * Counts in order: pending, approving, draft, complete.
     */
    public Observable<List<Integer>> getCommonSheetsCount(String projectid) {
        // The four count Observables are built with the state strings from SheetStateTypeEnum, and
        // each goes through the same argument check in getCommonSheetCount.
        Observable<Integer> pendingCount = getCommonSheetCount(projectid, SheetStateTypeEnum.PENDING.getEnValue());
        Observable<Integer> approvingCount = getCommonSheetCount(projectid, SheetStateTypeEnum.APPROVING.getEnValue());
        Observable<Integer> drfatCount = getCommonSheetCount(projectid, SheetStateTypeEnum.DRAFT.getEnValue());
        Observable<Integer> completeCount = getCommonSheetCount(projectid, SheetStateTypeEnum.COMPELETE.getEnValue());
        // zip emits one list only after all four sources have emitted; if any of them fails, the
        // whole result fails. For example, a null projectid makes all four fail with
        // ParametersNullException, and the subscriber sees that error once.
        return Observable.zip(pendingCount, approvingCount, drfatCount, completeCount, new Func4<Integer, Integer, Integer, Integer, List<Integer>>() {


            @Override
            public List<Integer> call(Integer pendingCount, Integer approvingCount, Integer draftCount, Integer completeCount) {
                List<Integer> counts = new ArrayList<>();
                counts.add(pendingCount);
                counts.add(approvingCount);
                counts.add(draftCount);
                counts.add(completeCount);
                return counts;
            }
        });
    }

    /**
     * Fetches one page of sheets in the given state; skip and limit are passed as strings straight
     * to the API and must pass the null check along with the other two arguments.
     */
    public Observable<List<NetSheetBaseInfo>> getCommonSheetsList(String projectId, String sheetState, String skip, String limit) {
        Observable<List<NetSheetBaseInfo>> observable;
        if (BimTextUtils.isNull(projectId, sheetState, skip, limit)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            // The filter becomes {"v_state": sheetState}; if put throws, the trace is printed and
            // the request still goes out with whatever the object holds.
            JSONObject where = new JSONObject();
            try {
                where.put(SHEET_STATE_KEY, sheetState);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body list is returned as received, without conversion to business objects.
            observable = retrofitClient.get(SheetApi.class).getCoommonSheetsList(projectId, where.toString(), skip, limit, "android").map(new Func1<Response<List<NetSheetBaseInfo>>, List<NetSheetBaseInfo>>() {
                @Override
                public List<NetSheetBaseInfo> call(Response<List<NetSheetBaseInfo>> listResponse) {
                    ResponseUtils.handle(listResponse);
                    return listResponse.body();
                }
            });
        }
        return observable;
    }


    /**
     * Loads the full detail of one sheet; the response goes through ResponseUtils.handle before
     * its body is returned unchanged.
     */
    public Observable<NetSheetDetailInfo> getSpreadSheetById(String sheetId) {
        Observable<NetSheetDetailInfo> observable;
        if (BimTextUtils.isNull(sheetId)) {
            observable = Observable.error(new ParametersNullException());
        } else {

            observable = retrofitClient.get(SheetApi.class).getSpreadSheetById(sheetId)
                    .map(new Func1<Response<NetSheetDetailInfo>, NetSheetDetailInfo>() {
                        @Override
                        public NetSheetDetailInfo call(Response<NetSheetDetailInfo> netSheetDetailInfoResponse) {
                            ResponseUtils.handle(netSheetDetailInfoResponse);
                            return netSheetDetailInfoResponse.body();
                        }
                    });
        }
        return observable;
    }

    /**
     * Maps the int sheetState to a v_state filter. Only projectId is checked; userId is captured
     * for BoSheetInfo.fromNets.
     */
    public Observable<List<BoSheetInfo>> getSpreadSheets(String projectId, int sheetState, String userId) {
        Observable<List<BoSheetInfo>> observable;
        if (BimTextUtils.isNull(projectId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            JSONObject where = new JSONObject();
            try {
                // If sheetState equals the DRAFT key the filter is {"v_state":"draft"}, and MINE
                // and PENDING give "mine" and "pending" in the same way. Any other value adds no
                // key, so the filter sent is the empty object "{}".
                if (sheetState == CommonSheetTypeEnum.DRAFT.getKey()) {
                    where.put(SHEET_STATE_KEY, SHEET_STATE_VALUE_DRAFT);
                } else if (sheetState == CommonSheetTypeEnum.MINE.getKey()) {
                    where.put(SHEET_STATE_KEY, SHEET_STATE_VALUE_MINE);
                } else if (sheetState == CommonSheetTypeEnum.PENDING.getKey()) {
                    where.put(SHEET_STATE_KEY, SHEET_STATE_VALUE_PENDING);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            observable = retrofitClient.get(SheetApi.class).getSpreadSheets(projectId, true, where.toString(), "android").map(new Func1<Response<List<NetSheetBaseInfo>>, List<BoSheetInfo>>() {
                @Override
                public List<BoSheetInfo> call(Response<List<NetSheetBaseInfo>> listResponse) {
                    ResponseUtils.handle(listResponse);
                    return BoSheetInfo.fromNets(listResponse.body(), userId);
                }
            });
        }
        return observable;
    }

    /**
     * Same request as above, but the caller supplies the where string as is; it is not checked or
     * parsed here, only projectId is.
     */
    public Observable<List<BoSheetInfo>> getSpreadSheets(String projectId, String where, final String userId) {
        Observable<List<BoSheetInfo>> observable;
        if (BimTextUtils.isNull(projectId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            observable = retrofitClient.get(SheetApi.class).getSpreadSheets(projectId, true, where, "android").map(new Func1<Response<List<NetSheetBaseInfo>>, List<BoSheetInfo>>() {
                @Override
                public List<BoSheetInfo> call(Response<List<NetSheetBaseInfo>> listResponse) {
                    ResponseUtils.handle(listResponse);
                    return BoSheetInfo.fromNets(listResponse.body(), userId);
                }
            });
        }
        return observable;
    }

    /**
     * Looks sheets up by uuid; both projectId and uuid go through the null check, and the result
     * is converted with userId just as in getSpreadSheets.
     */
    public Observable<List<BoSheetInfo>> getSpreadSheetsByUUid(String projectId, String uuid, final String userId) {
        Observable<List<BoSheetInfo>> observable;
        if (BimTextUtils.isNull(projectId, uuid)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            observable = retrofitClient.get(SheetApi.class).getSpreadSheetsByUUid(projectId, uuid, true, "android").map(new Func1<Response<List<NetSheetBaseInfo>>, List<BoSheetInfo>>() {
                @Override
                public List<BoSheetInfo> call(Response<List<NetSheetBaseInfo>> listResponse) {
                    ResponseUtils.handle(listResponse);
                    return BoSheetInfo.fromNets(listResponse.body(), userId);
                }
            });
        }
        return observable;
    }

    /**
     * Sends an approval decision for a sheet: the pass flag and note are wrapped in one
     * ApprovalState body. Only sheetId is checked, so a null note is sent as it is.
     */
    public Observable<ResultEnums> postSpreadSheetTraceChecks(String sheetId, String note, boolean pass) {
        Observable<ResultEnums> observable;
        if (BimTextUtils.isNull(sheetId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            ApprovalState approvalState = new ApprovalState(pass, note);
            observable = retrofitClient.get(SheetApi.class).postSpreadSheetTraceChecks(sheetId, approvalState).map(new Func1<Response<ResponseBody>, ResultEnums>() {
                @Override
                public ResultEnums call(Response<ResponseBody> requestBodyResponse) {
                    // A failed response still emits a value, FAILED, rather than an error, so
                    // callers must test the enum.
                    return retrofitClient.responseHandle(requestBodyResponse) ? ResultEnums.SUCCESS : ResultEnums.FAILED;
                }
            });
        }
        return observable;
    }

    /**
     * Loads a sheet's review history and converts each NetSheetHistory in the body with
     * BoSheetExamine.fromNets.
     */
    public Observable<List<BoSheetExamine>> getSpreadSheetHistory(String sheetId) {
        Observable<List<BoSheetExamine>> observable;
        if (BimTextUtils.isNull(sheetId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            observable = retrofitClient.get(SheetApi.class).getSpreadSheetHistory(sheetId, "android").map(new Func1<Response<List<NetSheetHistory>>, List<BoSheetExamine>>() {
                @Override
                public List<BoSheetExamine> call(Response<List<NetSheetHistory>> listResponse) {
                    ResponseUtils.handle(listResponse);
                    return BoSheetExamine.fromNets(listResponse.body());
                }
            });
        }
        return observable;
    }

    /**
     * Lists the templates of one category; the raw network objects are returned.
     */
    public Observable<List<NetSpreadSheetTemplate>> getSheetTemplateInfo(String categoryId) {
        Observable<List<NetSpreadSheetTemplate>> observable;
        if (BimTextUtils.isNull(categoryId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            observable = retrofitClient.get(SheetApi.class).getSpreadsheetTemplates(categoryId).map(new Func1<Response<List<NetSpreadSheetTemplate>>, List<NetSpreadSheetTemplate>>() {
                @Override
                public List<NetSpreadSheetTemplate> call(Response<List<NetSpreadSheetTemplate>> listResponse) {
                    ResponseUtils.handle(listResponse);
                    return listResponse.body();
                }
            });
        }
        return observable;
    }

    /**
     * Creates a sheet and emits the new sheet's id. Only caId is checked; the other arguments go
     * into the request body even when null.
     */
    public Observable<String> postNewSheet(String projectId, String userId, String name, String caId, String data, String templateId, String state, ArrayList<String> setIds) {
        Observable<String> observable;
        if (BimTextUtils.isNull(caId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            // These map keys form the request body of postSpreadSheet; selectionSetIds holds the
            // list itself.
            Map<String, Object> map = new HashMap<>();
            map.put("name", name);
            // createdAt is the device clock at the moment this method is called, formatted by
            // BimDateUtils.fomatWithMimute, not the time of subscription.
            map.put("createdAt", BimDateUtils.fomatWithMimute(new Date()));
            map.put("createdBy", userId);
            map.put("category", caId);
            map.put("data", data);
            map.put("templateId", templateId);
            map.put("projectId", projectId);
            map.put("state", state);
            map.put("selectionSetIds", setIds);

            observable = retrofitClient.get(SheetApi.class).postSpreadSheet(map).map(new Func1<Response<NetSheetDetailInfo>, String>() {
                @Override
                public String call(Response<NetSheetDetailInfo> netSheetDetailInfoResponse) {
                    // On success the id comes from the response body's _id; when responseHandle
                    // returns false the emitted value is null, so subscribers must check for it.
                    return retrofitClient.responseHandle(netSheetDetailInfoResponse) ? netSheetDetailInfoResponse.body().get_id() : null;
                }
            });
        }
        return observable;
    }

    /**
     * Fetches the states defined for a template and returns the network list as received.
     */
    public Observable<List<NetSpreadSheetState>> getNetSheetStates(String templateId) {
        Observable<List<NetSpreadSheetState>> observable;
        if (BimTextUtils.isNull(templateId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            observable = retrofitClient.get(SheetApi.class).getSpreadsheetStates(templateId).map(new Func1<Response<List<NetSpreadSheetState>>, List<NetSpreadSheetState>>() {
                @Override
                public List<NetSpreadSheetState> call(Response<List<NetSpreadSheetState>> listResponse) {
                    ResponseUtils.handle(listResponse);
                    return listResponse.body();
                }
            });
        }
        return observable;
    }


    /**
     * Updates a sheet's name, data and state in one request; only sheetId is checked.
     */
    public Observable<String> updateSpreadSheet(String name, final String sheetId, String data, String status) {
        Observable<String> observable;
        if (BimTextUtils.isNull(sheetId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            NetSheetDetailInfo netSheetDetailInfo = new NetSheetDetailInfo();
            netSheetDetailInfo.setData(data);
            netSheetDetailInfo.setName(name);
            netSheetDetailInfo.setState(status);
            // Every update sends rejected as false, whatever the sheet held before.
            netSheetDetailInfo.setRejected(false);
            observable = retrofitClient.get(SheetApi.class).updateSpreadSheet(sheetId, netSheetDetailInfo).map(new Func1<Response<ResponseBody>, String>() {
                @Override
                public String call(Response<ResponseBody> responseBodyResponse) {
                    // On success this emits sheetId. On failure it emits null instead of raising
                    // an error, so subscribers must check for null.
                    return retrofitClient.responseHandle(responseBodyResponse) ? sheetId : null;
                }
            });
        }
        return observable;
    }


    /**
     * Fetches one template by id and converts the body with BoSheetTemplateInfo.fromNet.
     */
    public Observable<BoSheetTemplateInfo> getSheetTemplateData(String templateId) {
        Observable<BoSheetTemplateInfo> observable;
        if (BimTextUtils.isNull(templateId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            observable = retrofitClient.get(SheetApi.class).getSpreadsheetTemplateById(templateId)
                    .map(new Func1<Response<NetSpreadSheetTemplate>, BoSheetTemplateInfo>() {
                        @Override
                        public BoSheetTemplateInfo call(Response<NetSpreadSheetTemplate> netSpreadSheetTemplateResponse) {
                            ResponseUtils.handle(netSpreadSheetTemplateResponse);
                            return BoSheetTemplateInfo.fromNet(netSpreadSheetTemplateResponse.body());
                        }
                    });
        }
        return observable;
    }

    /**
     * Lists the sheet categories of a project, returned as network objects.
     */
    public Observable<List<NetSpreadSheetCategory>> getSpreadsheetCategories(String projectId) {
        Observable<List<NetSpreadSheetCategory>> observable;
        if (BimTextUtils.isNull(projectId)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            observable = retrofitClient.get(SheetApi.class).getSpreadsheetCategories(projectId).map(new Func1<Response<List<NetSpreadSheetCategory>>, List<NetSpreadSheetCategory>>() {
                @Override
                public List<NetSpreadSheetCategory> call(Response<List<NetSpreadSheetCategory>> listResponse) {
                    ResponseUtils.handle(listResponse);
                    return listResponse.body();
                }
            });
        }
        return observable;
    }

    /**
     * Unlike most methods here, there is no argument check: sheetId and map go straight to the
     * API, and the map is the request body. The outcome is SUCCESS or FAILED, not an error.
     */
    public Observable<ResultEnums> postSpreadSheetTrace(String sheetId, Map<String, Object> map) {
        return retrofitClient.get(SheetApi.class).postSpreadSheetTrace(sheetId, map).map(new Func1<Response<ResponseBody>, ResultEnums>() {
            @Override
            public ResultEnums call(Response<ResponseBody> responseBodyResponse) {
                return retrofitClient.responseHandle(responseBodyResponse) ? ResultEnums.SUCCESS : ResultEnums.FAILED;
            }
        });
    }

    /**
     * No argument check is made, and ResponseUtils.handle is not called.
     */
    public Observable<List<NetLatestUsers>> getLatestUsers(String projectId) {
        return retrofitClient.get(SheetApi.class).getLatestUsers(projectId).map(new Func1<Response<List<NetLatestUsers>>, List<NetLatestUsers>>() {
            @Override
            public List<NetLatestUsers> call(Response<List<NetLatestUsers>> listResponse) {
                // A response outside the 2xx range maps to an empty list instead of an error, so
                // callers cannot tell a failed request from a project with no recent users.
                if (listResponse.isSuccessful()) {
                    return listResponse.body();
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    /**
     * Feeds getCommonSheetsCount: one count request per state, filtered by {"v_state":
     * sheetState}.
     */
    private Observable<Integer> getCommonSheetCount(String projectid, String sheetState) {
        Observable<Integer> observable;
        if (BimTextUtils.isNull(projectid, sheetState)) {
            observable = Observable.error(new ParametersNullException());
        } else {
            JSONObject where = new JSONObject();
            try {
                where.put(SHEET_STATE_KEY, sheetState);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // After ResponseUtils.handle, the count is read from the body's getCount(); the
            // Integer is emitted as it is.
            observable = retrofitClient.get(SheetApi.class).getCoommonSheetsCount(projectid, where.toString(), true).map(new Func1<Response<CommonCount>, Integer>() {
                @Override
                public Integer call(Response<CommonCount> boSheetCountResponse) {
                    ResponseUtils.handle(boSheetCountResponse);
                    return boSheetCountResponse.body().getCount();
                }
            });
        }
        return observable;
    }
}
