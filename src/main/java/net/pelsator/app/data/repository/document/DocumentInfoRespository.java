/*
 * Converts document data into domain lists and creation results, all returned as RxJava 1
 * Observables. Its sources are a data-store factory, a Retrofit client, a project-scoped key-value
 * cache and a local QR-code table. Several list methods check network status once, when the
 * Observable is built. Online, they fetch the list and write it to the project cache under a
 * derived key. Offline, they rebuild the list from that cache. Associated and selection-set lists
 * are stored under "docs_<id>", and their offline reads merge entries from keys matching
 * "doc_<id>_%" and drop repeated ids. Task lists are cached under a key made by sorting and
 * concatenating the document ids.
 */
package net.pelsator.app.data.repository.document;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.constant.QrCodeTypeEnum;
import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimDateUtils;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.datasource.document.docinfo.DocumentInfoDataStoreFactory;
import net.pelsator.app.data.document.BoDocument;
import net.pelsator.app.data.document.DocumentRepository;
import net.pelsator.app.data.entitymapper.document.DocumentInfoDataMapper;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.domain.businessobject.document.BoDocumentInfo;
import net.pelsator.app.domain.businessobject.document.VoDocument;
import net.pelsator.app.domain.repository.document.IDocumentInfoRespository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.basebusiness.model.cache.CacheRepostory;
import net.pelsator.database.offline.DbQrcode;
import net.pelsator.database.offline.DbQrcodeDao;
import net.pelsator.net.base.BaseApi;
import net.pelsator.net.document.DocumentApi;
import net.pelsator.net.document.NetDocumentInfo;
import net.pelsator.net.material.NetQueryParamsResult;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Implements the document-info repository contract for BoDocumentInfo. Every method reads the
 * current project id from the app base cache, so results depend on which project is active when
 * the method is called.
 */
public class DocumentInfoRespository implements IDocumentInfoRespository<BoDocumentInfo> {

    /**
     * Supplies the project id, the greenDAO session for QR-code lookups and the Retrofit client
     * used by findDocByDocIds.
     */
    private AppDataOperatorsImpl appDataOperators;
    /**
     * Queried once per call to choose between the online and cached branches, not re-checked when
     * the Observable is later subscribed.
     */
    private AppNetStatus appNetStatus;
    /**
     * Provides the sheet-info store for remote lists and the DB store used as the fallback in
     * getAssociatedDocInfoListByCode.
     */
    private DocumentInfoDataStoreFactory dataStoreFactory;
    /**
     * Converts raw objects or NetDocumentInfo lists into BoDocumentInfo lists.
     */
    private DocumentInfoDataMapper documentInfoDataMapper;
    /**
     * Injected and stored but not read by any method shown here.
     */
    private final SelectionSetRepostory setRepostory;

    //---------------------加载文件list---------------------------
    private DocumentRepository documentRepository;

    /**
     * Project-scoped key-value store that the online branches write to and the offline branches
     * read from.
     */
    private CacheRepostory cacheRepostory;

    /**
     * Dagger/JSR-330 injection point; stores the seven collaborators as given, without checking
     * them.
     */
    @Inject
    public DocumentInfoRespository(AppDataOperatorsImpl appDataOperators,
                                   AppNetStatus appNetStatus,
                                   DocumentInfoDataStoreFactory dataStoreFactory,
                                   DocumentInfoDataMapper documentInfoDataMapper,
                                   SelectionSetRepostory setRepostory,
                                   DocumentRepository documentRepository,
                                   CacheRepostory cacheRepostory) {
        this.appDataOperators = appDataOperators;
        this.appNetStatus = appNetStatus;
        this.dataStoreFactory = dataStoreFactory;
        this.documentInfoDataMapper = documentInfoDataMapper;
        this.setRepostory = setRepostory;
        this.documentRepository = documentRepository;
        this.cacheRepostory = cacheRepostory;
    }

    /**
     * Passes the map unchanged to the sheet-info store and maps each emitted raw list with
     * transListToBo. It has no network check and no caching.
     */
    @Override
    public Observable<List<BoDocumentInfo>> getFrequentDocInfoList(Map paramesMap) {
        return dataStoreFactory.getSheetInfoDataStore().getFrequentDocInfoList(paramesMap)
                .map(new Func1<List<Object>, List<BoDocumentInfo>>() {
                    @Override
                    public List<BoDocumentInfo> call(List<Object> objects) {
                        return documentInfoDataMapper.transListToBo(objects);
                    }
                });
    }

    /**
     * Same delegate-and-map pattern as the frequent list, using the store's DWG query.
     */
    @Override
    public Observable<List<BoDocumentInfo>> getDwgDocInfoList(Map paramesMap) {
        return dataStoreFactory.getSheetInfoDataStore().getDwgDocInfoList(paramesMap)
                .map(new Func1<List<Object>, List<BoDocumentInfo>>() {
                    @Override
                    public List<BoDocumentInfo> call(List<Object> objects) {
                        return documentInfoDataMapper.transListToBo(objects);
                    }
                });
    }

    /**
     * Same delegate-and-map pattern, using the store's query for all documents.
     */
    @Override
    public Observable<List<BoDocumentInfo>> getAllDocInfoList(Map paramesMap) {

        return dataStoreFactory.getSheetInfoDataStore().getAllDocInfoList(paramesMap)
                .map(new Func1<List<Object>, List<BoDocumentInfo>>() {
                    @Override
                    public List<BoDocumentInfo> call(List<Object> objects) {
                        return documentInfoDataMapper.transListToBo(objects);
                    }
                });
    }

    /**
     * After mapping, keeps only documents that have a local path, so a completed document that was
     * never downloaded is left out.
     */
    @Override
    public Observable<List<BoDocumentInfo>> getCompletedDocInfoList(Map paramesMap) {
        return dataStoreFactory.getSheetInfoDataStore().getCompletedDocInfoList(paramesMap)
                .map(new Func1<List<Object>, List<BoDocumentInfo>>() {
                    @Override
                    public List<BoDocumentInfo> call(List<Object> objects) {
                        List<BoDocumentInfo> boDocumentInfos = documentInfoDataMapper.transListToBo(objects);
                        return filterLocal(boDocumentInfos);
                    }
                });
    }

    /**
     * Lists documents associated with the entity whose id is under "uuid". Online, it caches the
     * raw network list and maps it. Offline, it rebuilds the list from both cache key forms.
     */
    @Override
    public Observable<List<BoDocumentInfo>> getAssociatedDocInfoList(Map paramesMap) {
        // Captured before the branch so that the cache write inside the lambda uses the project
        // active at call time, not at emission time.
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String uuid = null;
        // A null map or a missing "uuid" leaves uuid null, and String.format then yields the key
        // "docs_null".
        if (paramesMap != null && paramesMap.containsKey("uuid")) {
            uuid = (String) paramesMap.get("uuid");
        }
        final String finalUuid = uuid;
        // The ternary runs now, so an Observable built offline stays on the cache path even if it
        // is subscribed after the connection returns.
        return appNetStatus.isNetworkConnected() ? dataStoreFactory.getSheetInfoDataStore().getAssociatedDocInfoList(paramesMap)
                .flatMap(new Func1<List<NetDocumentInfo>, Observable<List<NetDocumentInfo>>>() {
                    @Override
                    public Observable<List<NetDocumentInfo>> call(List<NetDocumentInfo> netDocumentInfos) {
                        // The cache write runs synchronously as a side effect of each emission,
                        // before the list reaches the mapper downstream.
                        return Observable.just(netDocumentInfos)
                                .doOnNext(new Action1<List<NetDocumentInfo>>() {
                                    @Override
                                    public void call(List<NetDocumentInfo> netDocumentInfos) {
                                        // A null or empty result stores a null value rather than
                                        // "[]", so a later offline read finds no entries for this
                                        // uuid.
                                        String value = null;
                                        if (netDocumentInfos != null && !netDocumentInfos.isEmpty()) {
                                            value = JsonSerializer.getInstance().serialize(netDocumentInfos);
                                        }
                                        // Must match the key format in getCachedDocuments, or the
                                        // offline branch would never find what the online branch
                                        // stored.
                                        String key = String.format("docs_%s", finalUuid);
                                        cacheRepostory.setProjectCacheValueSync(projectId, key, value);
                                    }
                                });
                    }
                })
                .map(new Func1<List<NetDocumentInfo>, List<BoDocumentInfo>>() {
                    @Override
                    public List<BoDocumentInfo> call(List<NetDocumentInfo> netDocumentInfos) {
                        return documentInfoDataMapper.transListNetToBo(netDocumentInfos);
                    }
                })
                : (Observable.zip(getCachedDocuments(finalUuid), getRNCachedDocuments(finalUuid), new Func2<List<NetDocumentInfo>, List<NetDocumentInfo>, List<NetDocumentInfo>>() {
            @Override
            public List<NetDocumentInfo> call(List<NetDocumentInfo> documentInfos, List<NetDocumentInfo> rnCachedDocumentInfos) {
                // Guards the zip against a null first list so that addAll and filterRepeat can
                // work on a mutable list.
                if (documentInfos == null) {
                    documentInfos = new ArrayList<>();
                }
                if (rnCachedDocumentInfos != null) {
                    documentInfos.addAll(rnCachedDocumentInfos);
                }
                // Dedupe happens after the merge, so when the same id appears in both sources the
                // entry from the "docs_" key is kept.
                filterRepeat(documentInfos);
                return documentInfos;
            }
        })).map(new Func1<List<NetDocumentInfo>, List<BoDocumentInfo>>() {
            @Override
            public List<BoDocumentInfo> call(List<NetDocumentInfo> netDocumentInfos) {
                return documentInfoDataMapper.transListNetToBo(netDocumentInfos);
            }
        });
    }

    /**
     * Reads the bulk list stored under "docs_<uuid>". An empty or null cache value gives an empty
     * list, and a value that parses to null also gives an empty list, so the zip always receives a
     * non-null list.
     */
    private Observable<List<NetDocumentInfo>> getCachedDocuments(String uuid) {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        final String key = String.format("docs_%s", uuid);
        return cacheRepostory.getProjectCacheValue(projectId, key).map(new Func1<String, List<NetDocumentInfo>>() {
            @Override
            public List<NetDocumentInfo> call(String s) {
                List<NetDocumentInfo> documentInfos = new ArrayList<NetDocumentInfo>();
                if (TextUtils.isEmpty(s)) {
                    return documentInfos;
                }
                List<NetDocumentInfo> parsedInfos = JsonSerializer.getInstance().fromJsonList(s, NetDocumentInfo.class);
                return parsedInfos == null ? new ArrayList<NetDocumentInfo>() : parsedInfos;
            }
        });
    }

    private Observable<List<NetDocumentInfo>> getRNCachedDocuments(String uuid) {
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // The "%" is passed as a literal argument, so for uuid "a1" the pattern given to
        // getMatchProjectCacheValue is "doc_a1_%".
        final String key = String.format("doc_%s_%s", uuid, "%");
        // Resolves the keys matching the pattern, then loads all their values in one
        // getProjectCacheValues call.
        return cacheRepostory.getMatchProjectCacheValue(projectId, key).flatMap(new Func1<List<String>, Observable<List<NetDocumentInfo>>>() {
            @Override
            public Observable<List<NetDocumentInfo>> call(List<String> strings) {
                return cacheRepostory.getProjectCacheValues(projectId, strings).map(new Func1<List<String>, List<NetDocumentInfo>>() {
                    @Override
                    public List<NetDocumentInfo> call(List<String> strings) {
                        List<NetDocumentInfo> netDocumentInfos = new ArrayList<NetDocumentInfo>();
                        // Each value holds one serialized NetDocumentInfo. Values that deserialize
                        // to null are skipped rather than added.
                        for (String s : strings) {
                            NetDocumentInfo netDocumentInfo = JsonSerializer.getInstance().deserialize(s, NetDocumentInfo.class);
                            if (netDocumentInfo != null) {
                                netDocumentInfos.add(netDocumentInfo);
                            }
                        }
                        return netDocumentInfos;
                    }
                });
            }
        });
    }

    /**
     * Removes entries in place whose id has already been seen, keeping the first one. For example,
     * ids [a, b, a, c] become [a, b, c]. Null entries are left alone. A second entry with a null
     * id is removed, because ArrayList.contains matches null. Lookup is linear, so cost grows
     * quadratically with list size.
     */
    private void filterRepeat(List<NetDocumentInfo> documentInfos) {
        if (documentInfos != null) {
            List<String> tempIds = new ArrayList<>();
            Iterator<NetDocumentInfo> iterator = documentInfos.iterator();
            while (iterator.hasNext()) {
                NetDocumentInfo info = iterator.next();
                if (info != null) {
                    String id = info.getId();
                    if (tempIds.contains(id)) {
                        iterator.remove();
                    } else {
                        tempIds.add(id);
                    }
                }
            }
        }
    }

    /**
     * The map must be non-null and is expected to hold "code". The code is resolved to an entity
     * id through the local QR-code table before the associated documents are queried.
     */
    @Override
    public Observable<List<BoDocumentInfo>> getAssociatedDocInfoListByCode(Map paramesMap) {
        String code = (String) paramesMap.get("code");
        DbQrcode dbQrcode = appDataOperators.getDaoSession().getDbQrcodeDao().queryBuilder().where(DbQrcodeDao.Properties.Code.eq(code)).unique();
        String uuid = null;
        // uuid is set only for a QR row whose type equals the entity type key and whose RId is
        // non-empty. Any other case queries with a null uuid.
        if (dbQrcode != null && dbQrcode.getType().equals(QrCodeTypeEnum.TYPE_ENTITY.getKey()) && !TextUtils.isEmpty(dbQrcode.getRId())) {
            uuid = dbQrcode.getRId();
        }
        // Mutates the caller's map, so afterwards it holds only "uuid" and the original "code" is
        // gone.
        paramesMap.clear();
        paramesMap.put("uuid", uuid);
        return dataStoreFactory.getSheetInfoDataStore().getAssociatedDocInfoList(paramesMap)
                .map(new Func1<List<Object>, List<BoDocumentInfo>>() {
                    @Override
                    public List<BoDocumentInfo> call(List<Object> objects) {
                        return documentInfoDataMapper.transListToBo(objects);
                    }
                })
                .onErrorResumeNext(dataStoreFactory.getDbDataStore().getAssociatedDocInfoList(paramesMap));

    }

    /**
     * Creates a file document and then links it either to a selection set or to a model entity.
     * The result is SUCCESS only when both the post and the update return a non-null document.
     */
    @Override
    public Observable<ResultEnums> createDocument(Map paramesMap) {
        Observable<ResultEnums> observable;
        // A null or empty map fails straight away with FAILED and makes no network call.
        if (paramesMap != null && !paramesMap.isEmpty()) {
            String name = (String) paramesMap.get("name");
            String path = (String) paramesMap.get("path");
            String type = "file";
            String parentId = (String) paramesMap.get("parentId");
            String projectId = appDataOperators.getAppBaseCache().getProjectId();
            final String modelId = (String) paramesMap.get("modelId");
            final String uuid = (String) paramesMap.get("uuid");
            final String selectionId = (String) paramesMap.get("selectionId");

            observable = documentRepository.postDocument(name, path, type, parentId, projectId)
                    .flatMap(new Func1<BoDocumentInfo, Observable<ResultEnums>>() {
                        @Override
                        public Observable<ResultEnums> call(BoDocumentInfo documentInfo) {
                            // A null post result ends with FAILED. With an empty uuid the document
                            // is linked by selectionId, otherwise by modelId plus uuid.
                            return documentInfo == null ? Observable.just(ResultEnums.FAILED) :
                                    TextUtils.isEmpty(uuid) ? documentRepository.updateDocument(documentInfo.getId(), selectionId)
                                            .map(new Func1<BoDocumentInfo, ResultEnums>() {
                                                @Override
                                                public ResultEnums call(BoDocumentInfo boDocumentInfo) {
                                                    return boDocumentInfo != null ? ResultEnums.SUCCESS : ResultEnums.FAILED;
                                                }
                                            })
                                            : documentRepository.updateDocument(documentInfo.getId(), modelId, uuid)
                                            .map(new Func1<BoDocumentInfo, ResultEnums>() {
                                                @Override
                                                public ResultEnums call(BoDocumentInfo boDocumentInfo) {
                                                    return boDocumentInfo != null ? ResultEnums.SUCCESS : ResultEnums.FAILED;
                                                }
                                            });
                        }
                    });
        } else {
            observable = Observable.just(ResultEnums.FAILED);
        }
        return observable;
    }

    /**
     * Returns null for null input. Otherwise it returns a new list holding only the items whose
     * local path BimTextUtils.isNull does not treat as null, and leaves the input list unchanged.
     */
    private List<BoDocumentInfo> filterLocal(List<BoDocumentInfo> boDocumentInfos) {
        List<BoDocumentInfo> localDocs = null;
        if (boDocumentInfos == null) {
            return localDocs;
        } else {
            localDocs = new ArrayList<>();
        }
        for (Iterator<BoDocumentInfo> it = boDocumentInfos.iterator(); it.hasNext(); ) {
            BoDocumentInfo info = it.next();
            if (!BimTextUtils.isNull(info.getLocalPath())) {
                localDocs.add(info);
            }
        }
        return localDocs;
    }

    /**
     * Lists the documents in the selection set named by "selectionId". A null or empty map, or a
     * blank selectionId, produces a ParametersNullException error instead of a list.
     */
    @Override
    public Observable<List<BoDocumentInfo>> getSelectionSetDocInfoList(Map params) {
        {
            Observable<List<BoDocumentInfo>> listObservable;
            final String projectId = appDataOperators.getAppBaseCache().getProjectId();
            if (params != null && params.size() > 0) {
                final String selectionId = (String) params.get("selectionId");
                if (TextUtils.isEmpty(selectionId)) {
                    listObservable = Observable.error(new ParametersNullException());
                    return listObservable;
                }
                // Online, it takes the document ids from the selection set and looks up their full
                // info. An empty selection set gives an empty id list, so findDocByDocIds emits an
                // error.
                listObservable = appNetStatus.isNetworkConnected() ? documentRepository.getSelectionSetDocuments(selectionId)
                        .flatMap(new Func1<List<BoDocument>, Observable<List<BoDocumentInfo>>>() {
                            @Override
                            public Observable<List<BoDocumentInfo>> call(List<BoDocument> boDocuments) {
                                List<String> ids = new ArrayList<>();
                                if (boDocuments != null) {
                                    for (BoDocument document : boDocuments) {
                                        ids.add(document.getId());
                                    }
                                }
                                return findDocByDocIds(ids);
                            }
                        }).doOnNext(new Action1<List<BoDocumentInfo>>() {
                                       @Override
                                       public void call(List<BoDocumentInfo> documentInfos) {
                                           // Stores the mapped BoDocumentInfo list under
                                           // "docs_<selectionId>", the same key the offline branch
                                           // parses as NetDocumentInfo. A null or empty result
                                           // stores null.
                                           String value = null;
                                           if (documentInfos != null && !documentInfos.isEmpty()) {
                                               value = JsonSerializer.getInstance().serialize(documentInfos);
                                           }
                                           String key = String.format("docs_%s", selectionId);
                                           cacheRepostory.setProjectCacheValueSync(projectId, key, value);
                                       }
                                   }) :
                        Observable.zip(getCachedDocuments(selectionId), getRNCachedDocuments(selectionId), new Func2<List<NetDocumentInfo>, List<NetDocumentInfo>, List<NetDocumentInfo>>() {
                            @Override
                            public List<NetDocumentInfo> call(List<NetDocumentInfo> documentInfos, List<NetDocumentInfo> rnCachedDocumentInfos) {
                                if (documentInfos == null) {
                                    documentInfos = new ArrayList<>();
                                }
                                if (rnCachedDocumentInfos != null) {
                                    documentInfos.addAll(rnCachedDocumentInfos);
                                }
                                filterRepeat(documentInfos);
                                return documentInfos;
                            }
                        }).map(new Func1<List<NetDocumentInfo>, List<BoDocumentInfo>>() {
                            @Override
                            public List<BoDocumentInfo> call(List<NetDocumentInfo> netDocumentInfos) {
                                return documentInfoDataMapper.transListNetToBo(netDocumentInfos);
                            }
                        });
            } else {
                listObservable = Observable.error(new ParametersNullException());
            }
            return listObservable;
        }
    }

    /**
     * A two-request lookup. First it posts a JSON query to get a server-side parameter id, then it
     * fetches the documents by that id. A null or empty id list fails with ParametersNullException
     * and sends no request.
     */
    private Observable<List<BoDocumentInfo>> findDocByDocIds(List<String> ids) {
        Observable<List<BoDocumentInfo>> listObservable;
        if (ids == null || ids.size() <= 0) {
            listObservable = Observable.error(new ParametersNullException());
        } else {
            // Builds a Mongo-style $in filter. For ids [x, y], the serializer output is placed
            // after "$in", so the value becomes {"_id":{"$in":<serialized [x, y]>}}.
            String whereString = "{\"_id\":{\"$in\":" + JsonSerializer.getInstance().serialize(ids) + "}}";
            Map queryMap = new HashMap();
            queryMap.put("data", whereString);

            listObservable = appDataOperators.getRetrofitClient().get(BaseApi.class).postLongJsonToParamId(queryMap)
                    .map(new Func1<Response<NetQueryParamsResult>, String>() {
                        @Override
                        public String call(Response<NetQueryParamsResult> queryParamsResultResponse) {
                            // A failed response or a null body gives "", which the next step turns
                            // into a ParametersNullException error.
                            return appDataOperators.getRetrofitClient().responseHandle(queryParamsResultResponse) ? (queryParamsResultResponse.body() == null ? "" : queryParamsResultResponse.body().get_id()) : "";
                        }
                    }).flatMap(new Func1<String, Observable<List<BoDocumentInfo>>>() {
                        @Override
                        public Observable<List<BoDocumentInfo>> call(String s) {
                            return !TextUtils.isEmpty(s) ? appDataOperators.getRetrofitClient().get(DocumentApi.class)
                                    .getDocumentsByParamId(s).map(new Func1<Response<List<NetDocumentInfo>>, List<BoDocumentInfo>>() {
                                        @Override
                                        public List<BoDocumentInfo> call(Response<List<NetDocumentInfo>> listResponse) {
                                            // A response that responseHandle rejects gives an
                                            // immutable empty list, so downstream code must not
                                            // add to it.
                                            return appDataOperators.getRetrofitClient().responseHandle(listResponse) ? documentInfoDataMapper.transListNetToBo(listResponse.body()) : Collections.<BoDocumentInfo>emptyList();
                                        }
                                    }) : Observable.<List<BoDocumentInfo>>error(new ParametersNullException());
                        }
                    });
        }
        return listObservable;
    }

    /**
     * Loads the documents whose ids are under "DOCIDS", which must be an ArrayList<String> because
     * of the cast. A missing, empty or null map, or an empty id list, produces a
     * ParametersNullException error.
     */
    @Override
    public Observable<List<BoDocumentInfo>> getTaskDocInfoList(Map paramesMap) {
        Observable<List<BoDocumentInfo>> listObservable;
        final String projectId = appDataOperators.getAppBaseCache().getProjectId();
        if (paramesMap != null && paramesMap.size() > 0) {
            final ArrayList<String> docIds = (ArrayList<String>) paramesMap.get("DOCIDS");
            if (docIds != null && docIds.size() > 0) {
                // getStringKey sorts docIds in place, so the caller's list is reordered.
                // findDocByDocIds then also receives the ids in sorted order.
                final String stringKey = getStringKey(docIds);
                listObservable = appNetStatus.isNetworkConnected() ?
                        findDocByDocIds(docIds).doOnNext(new Action1<List<BoDocumentInfo>>() {
                            @Override
                            public void call(List<BoDocumentInfo> documentInfos) {
                                String cacheValue = null;
                                if (documentInfos != null && !documentInfos.isEmpty()) {
                                    cacheValue = JsonSerializer.getInstance().serialize(documentInfos);
                                }
                                // The key depends only on the set of ids, so the same task ids in
                                // any order share one cache entry. An empty result stores null.
                                cacheRepostory.setProjectCacheValueSync(projectId, stringKey, cacheValue);
                            }
                        })
                        : cacheRepostory.getProjectCacheValue(projectId, stringKey).map(new Func1<String, List<BoDocumentInfo>>() {
                    @Override
                    public List<BoDocumentInfo> call(String s) {
                        return TextUtils.isEmpty(s) ? new ArrayList<BoDocumentInfo>() : JsonSerializer.getInstance().fromJsonList(s, BoDocumentInfo.class);
                    }
                });
            } else {
                listObservable = Observable.error(new ParametersNullException());
            }
        } else {
            listObservable = Observable.error(new ParametersNullException());
        }

        return listObservable;
    }


    /**
     * Sorts the given list in place and concatenates the ids with no separator. For example, [b,
     * a] becomes "ab".
     */
    private String getStringKey(ArrayList<String> ids) {
        StringBuilder stringBuilder = new StringBuilder();
        Collections.sort(ids);
        for (String id : ids) {
            stringBuilder.append(id);
        }
        return stringBuilder.toString();
    }

    //========================================================加载图纸list  下载文件====================================================
    @Override
    public Observable<List<VoDocument>> getDoucmentList(Object object) {
        // The argument must be a String id that is passed as the folder or parent id. Offline,
        // this emits NetworkConnectionException and reads no cache, and online each BoDocument is
        // converted through boToVo.
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String id = (String) object;

        return appNetStatus.isNetworkConnected() ? documentRepository.getDocuments(projectId, id)
                .map(new Func1<List<BoDocument>, List<VoDocument>>() {
                    @Override
                    public List<VoDocument> call(List<BoDocument> boDocuments) {
                        List<VoDocument> voDocuments = new ArrayList<VoDocument>();
                        for (BoDocument bo : boDocuments) {
                            voDocuments.add(boToVo(bo));
                        }
                        return voDocuments;
                    }
                })
                : Observable.<List<VoDocument>>error(new NetworkConnectionException());
    }

    /**
     * Builds the view object and works out local file state. The main file path comes from the
     * project id, the fileId and the suffix of the display name. The preview path comes from the
     * pdfView id. The document counts as downloaded if either file exists on disk.
     */
    private VoDocument boToVo(BoDocument bo) {
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        // The two empty strings and the false flag are placeholders in the constructor; the local
        // path, pdf path and download flag are filled in below.
        VoDocument voDocument = new VoDocument(bo.getId(), bo.getName(), bo.getFileName(), bo.getFileSize(), bo.getCreatedBy(), bo.getFileType(),
                bo.getFileId(), "", bo.getSuffix(), "", bo.getParentId(), bo.getType(), false, bo.getPdfView());
        String name = bo.getName();
        String fileId = bo.getFileId();
        String pdfId = bo.getPdfView();
        // The suffix is taken from the display name, not from bo.getSuffix(), so a renamed file
        // may map to a different local path.
        String suffix = BimTextUtils.getSuffix(name);
        boolean isExcel = DocumentUtils.getTypeBySuffix(suffix).equals("excel");
        String path = BaseConstants.getDocumentFilePath(projectId, fileId, suffix);
        String pdfPath = null;
        boolean isDownload = false;
        if (!TextUtils.isEmpty(pdfId)) {
            // A document whose name suffix DocumentUtils classifies as "excel" gets an html
            // preview path. Any other type gets a pdf path.
            pdfPath = BaseConstants.getDocumentFilePath(projectId, pdfId, isExcel ? "html" : "pdf");
            if (BimFileUtils.existFiles(pdfPath)) {
                isDownload = true;
            }
        }
        if (BimFileUtils.existFiles(path)) {
            isDownload = true;
        }
        // The server timestamp is converted with BimDateUtils at minute precision before it is
        // shown.
        voDocument.setCreatedAt(BimDateUtils.parseServerStringWithMinute(bo.getCreatedAt()));
        voDocument.setLocalPath(path);
        voDocument.setPdfPath(pdfPath);
        voDocument.setDownload(isDownload);
        return voDocument;
    }
}
