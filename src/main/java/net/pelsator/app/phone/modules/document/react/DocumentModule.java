/*
 * Exposes document actions to React Native JavaScript as a native module: deciding whether a
 * download may start, opening or previewing files, caching document lists, sharing documents
 * through QR-code links, showing an item picker and jumping to model locations. Calls arrive from
 * JS as ReadableMap or ReadableArray arguments and answer through a Promise, a Callback or an
 * emitted device event. Repository work runs on the RxJava io scheduler and hands results back to
 * the main thread before it touches the current Activity. Most UI paths first check
 * getCurrentActivity() and do nothing, or resolve false, when there is none. The composite
 * subscription is cleared when the React instance is destroyed, so only work registered in it is
 * cancelled then.
 */
package net.pelsator.app.phone.modules.document.react;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.exception.BimRunTimeException;
import net.pelsator.app.common.logger.BLog;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentIntent;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.qrcode.QrCodeRepository;
import net.pelsator.app.data.repository.model.ModelZoomManager;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.model.ModelUtil;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.global.NetWorkCallBack;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.basebusiness.view.ui.activity.FilePreviewActivity;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.user.NetUserMin;
import net.pelsator.share.ShareType;
import net.pelsator.share.ShareUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DocumentModule extends ReactContextBaseJavaModule {

    /**
     * JS looks the module up under this string because getName returns it, so renaming it breaks
     * every JavaScript caller that uses this module name.
     */
    public static final String MODULE_NAME = "DocumentViewController";
    /**
     * Kept for resource and string lookups that must work without an attached Activity, as in
     * showItemsDialog's default cancel label and the locationFile error messages.
     */
    private ReactApplicationContext reactApplicationContext;
    private AppNetStatus appNetStatus;
    private QrCodeRepository codeRepository;
    /**
     * Holds subscriptions that should end with the React instance; only locationFile adds to it in
     * this class, and onCatalystInstanceDestroy clears it.
     */
    private CompositeSubscription subscription;
    private AppDataOperatorsImpl appDataOperators;
    private CacheRepostory cacheRepostory;
    private ModelZoomManager zoomManager;
    /**
     * Option keys read by showItemsDialog: the dialog title, the cancel-button label (read from
     * the key "cancel") and the array of item labels.
     */
    public static final String KEY_TITLE = "title";

    public static final String KEY_BUTTON = "cancel";

    public static final String KEY_ITEMS = "items";

    /**
     * All collaborators come through the constructor; the module itself only creates its
     * subscription container, so each module instance owns its own set of subscriptions.
     */
    public DocumentModule(ReactApplicationContext reactContext, AppNetStatus appNetStatus, QrCodeRepository codeRepository, AppDataOperatorsImpl appDataOperators, CacheRepostory cacheRepostory, ModelZoomManager zoomManager) {
        super(reactContext);
        this.reactApplicationContext = reactContext;
        this.appNetStatus = appNetStatus;
        this.codeRepository = codeRepository;
        this.appDataOperators = appDataOperators;
        this.cacheRepostory = cacheRepostory;
        this.zoomManager = zoomManager;
        this.subscription = new CompositeSubscription();
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        // clear() unsubscribes everything added so far but leaves the container usable, whereas
        // unsubscribe() would make any later add() unsubscribe immediately.
        subscription.clear();
    }

    @ReactMethod
    public void getDocumentDict() {
        // The values go out as an event named sendDocumentDict instead of a return value, so JS
        // must already be listening for that event or they are lost.
        WritableMap map = Arguments.createMap();
        map.putString("baseURL", "http://203.0.113.74:3333");
        map.putString("projectId", "58f97e0201e567d814435edc");
        getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("sendDocumentDict", map);
    }

    @ReactMethod
    public void shouldAutoDownloadFile(final int fileSize, final Promise promise) {
        // isRemindDocumentDownload gets the file size and runs one of the three callbacks: the
        // first asks the user through a dialog, the second resolves the promise with true and the
        // third with false.
        appNetStatus.isRemindDocumentDownload(fileSize, new NetWorkCallBack() {
            @Override
            public void onNext() {
                showWifiDialog(promise);
            }
        }, new NetWorkCallBack() {
            @Override
            public void onNext() {
                promise.resolve(true);
            }
        }, new NetWorkCallBack() {
            @Override
            public void onNext() {
                promise.resolve(false);
            }
        });
    }

    private void showWifiDialog(final Promise promise) {
        // Without an Activity no dialog can be shown, so the download is treated as declined
        // rather than leaving the promise pending.
        if (getCurrentActivity() == null) {
            promise.resolve(false);
        } else {
            // OK resolves true; the Cancel button or cancelling the dialog, for example with the
            // back key, resolves false, so JS gets an answer for each way the user closes it.
            new AlertDialog.Builder(getCurrentActivity())
                    .setMessage(R.string.hint_download_no_wifi_document)
                    .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            promise.resolve(true);
                        }
                    })
                    .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            promise.resolve(false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            promise.resolve(false);
                        }
                    })
                    .create()
                    .show();
        }
    }

    @ReactMethod
    public void openFile(ReadableMap obj) {
        // Only keys present in the JS object are copied; absent keys leave the BoDocumentInfo
        // fields at their defaults.
        BoDocumentInfo documentInfo = new BoDocumentInfo();
        if (obj.hasKey("name")) {
            documentInfo.setName(obj.getString("name"));
        }
        if (obj.hasKey("path")) {
            documentInfo.setLocalPath(obj.getString("path"));
        }
        if (obj.hasKey("type")) {
            documentInfo.setFileType(obj.getString("type"));
        }
        if (obj.hasKey("suffix")) {
            documentInfo.setSuffix(BimTextUtils.toggleCase(obj.getString("suffix"), false));
        }
        if (obj.hasKey("pdfView")) {
            documentInfo.setPdfId(obj.getString("pdfView"));
        }
        if (obj.hasKey("pdfPath")) {
            documentInfo.setPdfPath(obj.getString("pdfPath"));
        }
        // At least one of the local path and the converted-file path (pdfPath) is needed; with
        // neither, nothing opens and no error goes back to JS.
        if (TextUtils.isEmpty(documentInfo.getLocalPath()) && TextUtils.isEmpty(documentInfo.getPdfPath())) {
            return;
        }
        // Media, PDF and text types go to the in-app preview with the local file; office and
        // drawing types open in an external app when a local file exists and otherwise preview the
        // converted file, as html for spreadsheets and as pdf for the rest. Example: a word-type
        // document with no path but a pdfPath previews pdfPath as pdf. Types not listed do
        // nothing.
        switch (DocumentUtils.getTypeBySuffix(documentInfo.getSuffix())) {
            case "image":
            case "movie":
            case "music":
            case "pdf":
            case "text":
                preview(documentInfo.getName(), documentInfo.getLocalPath(), documentInfo.getSuffix());
                break;
            // For dwg with a local path, openWithOther has no matching case, so its intent stays
            // null and the user only sees the no-app toast.
            case "dwg":
            case "ppt":
            case "excel":
            case "word":
                if (!TextUtils.isEmpty(documentInfo.getLocalPath())) {
                    openWithOther(documentInfo.getLocalPath(), documentInfo.getSuffix());
                } else {
                    if (DocumentUtils.getTypeBySuffix(documentInfo.getSuffix()).equals("excel")) {
                        preview(documentInfo.getName(), documentInfo.getPdfPath(), "html");
                    } else {
                        preview(documentInfo.getName(), documentInfo.getPdfPath(), "pdf");
                    }
                }
                break;
            default:
                break;
        }
    }

    @ReactMethod
    public void handleDocumentList(final ReadableArray documents) {
        // Null or empty input returns before any background work is scheduled.
        if (documents == null || documents.size() == 0) {
            return;
        }
        // Conversion, key building and the cache write run on the io scheduler so a large list
        // does not block the calling thread; the logged timings measure each of the three stages.
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                long start = System.currentTimeMillis();
                BLog.d("start_save");
                // Turns the bridge array into plain Java lists and maps, because
                // getDocumentsCacheMap works on Map objects rather than ReadableMap.
                List<Object> arrayList = readableArraytoArrayList(documents);
                if (arrayList == null || arrayList.isEmpty()) {
                    return;
                }
                long mid = System.currentTimeMillis();
                BLog.d("end_readableArraytoArrayList:" + (mid - start));
                Map<String, String> map = getDocumentsCacheMap(arrayList);
                // An empty map means no document had a selection set or entity uuid, so there is
                // nothing to write.
                if (map.isEmpty()) {
                    return;
                }
                long mid2 = System.currentTimeMillis();
                BLog.d("end_getDocumentsCacheMap:" + (mid2 - mid));
                String projectId = appDataOperators.getAppBaseCache().getProjectId();
                // Writes every key built for this batch under the current project id in one
                // synchronous call, which is why the whole chain stays off the main thread.
                cacheRepostory.setProjectCachesValueSync(projectId, map);
                long end = System.currentTimeMillis();
                BLog.d("during" + (end - mid2) + "size:" + map.size());
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber<Void>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }

    // Builds cache entries: the serialized document under "doc_<id>", plus index keys per selection set and entity uuid
    private Map<String, String> getDocumentsCacheMap(final List<Object> arrayList) {
        Map<String, String> mapResult = new HashMap<>();
        if (arrayList == null || arrayList.isEmpty()) {
            return mapResult;
        }
        // Documents are keyed by id, so a later entry with the same _id replaces the earlier JSON,
        // and index entries that point at that key stay valid.
        for (Object object : arrayList) {
            // Each element is expected to be a Map as produced by readableMapToMap; a null element
            // is skipped.
            Map<String, Object> map = (Map<String, Object>)object;
            if (map == null) {
                continue;
            }
            NetDocumentInfo info = getDocumentInfo(map);
            List<String> selectionSetIds = null;
            if (map.containsKey("selectionSetIds")) {
                selectionSetIds = (List<String>)map.get("selectionSetIds");
            }
            boolean hasNoSelectionIds = (selectionSetIds == null || selectionSetIds.isEmpty());
            boolean hasNoEntity = (info.getEntity_uuids() == null || info.getEntity_uuids().isEmpty());
            // Documents linked to neither a selection set nor an entity are not cached, since no
            // index key could lead to them.
            if (hasNoEntity && hasNoSelectionIds) {
                continue;
            }
            String documentJson = JsonSerializer.getInstance().serialize(info);
            // Example: _id a1 with selection set s1 and entity uuid u9 yields doc_a1 holding the
            // JSON, plus doc_s1_doc_a1 and doc_u9_doc_a1 both holding doc_a1, so a lookup by
            // selection set or entity finds the document key first and then its JSON.
            String documentKey = String.format("doc_%s", info.getId());
            mapResult.put(documentKey, documentJson);

            if (selectionSetIds != null && !selectionSetIds.isEmpty()) {
                for (String selectionSetId : selectionSetIds) {
                    String key = String.format("doc_%s_%s", selectionSetId, documentKey);
                    mapResult.put(key, documentKey);
                }
            }
            List<String> uuids = info.getEntity_uuids();
            if (uuids != null && !uuids.isEmpty()) {
                for (String uuid : uuids) {
                    String key = String.format("doc_%s_%s", uuid, documentKey);
                    mapResult.put(key, documentKey);
                }
            }
        }
        return mapResult;
    }

    /**
     * Copies known keys from a converted map into a NetDocumentInfo, casting each value to the
     * type readableMapToMap produced; a value of another type makes the cast throw, which reaches
     * the Observable's onError in handleDocumentList.
     */
    private NetDocumentInfo getDocumentInfo(Map<String, Object> map) {

        NetDocumentInfo documentInfo = new NetDocumentInfo();
        if (map.containsKey("name")) {
            documentInfo.setName((String) map.get("name"));
        }
        // Both type and fileType set the file type; fileType is read later, so it wins when both
        // keys are present.
        if (map.containsKey("type")) {
            documentInfo.setFileType((String) map.get("type"));
        }
        if (map.containsKey("suffix")) {
            documentInfo.setSuffix(BimTextUtils.toggleCase((String) map.get("suffix"), false));
        }
        if (map.containsKey("pdfView")) {
            documentInfo.setPdfView((String) map.get("pdfView"));
        }
        // A creator key holding an empty or null map still yields an empty NetUserMin; creator
        // keys other than the four handled are ignored.
        if (map.containsKey("creator")) {
            Map<String, String> creatorMap = (Map<String, String>) map.get("creator");
            NetUserMin netUserMin = new NetUserMin();
            if (creatorMap != null && !creatorMap.isEmpty()) {
                for (String key : creatorMap.keySet()) {
                    switch (key) {
                        case "name":
                            String name = creatorMap.get("name");
                            netUserMin.setName(name);
                            break;
                        case "nickname":
                            String nickname = creatorMap.get("nickname");
                            netUserMin.setNickname(nickname);
                            break;
                        case "avatar":
                            String avatar = creatorMap.get("avatar");
                            netUserMin.setAvatar(avatar);
                            break;
                        case "_id":
                            String id = creatorMap.get("_id");
                            netUserMin.setId(id);
                            break;
                    }
                }
            }
            documentInfo.setCreatorInfo(netUserMin);
        }

        if (map.containsKey("fileType")) {
            documentInfo.setFileType((String) map.get("fileType"));
        }
        if (map.containsKey("projectId")) {
            documentInfo.setProjectId((String) map.get("projectId"));
        }
        if (map.containsKey("fileId")) {
            documentInfo.setFileId((String) map.get("fileId"));
        }
        if (map.containsKey("_id")) {
            documentInfo.setId((String) map.get("_id"));
        }
        if (map.containsKey("fileName")) {
            documentInfo.setFileName((String) map.get("fileName"));
        }
        if (map.containsKey("fileSize")) {
            // Bridge numbers arrive as Double after readableMapToMap, so the value is unboxed as
            // Double and truncated to int: 2048.0 becomes 2048 and 10.9 becomes 10.
            double fileSize = (Double) map.get("fileSize");
            documentInfo.setFileSize((int) fileSize);
        }
        if (map.containsKey("createdAt")) {
            documentInfo.setCreatedAt((String) map.get("createdAt"));
        }
        if (map.containsKey("createdBy")) {
            documentInfo.setCreatedBy((String) map.get("createdBy"));
        }
        if (map.containsKey("entity_uuids")) {
            List<String> uuids = (List<String>) map.get("entity_uuids");
            documentInfo.setEntity_uuids(uuids);
        }
        // Uuids from every linked entity are appended to entity_uuids, creating the list when the
        // document had none. Duplicates are kept: entity_uuids [u1] with linkedEntities [{uuids:
        // [u2, u1]}] gives [u1, u2, u1], which only rewrites the same cache key twice.
        if (map.containsKey("linkedEntities")) {
            List<String> uuids = documentInfo.getEntity_uuids();
            if (uuids == null) {
                uuids = new ArrayList<>();
                documentInfo.setEntity_uuids(uuids);
            }
            List<Map> linkedEntitiesMap = (List<Map>) map.get("linkedEntities");
            if (linkedEntitiesMap != null && !linkedEntitiesMap.isEmpty()) {
                for (Map hashMap : linkedEntitiesMap) {
                    List<String> tempUuids = (List<String>) hashMap.get("uuids");
                    if (tempUuids != null && !tempUuids.isEmpty()) {
                        uuids.addAll(tempUuids);
                    }
                }
            }
            documentInfo.setEntity_uuids(uuids);
        }
        return documentInfo;
    }

    /**
     * Recursively copies a ReadableMap into a HashMap: every number becomes a Double, even whole
     * numbers, nested maps and arrays recurse, and JS null stays a null value. Any other type
     * throws IllegalArgumentException naming the key.
     */
    private Map<String, Object> readableMapToMap(ReadableMap readableMap) {
        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        Map<String, Object> deconstructedMap = new HashMap<>();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            ReadableType type = readableMap.getType(key);
            switch (type) {
                case Null:
                    deconstructedMap.put(key, null);
                    break;
                case Boolean:
                    deconstructedMap.put(key, readableMap.getBoolean(key));
                    break;
                case Number:
                    deconstructedMap.put(key, readableMap.getDouble(key));
                    break;
                case String:
                    deconstructedMap.put(key, readableMap.getString(key));
                    break;
                case Map:
                    deconstructedMap.put(key, readableMapToMap(readableMap.getMap(key)));
                    break;
                case Array:
                    deconstructedMap.put(key, readableArraytoArrayList(readableMap.getArray(key)));
                    break;
                default:
                    throw new IllegalArgumentException("Could not convert object with key: " + key + ".");
            }
        }
        return deconstructedMap;
    }

    /**
     * Same conversion for arrays, keeping element order; add(i, ...) always appends here because i
     * equals the list size at each step.
     */
    private List<Object> readableArraytoArrayList(ReadableArray readableArray) {
        List<Object> arrayList = new ArrayList<>(readableArray.size());
        for (int i = 0; i < readableArray.size(); i++) {
            ReadableType indexType = readableArray.getType(i);
            switch (indexType) {
                case Null:
                    arrayList.add(i, null);
                    break;
                case Boolean:
                    arrayList.add(i, readableArray.getBoolean(i));
                    break;
                case Number:
                    arrayList.add(i, readableArray.getDouble(i));
                    break;
                case String:
                    arrayList.add(i, readableArray.getString(i));
                    break;
                case Map:
                    arrayList.add(i, readableMapToMap(readableArray.getMap(i)));
                    break;
                case Array:
                    arrayList.add(i, readableArraytoArrayList(readableArray.getArray(i)));
                    break;
                default:
                    throw new IllegalArgumentException("Could not convert object at index " + i + ".");
            }
        }
        return arrayList;
    }

    @ReactMethod
    public void handleDocumentDownloadList(final ReadableArray documents) {

    }

    @ReactMethod
    public void showShareViewWithCallBack(final ReadableMap obj) {
        // ShareUtils shows the share sheet; onShare receives the chosen channel and shareDate,
        // which is added to the current time as a number of days to form the date sent with the
        // QR-code request.
        ShareUtils.showDocumentShare(getCurrentActivity(), new ShareUtils.DocumentShareCallBack() {
            @Override
            public void onShare(final BottomSheetDialog dialog, final ShareType shareType, int shareDate) {
                final List<String> ids = new ArrayList<>();
                // Without shareFileIds, or with an empty array, the sheet is just closed and no
                // request is made.
                if (!obj.hasKey("shareFileIds")) {
                    dialog.dismiss();
                } else {
                    ReadableArray fileIds = obj.getArray("shareFileIds");
                    if (fileIds != null) {
                        for (int i = 0; i < fileIds.size(); i++) {
                            ids.add(fileIds.getString(i));
                        }
                    }
                    if (ids.isEmpty()) dialog.dismiss();
                    else {
                        String projectId = appDataOperators.getAppBaseCache().getProjectId();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
                        long timeInMillis = calendar.getTimeInMillis();
                        // 24L makes the product long; in int arithmetic anything from 25 days on
                        // (2,160,000,000 ms) exceeds Integer.MAX_VALUE and would wrap. Example:
                        // shareDate 7 adds 604,800,000 ms.
                        String date = BimDateUtils.fomatForServerString(timeInMillis + shareDate * 24L * 60 * 60 * 1000);
                        // The request runs on io and its result is handled on the main thread,
                        // where the toasts and share calls run.
                        codeRepository.getDocumentShareQrCode(projectId, ids, date).
                                observeOn(AndroidSchedulers.mainThread()).
                                subscribeOn(Schedulers.io()).
                                subscribe(new Subscriber<BoQrCode>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Toast.makeText(getCurrentActivity(), R.string.prompt_get_share_url_error,
                                                Toast.LENGTH_SHORT).show();
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(BoQrCode qrCode) {
                                        // A false return means there was no Activity or the share
                                        // type matched no channel, and the error toast is shown
                                        // then.
                                        if (!shareQrCode(shareType, qrCode.getCode())) {
                                            Toast.makeText(getCurrentActivity(), R.string.prompt_share_error,
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Shares the QR-code link as a web page titled with the user's nickname, or with the user name
     * when the nickname is empty. The two SDK types go through the ShareSDK platform of that name;
     * URL copies the link to the clipboard and confirms with a toast. Returns true when a channel
     * took the link, false with no Activity or for any other share type.
     */
    private boolean shareQrCode(ShareType type, String url) {
        if (getCurrentActivity() != null) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            String userName = appDataOperators.getAppBaseCache().getUserName();
            String nick = appDataOperators.getAppBaseCache().getUserNickName();
            String title = getCurrentActivity().getString(R.string.document_share_title,
                    !TextUtils.isEmpty(nick) ? nick : userName);
            shareParams.setTitle(title);
            shareParams.setTitleUrl(url);
            shareParams.setUrl(url);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            switch (type) {
                case QQ:
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                    qq.share(shareParams);
                    break;
                case WECHAT:
                    Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                    wx.SSOSetting(false);
                    wx.share(shareParams);
                    break;
                case URL:
                    ClipboardManager clipboardManager = (ClipboardManager)
                            getCurrentActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(url);
                    Toast.makeText(getCurrentActivity(), R.string.prompt_copy_share_url_success,
                            Toast.LENGTH_SHORT).show();
                    break;
                default:
                    return false;
            }
            return true;
        }
        return false;
    }

    @ReactMethod
    public void previewFile(ReadableMap obj) {
        BoDocumentInfo documentInfo = new BoDocumentInfo();
        if (obj.hasKey("name")) {
            documentInfo.setName(obj.getString("name"));
        }
        if (obj.hasKey("path")) {
            documentInfo.setLocalPath(obj.getString("path"));
        }
        if (obj.hasKey("type")) {
            documentInfo.setFileType(obj.getString("type"));
        }
        if (obj.hasKey("suffix")) {
            documentInfo.setSuffix(BimTextUtils.toggleCase(obj.getString("suffix"), false));
        }
        if (obj.hasKey("pdfView")) {
            documentInfo.setPdfId(obj.getString("pdfView"));
        }
        if (obj.hasKey("pdfPath")) {
            documentInfo.setPdfPath(obj.getString("pdfPath"));
        }
        if (TextUtils.isEmpty(documentInfo.getLocalPath()) && TextUtils.isEmpty(documentInfo.getPdfPath())) {
            return;
        }
        // Parses the same keys as openFile but routes differently: media, PDF and dwg preview the
        // local path in-app, while text and office files preview the converted file when a pdfView
        // id is present, as html for spreadsheets and pdf otherwise, and go to an external app
        // only when it is absent.
        switch (DocumentUtils.getTypeBySuffix(documentInfo.getSuffix())) {
            case "image":
            case "movie":
            case "music":
            case "pdf":
            case "dwg":
                preview(documentInfo.getName(), documentInfo.getLocalPath(), documentInfo.getSuffix());
                break;
            case "text":
            case "ppt":
            case "excel":
            case "word":
                // The branch depends on the pdfView id being set, while the file actually
                // previewed is the one at pdfPath.
                if (!TextUtils.isEmpty(documentInfo.getPdfId())) {
                    if (DocumentUtils.getTypeBySuffix(documentInfo.getSuffix()).equals("excel")) {
                        preview(documentInfo.getName(), documentInfo.getPdfPath(), "html");
                    } else {
                        preview(documentInfo.getName(), documentInfo.getPdfPath(), "pdf");
                    }
                } else {
                    openWithOther(documentInfo.getLocalPath(), documentInfo.getSuffix());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts FilePreviewActivity with the name, path and a suffix that selects how it renders;
     * callers pass html or pdf to pick the renderer for converted files.
     */
    private void preview(String name, String filePath, String suffix) {
        if (getCurrentActivity() != null) {
            Intent in = FilePreviewActivity.getCallingIntent(getCurrentActivity(), name, filePath, suffix);
            getCurrentActivity().startActivity(in);
        }
    }

    /**
     * Builds a viewing intent for excel, word, ppt or text files; for any other type, or when
     * DocumentIntent.isIntentAvailable reports false, the no-app toast is shown and nothing
     * starts.
     */
    public void openWithOther(String filePath, String suffix) {
        if (getCurrentActivity() != null) {
            Intent intent = null;
            switch (DocumentUtils.getTypeBySuffix(suffix)) {
                case "excel":
                    intent = DocumentIntent.getExcelFileIntent(filePath);
                    break;
                case "word":
                    intent = DocumentIntent.getWordFileIntent(filePath);
                    break;
                case "ppt":
                    intent = DocumentIntent.getPptFileIntent(filePath);
                    break;
                case "text":
                    intent = DocumentIntent.getTxtFileIntent(filePath);
                    break;
                default:
                    break;
            }
            if (intent == null) {
                Toast.makeText(getCurrentActivity(), R.string.document_no_soft_can_open, Toast.LENGTH_SHORT).show();
            } else if (DocumentIntent.isIntentAvailable(getCurrentActivity(), intent)) {
                getCurrentActivity().startActivity(intent);
            } else {
                Toast.makeText(getCurrentActivity(), R.string.document_no_soft_can_open, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @ReactMethod
    public void showItemsDialog(ReadableMap options, final Callback itemsCallBack) {
        // The title stays null when the key is absent or null, giving a dialog without a title;
        // the cancel label falls back to the localized cancel string.
        String title = null;
        if (options.hasKey(KEY_TITLE) && !options.isNull(KEY_TITLE)) {
            title = options.getString(KEY_TITLE);
        }
        String cancel = reactApplicationContext.getResources().getString(R.string.cancel);
        if (options.hasKey(KEY_BUTTON) && !options.isNull(KEY_BUTTON)) {
            cancel = options.getString(KEY_BUTTON);
        }
        CharSequence[] arr = null;
        // Every item must be a string; with no items key arr stays null and the dialog shows only
        // the title and the cancel button.
        if (options.hasKey(KEY_ITEMS)) {
            ReadableArray items = options.getArray(KEY_ITEMS);
            CharSequence[] itemsArray = new CharSequence[items.size()];
            for (int i = 0; i < items.size(); i++) {
                itemsArray[i] = items.getString(i);
            }
            arr = itemsArray;
        }
        // Options are parsed before this check, so with no Activity the call ends silently and the
        // callback is never invoked.
        if (getCurrentActivity() == null) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(getCurrentActivity())
                .setTitle(title)
                .setItems(arr,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (itemsCallBack != null) {
                                    itemsCallBack.invoke(which);
                                }
                            }
                        }
                )
                .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }

    @ReactMethod
    public String getAPPCacheDirs() {
        // Returns the shared base file path constant from BaseConstants.
        return BaseConstants.BASE_FILE_PATH;
    }

    @ReactMethod
    public void back() {
        // Closes the hosting Activity, leaving the React screen; nothing happens when no Activity
        // is attached.
        if (getCurrentActivity() != null) {
            getCurrentActivity().finish();
        }
    }

    @ReactMethod
    public void locationFile(ReadableMap obj) {
        // Reads entity uuids, selection set ids and linked entities from JS, asks ModelZoomManager
        // for zoom infos of the selection sets and linked entities, and opens the model view with
        // the result.
        if (getCurrentActivity() != null) {
            ArrayList<String> uuidList = new ArrayList<>();
            ArrayList<String> selectionIds = new ArrayList<>();
            ArrayList<BoLinkedEntity> linkedEntities = new ArrayList<>();
            if (obj.hasKey("entity_uuids")) {
                ReadableArray uuidArray = obj.getArray("entity_uuids");
                for (int i = 0; i < uuidArray.size(); i++) {
                    uuidList.add(uuidArray.getString(i));
                }
            }
            if (obj.hasKey("selectionSetIds")) {
                ReadableArray selectionArray = obj.getArray("selectionSetIds");
                for (int i = 0; i < selectionArray.size(); i++) {
                    selectionIds.add(selectionArray.getString(i));
                }
            }
            if (obj.hasKey("linkedEntities")) {
                ReadableArray linkedEntitiesArray = obj.getArray("linkedEntities");
                for (int i = 0; i < linkedEntitiesArray.size(); i++) {
                    ReadableMap objEntity = linkedEntitiesArray.getMap(i);
                    String modelId = null;
                    if (objEntity.hasKey("modelId")) {
                        modelId = objEntity.getString("modelId");
                    }
                    List<String> uuids = new ArrayList<>();
                    if (objEntity.hasKey("uuids")) {
                        ReadableArray uuidArray = objEntity.getArray("uuids");
                        for (int j = 0; j < uuidArray.size(); j++) {
                            uuids.add(uuidArray.getString(j));
                        }
                    }
                    // Linked entities without a modelId are dropped; an entry with a modelId but
                    // no uuids is kept with an empty list.
                    if (!TextUtils.isEmpty(modelId)) {
                        BoLinkedEntity entity = new BoLinkedEntity(modelId, uuids);
                        linkedEntities.add(entity);
                    }
                }
            }
            // The progress dialog is shown before the request and hidden in onCompleted or
            // onError, so both ends of the stream close it.
            showLoading();
            // Added to the composite subscription so the request is cancelled if the React
            // instance is destroyed before it finishes.
            subscription.add(zoomManager.getZoomInfos(selectionIds, linkedEntities).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<BoZoomInfo>>() {
                        @Override
                        public void onCompleted() {
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A BimRunTimeException carries details ModelUtil turns into a
                            // message; any other error falls back to the generic no-zoom-model
                            // text.
                            if (e instanceof BimRunTimeException) {
                                String message = ModelUtil.getExceptionMessage(reactApplicationContext, (BimRunTimeException) e);
                                showError(message);
                            } else {
                                showError(reactApplicationContext.getString(R.string.prompt_have_no_zoom_model));
                            }
                            hideLoading();
                        }

                        @Override
                        public void onNext(List<BoZoomInfo> infos) {
                            // Each emitted list opens the model view with those zoom infos.
                            ViewNavigator.navigateToModelViewActivity(getCurrentActivity(), infos);
                        }
                    }));
        }
    }

    /**
     * These helpers act only when the current Activity is a BaseActivity, since the progress
     * dialog and toast methods live there; in any other host they do nothing.
     */
    private void showLoading() {
        if (getCurrentActivity() != null && getCurrentActivity() instanceof BaseActivity) {
            String message = getCurrentActivity().getString(net.pelsator.app.phone.R.string.common_waiting);
            ((BaseActivity) getCurrentActivity()).showProgressDialog(null, message);
        }
    }

    private void hideLoading() {
        if (getCurrentActivity() != null && getCurrentActivity() instanceof BaseActivity) {
            ((BaseActivity) getCurrentActivity()).dismissProgressDialog();
        }
    }

    private void showError(String message) {
        if (getCurrentActivity() != null && getCurrentActivity() instanceof BaseActivity) {
            ((BaseActivity) getCurrentActivity()).showToastMessage(message);
        }
    }
}
