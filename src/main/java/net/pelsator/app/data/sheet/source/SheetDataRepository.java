/*
 * Routes spreadsheet requests to the remote data source only while the device is online. Each
 * method checks AppNetStatus at the moment it is called. When connected, it returns the remote
 * source's Observable unchanged. Otherwise it returns an Observable that fails at once with
 * NetworkErrorException on subscription and never touches the remote source. Because the check
 * runs at call time, an Observable built while online and subscribed after the connection drops
 * still goes to the remote source.
 */
package net.pelsator.app.data.sheet.source;

import android.accounts.NetworkErrorException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.sheet.source.local.SheetLocalDataSource;
import net.pelsator.app.data.sheet.source.remote.SheetRemoteDataSource;
import net.pelsator.app.domain.businessobject.sheet.BoSheetExamine;
import net.pelsator.app.domain.businessobject.sheet.BoSheetInfo;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTemplateInfo;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.net.sheet.NetLatestUsers;
import net.pelsator.net.sheet.NetSheetBaseInfo;
import net.pelsator.net.sheet.NetSheetDetailInfo;
import net.pelsator.net.sheet.NetSpreadSheetCategory;
import net.pelsator.net.sheet.NetSpreadSheetState;
import net.pelsator.net.sheet.NetSpreadSheetTemplate;

import rx.Observable;

/**
 * 电子表单数据仓库，无网络时返回 NetworkErrorException
 */
public class SheetDataRepository implements SheetDataSource {
    /**
     * Receives every call that passes the connectivity check, and its results are passed through
     * untouched.
     */
    private SheetRemoteDataSource sheetRemoteDataSource;
    private SheetLocalDataSource sheetLocalDataSource;
    /**
     * Queried once per method call, before any Observable exists.
     */
    private AppNetStatus appNetStatus;

    /**
     * Invoked through Dagger's SheetDataRepository_Factory with the three injected dependencies.
     */
    @Inject
    public SheetDataRepository(SheetRemoteDataSource sheetRemoteDataSource, SheetLocalDataSource sheetLocalDataSource, AppNetStatus appNetStatus){
        this.sheetRemoteDataSource = sheetRemoteDataSource;
        this.sheetLocalDataSource = sheetLocalDataSource;
        this.appNetStatus = appNetStatus;
    }

    public Observable<List<Integer>> getCommonSheetsCount(String projectid){
        // The count arrives as a List of Integer from the remote source; offline, subscribers get
        // onError and no items.
        return  appNetStatus.isNetworkConnected()?sheetRemoteDataSource.getCommonSheetsCount(projectid):Observable.<List<Integer>>error(new NetworkErrorException());
    }


    /**
     * sheetState, skip and limit are forwarded as strings without checking or parsing.
     */
    public Observable<List<NetSheetBaseInfo>> getCommonSheetsList(String projectId, String sheetState, String skip, String limit){
        return appNetStatus.isNetworkConnected()?sheetRemoteDataSource.getCommonSheetsList(projectId, sheetState, skip, limit):Observable.<List<NetSheetBaseInfo>>error(new NetworkErrorException());
    }

    public Observable<NetSheetDetailInfo> getSpreadSheetById(String sheetId){
        return appNetStatus.isNetworkConnected()?sheetRemoteDataSource.getSpreadSheetById(sheetId):Observable.<NetSheetDetailInfo>error(new NetworkErrorException());
    }

    /**
     * The overload is chosen by argument type: an int sheetType selects this one, and a String
     * where clause selects the next.
     */
    public Observable<List<BoSheetInfo>> getSpreadSheets(String projectId, int sheetType, String userId){
        return appNetStatus.isNetworkConnected()?sheetRemoteDataSource.getSpreadSheets(projectId, sheetType, userId):Observable.<List<BoSheetInfo>>error(new NetworkErrorException());
    }

    public Observable<List<BoSheetInfo>> getSpreadSheets(String projectId, String where, String userId){
        return appNetStatus.isNetworkConnected()?sheetRemoteDataSource.getSpreadSheets(projectId, where, userId):Observable.<List<BoSheetInfo>>error(new NetworkErrorException());
    }
    /**
     * Fetches the sheets for one entity uuid within the project, with userId passed through.
     */
    public Observable<List<BoSheetInfo>> getSpreadSheetsByUUid(String projectId, String uuid, String userId){
        return appNetStatus.isNetworkConnected()?sheetRemoteDataSource.getSpreadSheetsByUUid(projectId, uuid, userId):Observable.<List<BoSheetInfo>>error(new NetworkErrorException());
    }


    /**
     * passString and the pass flag go to the remote source together, and the outcome arrives as a
     * ResultEnums value.
     */
    public Observable<ResultEnums> postSpreadSheetTraceChecks(String sheetId, String passString, boolean pass){
        return appNetStatus.isNetworkConnected()?sheetRemoteDataSource.postSpreadSheetTraceChecks(sheetId, passString, pass):Observable.<ResultEnums>error(new NetworkErrorException());
    }

    /**
     * History is delivered as BoSheetExamine items.
     */
    public Observable<List<BoSheetExamine>> getSpreadSheetHistory(String sheetId){
        return appNetStatus.isNetworkConnected()?sheetRemoteDataSource.getSpreadSheetHistory(sheetId):Observable.<List<BoSheetExamine>>error(new NetworkErrorException());
    }

    public Observable<List<NetSpreadSheetTemplate>> getSheetTemplateInfo(String projectid){
       return appNetStatus.isNetworkConnected()?sheetRemoteDataSource.getSheetTemplateInfo(projectid):Observable.<List<NetSpreadSheetTemplate>>error(new NetworkErrorException());
    }

    /**
     * All eight arguments, including the selectionIds list, are forwarded in order, and the result
     * is emitted as a single String.
     */
    public Observable<String>  postNewSheet(String projectId, String userId, String name, String caId, String data, String templateId, String state, ArrayList<String> selectionIds){
        return appNetStatus.isNetworkConnected()?sheetRemoteDataSource.postNewSheet(projectId, userId, name, caId, data, templateId, state, selectionIds):Observable.<String>error(new NetworkErrorException());

    }

    public Observable<List<NetSpreadSheetState>> getNetSheetStates(String projectid){
      return appNetStatus.isNetworkConnected()? sheetRemoteDataSource.getNetSheetStates(projectid):Observable.<List<NetSpreadSheetState>>error(new NetworkErrorException());
    }

    /**
     * Note the argument order: name comes before sheetId here.
     */
    public Observable<String>  updateSpreadSheet(String name, String sheetId, String data, String state){
        return appNetStatus.isNetworkConnected()? sheetRemoteDataSource.updateSpreadSheet(name, sheetId, data, state):Observable.<String>error(new NetworkErrorException());
    }

    /**
     * Takes a template id, not a project id, unlike getSheetTemplateInfo.
     */
    public Observable<BoSheetTemplateInfo> getSheetTemplateData(String templateid){
        return appNetStatus.isNetworkConnected()? sheetRemoteDataSource.getSheetTemplateData(templateid):Observable.<BoSheetTemplateInfo>error(new NetworkErrorException());
    }

    public Observable<List<NetSpreadSheetCategory>> getSpreadsheetCategories(String projectId){
        return appNetStatus.isNetworkConnected()? sheetRemoteDataSource.getSpreadsheetCategories(projectId):Observable.<List<NetSpreadSheetCategory>>error(new NetworkErrorException());
    }

    /**
     * The params map reaches the remote source as given.
     */
    public Observable<ResultEnums> postSpreadSheetTrace(String sheetId, Map<String,Object> params){
        return appNetStatus.isNetworkConnected()? sheetRemoteDataSource.postSpreadSheetTrace(sheetId, params):Observable.<ResultEnums>error(new NetworkErrorException());
    }

    /**
     * Example: with the network down, getLatestUsers("p1") returns an error Observable and the
     * remote source is not called. Subscribing then delivers NetworkErrorException to onError.
     */
    public Observable<List<NetLatestUsers>> getLatestUsers(String projectId){
        return appNetStatus.isNetworkConnected()? sheetRemoteDataSource.getLatestUsers(projectId):Observable.<List<NetLatestUsers>>error(new NetworkErrorException());
    }
}
