/*
 * Supplies notification data through a Retrofit client: per-type unread counts turned into six
 * notice items, a flag for whether anything is unread, paged notice lists, read receipts and
 * deletion. Every public method first checks the network status. Offline, the two count methods
 * fall back to zeros or FAILED, while the others emit a NetworkConnectionException. The counting
 * path runs getNoticeNumItem, then getNoticeNum, then six getTypeCount requests zipped into a
 * BoNoticeNum, then getNoticeItem. Type filters go out as repeated "type" query entries held in an
 * IdentityHashMap.
 */
package net.pelsator.app.data.repository.notice;

import static net.pelsator.app.common.constant.NoticeTypeEnum.TYPE_ISSUE;
import static net.pelsator.app.common.constant.NoticeTypeEnum.TYPE_MOMENT;
import static net.pelsator.app.common.constant.NoticeTypeEnum.TYPE_PROJECT;
import static net.pelsator.app.common.constant.NoticeTypeEnum.TYPE_REPORT;
import static net.pelsator.app.common.constant.NoticeTypeEnum.TYPE_SYSTEM;
import static net.pelsator.app.common.constant.NoticeTypeEnum.TYPE_TASK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.NoticeTypeEnum;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.data.entitymapper.notice.NoticeDataMapper;
import net.pelsator.app.domain.businessobject.notice.BoNotice;
import net.pelsator.app.domain.businessobject.notice.BoNoticeItem;
import net.pelsator.app.domain.businessobject.notice.BoNoticeNum;
import net.pelsator.app.domain.repository.notice.INoticeRepository;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.ResponseUtils;
import net.pelsator.net.base.CommonCount;
import net.pelsator.net.notification.NetNotification;
import net.pelsator.net.notification.NotificationApi;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func6;

public class NoticeDataRepository implements INoticeRepository{

    private NoticeDataMapper noticeDataMapper;
    private AppDataOperatorsImpl appDataOperators;
    private AppNetStatus appNetStatus;
    /**
     * Read only in getNoticeItem, where its premium flag decides whether the first four notice
     * items are available.
     */
    private AppBaseCache appBaseCache;

    @Inject
    public NoticeDataRepository(NoticeDataMapper noticeDataMapper,
                                AppDataOperatorsImpl appDataOperators,
                                AppNetStatus appNetStatus,
                                AppBaseCache appBaseCache){
        this.appDataOperators = appDataOperators;
        this.noticeDataMapper = noticeDataMapper;
        this.appNetStatus = appNetStatus;
        this.appBaseCache = appBaseCache;
    }

    @Override
    public Observable<List<BoNoticeItem>> getNoticeNumItem() {
        // Any error that reached this point would pass through, but getTypeCount already replaces
        // request errors with a default count.
        return getNoticeNum().map(new Func1<BoNoticeNum, List<BoNoticeItem>>() {
            @Override
            public List<BoNoticeItem> call(BoNoticeNum boNoticeNum) {
                return getNoticeItem(boNoticeNum);
            }
        });
    }

    private Observable<BoNoticeNum>  getNoticeNum(){
        Observable<BoNoticeNum> noticeNum ;
        // Online, one count request per type is made; offline, all six counts are zero without any
        // request.
        if(appNetStatus.isNetworkConnected()){
            Observable<CommonCount> issueObs = getTypeCount(TYPE_ISSUE.getValue());
            Observable<CommonCount> reportObs = getTypeCount(TYPE_REPORT.getValue());
            Observable<CommonCount> taskObs = getTypeCount(TYPE_TASK.getValue());
            Observable<CommonCount> momentObs = getTypeCount(TYPE_MOMENT.getValue());
            Observable<CommonCount> projectObs = getTypeCount(TYPE_PROJECT.getValue());
            Observable<CommonCount> systemObs = getTypeCount(TYPE_SYSTEM.getValue());
            // zip emits one BoNoticeNum only after each of the six sources has emitted. Because
            // getTypeCount turns failures into a default CommonCount, one failed request does not
            // fail the whole zip.
            noticeNum = Observable.zip(issueObs, reportObs, taskObs, momentObs, projectObs, systemObs,
                    new Func6<CommonCount, CommonCount, CommonCount, CommonCount, CommonCount, CommonCount, BoNoticeNum>() {
                        @Override
                        public BoNoticeNum call(CommonCount issueCount, CommonCount reportCount, CommonCount taskCount, CommonCount momentCount, CommonCount projectCount, CommonCount systemCount) {
                            return new BoNoticeNum(issueCount.getCount(),
                                    reportCount.getCount(),
                                    taskCount.getCount(),
                                    momentCount.getCount(),
                                    projectCount.getCount(),
                                    systemCount.getCount());
                        }
                    });
        }else {
            noticeNum = Observable.just(new BoNoticeNum(0,0,0,0,0,0));
        }
        return noticeNum;
    }

    @Override
    public Observable<ResultEnums> getUnReadNum() {
        if(appNetStatus.isNetworkConnected()){
            // Gathers the values of every NoticeTypeEnum constant into one array, so a single
            // request counts unread notices across all types at once.
            NoticeTypeEnum[] typeEnums = NoticeTypeEnum.values();
            List<String> list = new ArrayList<>();
            for(NoticeTypeEnum temp: typeEnums){
                list.addAll(Arrays.asList(temp.getValue()));
            }
            return getTypeCount(list.toArray(new String[list.size()]))
                    .map(new Func1<CommonCount, ResultEnums>() {
                        @Override
                        public ResultEnums call(CommonCount commonCount) {
                            // SUCCESS here means "at least one unread notice", and FAILED means
                            // none. A failed request also yields FAILED whenever the default
                            // CommonCount reports a count of zero or less.
                            return commonCount.getCount() > 0 ? ResultEnums.SUCCESS : ResultEnums.FAILED;
                        }
                    });
        }
        else{
            return Observable.just(ResultEnums.FAILED);
        }

    }

    /**
     * Requests the notification count filtered by the given type values. With null or no types the
     * map is empty and no type filter is sent.
     */
    private Observable<CommonCount> getTypeCount(String...types){
        // IdentityHashMap with distinct key instances lets "type" be sent several times
        Map<String, String> map = new IdentityHashMap<>();
        if(types!= null && types.length > 0){
            for(String temp : types){
                // Each put uses a new String instance, so the identity map keeps a separate entry
                // per value. For types {"a","b"} the map holds two "type" entries, whereas a
                // HashMap would keep only "b".
                map.put(new String("type"), temp);
            }
        }
        return appDataOperators.getRetrofitClient().get(NotificationApi.class)
                .getNotificationCountByType(true, map, true)
                .map(new Func1<Response<CommonCount>, CommonCount>() {
                         @Override
                         public CommonCount call(Response<CommonCount> netCountEntityResponse) {
                             ResponseUtils.handle(netCountEntityResponse);
                             return netCountEntityResponse.body();
                         }
                     }
                )
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends CommonCount>>() {
                    @Override
                    public Observable<? extends CommonCount> call(Throwable throwable) {
                        return Observable.just(new CommonCount());
                    }
                });
    }


    private List<BoNoticeItem> getNoticeItem(BoNoticeNum boNoticeNum){
        boolean isPremium = appBaseCache.isPremium();
        // A null input is treated as all-zero counts, so the six items are still built.
        if(boNoticeNum == null){
            boNoticeNum = new BoNoticeNum(0, 0, 0, 0, 0, 0);
        }
        // The list always holds six items in this fixed order: issue, report, task, moment,
        // project, system.
        List<BoNoticeItem> boNoticeItems = new ArrayList<>();
        BoNoticeItem issueItem = new BoNoticeItem();
        issueItem.setType(TYPE_ISSUE);
        // The issue, report, task and moment items are available only to premium users.
        issueItem.setAvailable(isPremium);
        issueItem.setNumber(boNoticeNum.getIssueCount());
        boNoticeItems.add(issueItem);

        BoNoticeItem reportItem = new BoNoticeItem();
        reportItem.setType(TYPE_REPORT);
        reportItem.setAvailable(isPremium);
        reportItem.setNumber(boNoticeNum.getReportCount());
        boNoticeItems.add(reportItem);

        BoNoticeItem taskItem = new BoNoticeItem();
        taskItem.setType(TYPE_TASK);
        taskItem.setAvailable(isPremium);
        taskItem.setNumber(boNoticeNum.getTaskCount());
        boNoticeItems.add(taskItem);

        BoNoticeItem momentItem = new BoNoticeItem();
        momentItem.setType(TYPE_MOMENT);
        momentItem.setAvailable(isPremium);
        momentItem.setNumber(boNoticeNum.getMomentCount());
        boNoticeItems.add(momentItem);

        BoNoticeItem prpjectItem = new BoNoticeItem();
        prpjectItem.setType(TYPE_PROJECT);
        // The project and system items are available regardless of the premium flag.
        prpjectItem.setAvailable(true);
        prpjectItem.setNumber(boNoticeNum.getProjectCount());
        boNoticeItems.add(prpjectItem);

        BoNoticeItem systemItem = new BoNoticeItem();
        systemItem.setType(TYPE_SYSTEM);
        systemItem.setAvailable(true);
        systemItem.setNumber(boNoticeNum.getSystemCount());
        boNoticeItems.add(systemItem);

        return boNoticeItems;
    }

    @Override
    public Observable<List<BoNotice>> getNoticeByType(int page, int... types) {
        if(appNetStatus.isNetworkConnected()){
            // Missing types or a negative page yields an Observable that completes without
            // emitting, not an error.
            if(types == null || types.length<=0 || page<=-1){
                return Observable.empty();
            }
            List<String> typesStr = new ArrayList<>();
            for(int t:types){
                typesStr.addAll(Arrays.asList(NoticeTypeEnum.valueOf(t).getValue()));
            }
            Map<String, String> map = new IdentityHashMap<>();
            if(typesStr.size()>0){
                for(String t:typesStr){
                    map.put(new String("type"), t);
                }
            }
            return appDataOperators.getRetrofitClient().get(NotificationApi.class)
                    .getNotificationByType(map, true, 20, page*20)
                    .map(new Func1<Response<List<NetNotification>>, List<BoNotice>>() {

                        @Override
                        public List<BoNotice> call(Response<List<NetNotification>> listResponse) {
                            // When responseHandle rejects the response, this emits null instead of
                            // a list, so subscribers must handle a null list.
                            return appDataOperators.getRetrofitClient().
                                    responseHandle(listResponse) ?
                                    noticeDataMapper.transListNetToBo(listResponse.body()) : null;
                        }
                    });
        }
        else {
            return Observable.error(new NetworkConnectionException());
        }
    }

    @Override
    public Observable<ResultEnums> setNoticesReceipts( BoNotice... notices) {
        if(appNetStatus.isNetworkConnected()){
            // An empty or null argument gives FAILED rather than an error, unlike deleteNotice,
            // which errors in that case.
            if( notices == null || notices.length<=0){
                return Observable.just(ResultEnums.FAILED);
            }
            List<String> ids = new ArrayList<>();
            for(BoNotice item: notices){
                ids.add(item.getNoticeId());
            }
            // All notice ids go under the single "notifyIds" key as one list.
            Map<String, List<String>> querymap = new HashMap<>();
            querymap.put("notifyIds", ids);
            return appDataOperators.getRetrofitClient().get(NotificationApi.class)
                    .setNoticeReceipts(querymap)
                    .map(new Func1<Response<ResponseBody>, ResultEnums>() {
                        @Override
                        public ResultEnums call(Response<ResponseBody> responseBodyResponse) {
                            // Success is judged only by the HTTP status (isSuccessful, a 2xx
                            // code); the body is ignored.
                            return responseBodyResponse.isSuccessful() ? ResultEnums.SUCCESS :  ResultEnums.FAILED;
                        }
                    });
        }
        else {
            return Observable.error(new NetworkConnectionException());
        }

    }

    @Override
    public Observable<ResultEnums> setNoticesReceiptsAll(int... types) {
        if(appNetStatus.isNetworkConnected()){
            // Type codes are expanded into their string values the same way as in getNoticeByType,
            // and each value becomes its own "type" entry.
            List<String> typesStr = new ArrayList<>();
            for(int t:types){
                typesStr.addAll(Arrays.asList(NoticeTypeEnum.valueOf(t).getValue()));
            }
            Map<String, String> map = new IdentityHashMap<>();
            if(typesStr.size()>0){
                for(String t:typesStr){
                    map.put(new String("type"), t);
                }
            }

            return appDataOperators.getRetrofitClient().get(NotificationApi.class)
                    .setNoticeReceipt(map).
                            map(new Func1<Response<ResponseBody>, ResultEnums>() {
                        @Override
                        public ResultEnums call(Response<ResponseBody> responseBodyResponse) {
                            // ResponseUtils.handle throws on a failed response; when it returns,
                            // the reply was accepted.
                            ResponseUtils.handle(responseBodyResponse);
                            return ResultEnums.SUCCESS;
                        }
                    });
        }
        else {
            return Observable.error(new NetworkConnectionException());
        }

    }

    @Override
    public Observable<ResultEnums> deleteNotice(List<String> ids) {
        if(appNetStatus.isNetworkConnected()){
            if(ids!= null && !ids.isEmpty()){
                // The ids are sent as a JSON array in the request body, for example ["a","b"].
                JSONArray jsonArray = new JSONArray(ids);
                return appDataOperators.getRetrofitClient().get(NotificationApi.class)
                        .deleteNotice(RequestBodyUtils.toJsonBody(jsonArray.toString()))
                        .map(new Func1<Response<ResponseBody>, ResultEnums>() {
                            @Override
                            public ResultEnums call(Response<ResponseBody> responseBodyResponse) {
                                return appDataOperators.getRetrofitClient().
                                        responseHandle(responseBodyResponse)
                                        ? ResultEnums.SUCCESS : ResultEnums.FAILED;
                            }
                        });
            }
            else {
                // A null or empty id list is reported as a ParametersNullException through
                // onError, before any request is made.
                return Observable.error(new ParametersNullException());
            }
        }
        else {
            return Observable.error(new NetworkConnectionException());
        }
    }
}
