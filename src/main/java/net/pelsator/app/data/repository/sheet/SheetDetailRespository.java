/*
 * Loads, saves and submits sheets through SheetDataRepository and swaps the picture references
 * inside a sheet's data between server form and local files. On load, each quoted
 * "api/pictures/..." reference is downloaded into the image directory and recorded in urlLocalMap,
 * and the data is rewritten to the local names. On save, local image paths the map already knows
 * are turned back into server paths. Any that remain are zipped and uploaded, and their new server
 * ids are added to the map before the data is rewritten and the sheet is created or updated under
 * the "draft" state. Submitting saves first and then posts a trace with the "committed" state id.
 * Because the map lives on the instance, a load on one object shapes what a later save on that
 * same object rewrites.
 */
package net.pelsator.app.data.repository.sheet;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.app.domain.businessobject.sheet.BoSheetDetailInfo;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTemplateInfo;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.repository.sheet.ISheetDetailRespository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.model.user.source.UsersRepository;
import net.pelsator.net.RequestBodyUtils;
import net.pelsator.net.base.BaseApi;
import net.pelsator.net.base.NetPicture;
import net.pelsator.net.sheet.NetLatestUsers;
import net.pelsator.net.sheet.NetSheetDetailInfo;
import net.pelsator.net.sheet.NetSpreadSheetState;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

public class SheetDetailRespository implements ISheetDetailRespository {
    private AppDataOperatorsImpl appDataOperators;
    private SheetDataRepository sheetDataRepository;
    /**
     * Maps a server picture path such as api/pictures/abc to its local file path. It is created
     * lazily, filled both by downloads during a load and by uploads during a save, and read by
     * both rewrite methods.
     */
    private Map<String , String> urlLocalMap;
    private UsersRepository usersRepository;
    /**
     * Matches a quoted server picture reference such as "api/pictures/abc". The lazy (.*?) stops
     * at the first closing quote, so two references in one string match separately.
     */
    private String netRegstring = "\"api/pictures/(.*?)\"";
    /**
     * Matches a quoted file path inside the local image directory, the form that local images take
     * in sheet data before they are uploaded.
     */
    private String regstring = "\"" + BaseConstants.getImageFileDir() + File.separator + "(.*?)\"";

    @Inject
    public SheetDetailRespository(AppDataOperatorsImpl appDataOperators, SheetDataRepository sheetDataRepository, UsersRepository usersRepository) {
        this.appDataOperators = appDataOperators;
        this.sheetDataRepository = sheetDataRepository;
        this.usersRepository = usersRepository;
    }

    @Override
    public Observable<BoSheetDetailInfo> getSheetDetailById(String sheetId) {
        return getSpreadSheetById(sheetId);
    }

    @Override
    public Observable<ResultEnums> updateSheetById(String sheetId, String remark, boolean isPassed) {
        return sheetDataRepository.postSpreadSheetTraceChecks(sheetId,remark,isPassed);
    }

    @Override
    public Observable<BoSheetTemplateInfo> getSheetTemplateData(String templateId) {
        return sheetDataRepository.getSheetTemplateData(templateId);
    }

    @Override
    public Observable<String> saveDraftSheet(Map<String, Object> paramesMap) {
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return saveDraftSheet( projectId,  paramesMap);
    }

    @Override
    public Observable<List<BoUserMin>> getLatestUsers() {
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return sheetDataRepository.getLatestUsers(projectId).map(new Func1<List<NetLatestUsers>, List<BoUserMin>>() {
            @Override
            public List<BoUserMin> call(List<NetLatestUsers> netLatestUsers) {
                List<BoUserMin> boUserMins = new ArrayList<BoUserMin>();
                if (netLatestUsers != null && netLatestUsers.size() > 0) {
                    for (NetLatestUsers netLatestUser : netLatestUsers){
                        BoUserMin boUserMin = new BoUserMin();
                        // The id and the avatar lookup in UsersRepository are done only for
                        // entries with an id. Entries without one keep just their name.
                        if (!BimTextUtils.isNull(netLatestUser.getId())) {
                            boUserMin.setId(netLatestUser.getId());
                            String avatar = usersRepository.getUserMinById(netLatestUser.getId()).getAvatar();
                            boUserMin.setAvatar(avatar);
                        }
                        boUserMin.setName(netLatestUser.getName());
                        boUserMins.add(boUserMin);
                    }

                }
                return boUserMins;
            }
        });
    }

    /**
     * A missing id fails at once with ParametersNullException, before any request. Otherwise the
     * sheet is fetched and converted with the current user id, and its data is checked for server
     * picture references.
     */
    private Observable<BoSheetDetailInfo> getSpreadSheetById(String sheetId) {
        if (BimTextUtils.isNull(sheetId)) {
            return Observable.error(new ParametersNullException());
        }
        final Observable<NetSheetDetailInfo> observable = sheetDataRepository.getSpreadSheetById(sheetId);
        return observable.flatMap(new Func1<NetSheetDetailInfo, Observable<BoSheetDetailInfo>>() {
            @Override
            public Observable<BoSheetDetailInfo> call(NetSheetDetailInfo netSheetInfoResponse) {
                Observable observable = null;
                if (netSheetInfoResponse != null) {
                    final BoSheetDetailInfo boSheetDetailInfo = BoSheetDetailInfo.fromNet(netSheetInfoResponse,appDataOperators.getAppBaseCache().getUserId());
                    final String data = boSheetDetailInfo.getData();

                    if (needreplace(netRegstring,data)){
                        // Each entry is a match with its quotes removed, for example
                        // api/pictures/abc.
                        List<String> picUrls = getreplaceList(netRegstring,data);

                        if (picUrls!= null && picUrls.size() > 0){

                            if (urlLocalMap == null){
                                urlLocalMap = new HashMap<String, String>();
                            }

                            List<Observable<String>> downPicsList = new ArrayList<Observable<String>>();

                            // One download observable is built per match. The "api/pictures/"
                            // prefix is stripped so that only the id is requested: for
                            // api/pictures/abc, getPicturesById receives abc.
                            for (final String picUrl : picUrls){
                                Observable<String> tempobservable = appDataOperators.getRetrofitClient().get(BaseApi.class).getPicturesById(picUrl.replace("api/pictures/","")).map(new Func1<Response<ResponseBody>, String>() {
                                    @Override
                                    public String call(Response<ResponseBody> responseBodyResponse) {
                                        if (appDataOperators.getRetrofitClient().responseHandle(responseBodyResponse)) {

                                            try {
                                                // Each file gets a random unique name, so
                                                // downloads never share a name.
                                                String realname = BimFileUtils.saveImagesFromBytes(BaseConstants.getImageFileDir() + File.separator, UUID.randomUUID().toString() + ".jpg", responseBodyResponse.body().bytes());
                                                // The entry must be stored before zip's combiner
                                                // runs, because unreplaceUrl reads the map there.
                                                // This holds because zip waits until every download
                                                // has emitted.
                                                urlLocalMap.put(picUrl,realname);
                                                return realname;
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        // A failed response or write yields an empty string, so
                                        // zip still gets a value from that download. The picture
                                        // then has no map entry, and its reference stays a server
                                        // path in the data.
                                        return "";
                                    }
                                });

                                downPicsList.add(tempobservable);
                            }

                            // zip emits once after every download has emitted a value. The
                            // combined values are ignored, and the data is rewritten from
                            // urlLocalMap instead. An error from any download fails the whole
                            // load.
                            return Observable.zip(downPicsList, new FuncN<BoSheetDetailInfo>() {
                                @Override
                                public BoSheetDetailInfo call(Object... args) {
                                    boSheetDetailInfo.setData(unreplaceUrl(data));
                                    return boSheetDetailInfo;
                                }
                            });
                        }
                    }
                    // Data with no picture references is emitted as converted, without any
                    // downloads.
                    observable = Observable.just(boSheetDetailInfo);
                }
                return observable;
            }
        });
    }

    /**
     * Saves or updates a sheet in the "draft" state and emits whatever the data repository returns
     * for that call. If the data key or the name key is absent, nothing is sent and the observable
     * completes empty.
     */
    private Observable<String> saveDraftSheet(final String projectId, Map<String, Object> paramesMap){
        Observable<String> observable;
        if (!paramesMap.containsKey("SHEET_CREATE_SHEET_DATA") || !paramesMap.containsKey("SHEET_CREATE_SHEET_NAME")) {
            observable = Observable.empty();
        }else {
            String sheetDataIn = (String) paramesMap.get("SHEET_CREATE_SHEET_DATA");
            // Local paths already in the map are turned back into server paths first. As a result,
            // only images the map does not know are still found by the upload check below.
            if (urlLocalMap != null && urlLocalMap.size() > 0){
                sheetDataIn = unreplaceUrlNew(sheetDataIn);
            }else{
                urlLocalMap = new HashMap<String, String>();
            }
            final String sheetData = sheetDataIn;
            final String sheetName = (String) paramesMap.get("SHEET_CREATE_SHEET_NAME");
            final String sheetCategoryId = (String) paramesMap.get("SHEET_CREATE_SHEET_CATEGORY_ID");
            final String templateId = (String) paramesMap.get("SHEET_CREATE_TEMPLATEID");
            String sheetIdevelate = "";
            // Whether a sheet id is present decides between update and create further down. A null
            // or empty id means create.
            if (paramesMap.containsKey("SHEET_INFO_SHEET_ID")){
                sheetIdevelate = (String) paramesMap.get("SHEET_INFO_SHEET_ID");
            }
            final String sheetIdValue = sheetIdevelate;
            ArrayList<String> list = null;
            if (paramesMap.containsKey("SHEET_CREATE_SHEET_SELECTION_ID")){
                list = (ArrayList<String>) paramesMap.get("SHEET_CREATE_SHEET_SELECTION_ID");
            }

            final List<String> selectionIds = list;

            // The draft state id is resolved first. The save goes ahead only when the data, the
            // name and that id all pass BimTextUtils.isNull.
            observable = getStateIdByName(projectId, "draft").flatMap(new Func1<String, Observable<String>>() {
                @Override
                public Observable<String> call(String draftid) {
                    Observable<String> observable = null;
                    if (!BimTextUtils.isNull(sheetData, sheetName, draftid)) {
                        // When no local image paths remain, no upload is needed: the sheet is
                        // created when there is no sheet id and updated otherwise.
                        if (!needreplace(regstring, sheetData)) {
                            if (TextUtils.isEmpty(sheetIdValue)) {
                                observable = sheetDataRepository.postNewSheet(projectId, appDataOperators.getAppBaseCache().getUserId(), sheetName, sheetCategoryId, sheetData, templateId, draftid, (ArrayList<String>) selectionIds);
                            } else {
                                String newData = unreplaceUrlNew(sheetData);
                                observable = sheetDataRepository.updateSpreadSheet(sheetName, sheetIdValue, newData, draftid);
                            }

                        } else {
                            //构建要上传的文件
                            final List<String> imageList = getreplaceList(regstring, sheetData);
                            // The remaining local paths are zipped into multipart parts. An empty
                            // part list completes the save without any request.
                            observable = RequestBodyUtils.getZipImageFilePartObservable(appDataOperators.getAppContext(), imageList).flatMap(new Func1<List<MultipartBody.Part>, Observable<String>>() {
                                @Override
                                public Observable<String> call(final List<MultipartBody.Part> files) {
                                    if (files == null || files.size() <= 0) {
                                        return Observable.empty();
                                    } else {
                                        return appDataOperators.getRetrofitClient().get(BaseApi.class).postPictures(files.size(), files).map(new Func1<Response<List<NetPicture>>, ResultEnums>() {
                                            @Override
                                            public ResultEnums call(Response<List<NetPicture>> netPicturesResponse) {
                                                ResultEnums result = null;
                                                if (appDataOperators.getRetrofitClient().responseHandle(netPicturesResponse)) {

                                                    // The i-th returned picture is paired with the i-th
                                                    // uploaded path, so the code depends on the reply
                                                    // keeping upload order. For example, with uploads
                                                    // [dir/a.jpg, dir/b.jpg] and reply ids [p1, p2],
                                                    // api/pictures/p1 maps to dir/a.jpg.
                                                    for (int i = 0; i < netPicturesResponse.body().size(); i++){
                                                        String key = "api/pictures/" + netPicturesResponse.body().get(i).getPicture();
                                                        String value = imageList.get(i).replace("\"","");
                                                        urlLocalMap.put(key,value);
                                                    }

                                                    result = ResultEnums.SUCCESS;

                                                } else {
                                                    result = ResultEnums.FAILED;
                                                }
                                                return result;
                                            }
                                        }).flatMap(new Func1<ResultEnums, Observable<String>>() {
                                            @Override
                                            public Observable<String> call(ResultEnums result) {
                                                 Observable<String> observable;
                                                // The data is rewritten with the new map entries and
                                                // saved only after a successful upload. A FAILED
                                                // upload completes without emitting a sheet id.
                                                if (ResultEnums.SUCCESS == result && urlLocalMap != null && urlLocalMap.size() > 0){

                                                    if (TextUtils.isEmpty(sheetIdValue)) {
                                                        observable = sheetDataRepository.postNewSheet(projectId, appDataOperators.getAppBaseCache().getUserId(), sheetName, sheetCategoryId, unreplaceUrlNew(sheetData), templateId, draftid, (ArrayList<String>) selectionIds);
                                                    } else {
                                                        String newData = unreplaceUrlNew(sheetData);
                                                        observable = sheetDataRepository.updateSpreadSheet(sheetName, sheetIdValue, newData, draftid);
                                                    }

                                                }else {
                                                    observable = Observable.empty();
                                                }
                                                return observable;
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }

                    return observable;
                }
            });

        }

        return observable;

    }

    /**
     * Replaces each quoted local image path in the data with the server path mapped to it, and
     * leaves unmapped paths unchanged. For example, with the entry api/pictures/p1 → dir/a.jpg,
     * "dir/a.jpg" becomes "api/pictures/p1". Callers create urlLocalMap first, because its key set
     * is read directly here.
     */
    private String unreplaceUrlNew(String data){
        String replaceurl = data;
        List<String> list = getreplaceList(regstring, replaceurl);
        if (list.size() > 0){
            for (String path : list){
                for (String netpath : urlLocalMap.keySet()){
                    String realpath = path.replaceAll("\"","");
                    if (realpath.equals(urlLocalMap.get(netpath))){
                        replaceurl = replaceurl.replaceAll(realpath,netpath);
                        break;
                    }
                }
            }
        }
        return replaceurl;
    }

    /**
     * Does the reverse of unreplaceUrlNew. Each quoted server reference is replaced by the local
     * name stored for it, and references without an entry, such as those from failed downloads,
     * stay as they are.
     */
    private String unreplaceUrl(String data){
        String replaceurl = data;
        List<String> list = getreplaceList(netRegstring, replaceurl);
        if (list.size() > 0){
            for (String path : list){
                for (String netpath : urlLocalMap.keySet()){
                    if (path.equals(netpath)){
                        replaceurl = replaceurl.replace(path,urlLocalMap.get(netpath));
                        break;
                    }
                }
            }
        }
        return replaceurl;

    }

    /**
     * Returns every match in order of appearance, with the quotes stripped. Duplicates are kept,
     * and no match gives an empty list. The pattern is compiled anew on each call.
     */
    private List<String > getreplaceList(String regstring,String data){
        Pattern pattern = Pattern.compile(regstring);
        Matcher mat = pattern.matcher(data);
        List<String> list = new ArrayList<String>();
        while (mat.find()){
            list.add(mat.group().replace("\"",""));
        }
        return list;

    }

    /**
     * Reports whether the pattern matches at least once. It serves as the quick check before
     * getreplaceList is called.
     */
    private boolean needreplace(String regstring,String data){
        Pattern pattern = Pattern.compile(regstring);
        Matcher mat = pattern.matcher(data);
        return mat.find();
    }

    @Override
    public Observable<ResultEnums> submitSheet(Map<String, Object> paramesMap) {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        final String remark = (String) paramesMap.get("SHEET_CREATE_SHEET_REMARK");
        final List<String> reviewers = (List<String>) paramesMap.get("SHEET_CREATE_SHEET_REVIEWERS");
        Map<String,Object> queryMap= new HashMap<String, Object>();
        queryMap.put("SHEET_CREATE_SHEET_DATA", (String) paramesMap.get("SHEET_CREATE_SHEET_DATA"));
        queryMap.put("SHEET_CREATE_SHEET_NAME",(String) paramesMap.get("SHEET_CREATE_SHEET_NAME"));
        queryMap.put("SHEET_CREATE_SHEET_CATEGORY_ID",(String) paramesMap.get("SHEET_CREATE_SHEET_CATEGORY_ID"));
        queryMap.put("SHEET_CREATE_TEMPLATEID",(String) paramesMap.get("SHEET_CREATE_TEMPLATEID"));
        queryMap.put("SHEET_INFO_SHEET_ID",(String) paramesMap.get("SHEET_INFO_SHEET_ID"));
        if (paramesMap.containsKey("SHEET_CREATE_SHEET_SELECTION_ID")){
            queryMap.put("SHEET_CREATE_SHEET_SELECTION_ID",(ArrayList<String>)paramesMap.get("SHEET_CREATE_SHEET_SELECTION_ID"));
        }
        return saveDraftSheet(projectId, queryMap).flatMap(new Func1<String, Observable<ResultEnums>>() {
            @Override
            public Observable<ResultEnums> call(String sheetId) {
                Observable<ResultEnums> observable;
                // An empty sheet id from the save gives ERROR instead of an approval request.
                if (!TextUtils.isEmpty(sheetId)) {
                    observable = commitSheetToApproval(projectId, sheetId, remark, reviewers);
                }else {
                    observable = Observable.just(ResultEnums.ERROR);
                }
                return observable;
            }
        });

    }

    /**
     * Resolves a state name such as "draft" or "committed" to its id by scanning the project's
     * states, and the first exact match wins. No match, or an empty list, emits an empty string
     * rather than an error. A missing project id or name fails with ParametersNullException.
     */
    public Observable<String> getStateIdByName(String projectId, final String name) {
        if (BimTextUtils.isNull(projectId, name)) {
            return Observable.error(new ParametersNullException());
        }
        return sheetDataRepository.getNetSheetStates(projectId).flatMap(new Func1<List<NetSpreadSheetState>, Observable<String>>() {
            @Override
            public Observable<String> call(List<NetSpreadSheetState> netSpreadSheetStates) {
                 Observable<String> observable;
                if (netSpreadSheetStates != null && netSpreadSheetStates.size() > 0){
                    String stateId = "";
                    for (NetSpreadSheetState netSpreadSheetState : netSpreadSheetStates){
                        if (name.equals(netSpreadSheetState.getName())){
                            stateId = netSpreadSheetState.getId();
                            break;
                        }
                    }
                    observable = Observable.just(stateId);
                }else {
                    observable = Observable.just("");
                }

                return observable;
            }
        });
    }

    /**
     * Posts a trace that moves the sheet to the "committed" state and carries the project, remark
     * and reviewers. If that state cannot be found, it emits ERROR without sending a request.
     */
    public Observable<ResultEnums> commitSheetToApproval(final String projectId,final String sheetId,final String remark,final List<String> reviewers){
        Observable<ResultEnums> observable;
        observable = getStateIdByName(projectId, "committed").flatMap(new Func1<String, Observable<ResultEnums>>() {
            @Override
            public Observable<ResultEnums> call(String stateId) {
                Observable<ResultEnums> observable;
                if (!TextUtils.isEmpty(stateId)) {
                    Map<String, Object> bodyMap = new HashMap<String, Object>();
                    bodyMap.put("projectId", projectId);
                    bodyMap.put("remark", remark);
                    bodyMap.put("reviewers", reviewers);
                    bodyMap.put("stateId", stateId);

                    observable = sheetDataRepository.postSpreadSheetTrace(sheetId,bodyMap);
                }else {
                    observable = Observable.just(ResultEnums.ERROR);
                }
                return observable;
            }
        });
        return observable;
    }

}
