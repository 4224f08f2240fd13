/*
 * Stores business objects as JSON files, one per cacheId and page, and records each write time in
 * shared preferences so callers can treat entries older than an hour as stale. Subclasses must set
 * cacheFileHeadName and timeKey in initCacheParames, which the constructor calls; checkParames
 * rejects every read and write while either is empty. Reads run on the calling thread and return
 * empty when nothing usable is stored. Deletes and writes go to the thread executor, so put
 * methods report success before the file exists. A write over an existing file first clears it,
 * then writes from the eviction callback.
 */
package net.pelsator.app.data.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.DataNotFoundException;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.base.executor.IThreadExecutor;

import rx.Observable;

/**
 * File-backed JSON cache keyed by cacheId and pagination, with write times kept in shared
 * preferences under "net.pelsator.app.CATCHTIME".
 */
public abstract class BimCache<B> {

    protected Context context;
    protected FileManager fileManager;
    protected IThreadExecutor threadExecutor;
    /***
     * 存储的文件名头
     */
    protected String cacheFileHeadName;
    /**
     * Prefix of the shared-preference key that holds a write time; the full key is timeKey,
     * cacheId and pagination joined with no separator.
     */
    protected String timeKey;

    public BimCache(FileManager fileManager, IThreadExecutor threadExecutor, Context context) {
        this.fileManager = fileManager;
        this.threadExecutor = threadExecutor;
        // Only the application context is kept, so the cache does not hold a shorter-lived context
        // alive.
        this.context = context.getApplicationContext();
        // This runs inside the superclass constructor, so a subclass's own fields are still at
        // their defaults and its constructor body has not yet run.
        initCacheParames();
    }

    protected abstract void initCacheParames();

    protected File buildFile(String cacheId,int pagination,String cacheDir) {
        // Example: cacheDir "/c", head "plan", cacheId "7" and pagination 2 give /c/plan7_2.
        // Reads, writes and evictions all derive the path here, so they stay in agreement.
        return new File(cacheDir + File.separator + cacheFileHeadName+cacheId+"_"+pagination);
    }
    /***
     * 获取最后一次保存的时间
     */
    protected long getLastCacheUpdateTimeMillis(String cacheId,int pagination) {
        // Example: timeKey "t", cacheId "4" and pagination 3 read the key "t43".
        return this.fileManager
                .getFromPreferences(context, "net.pelsator.app.CATCHTIME", timeKey+cacheId+pagination);
    }

    /**
     * 设置最后一次保存的时间
     */
    protected void setLastCacheUpdateTimeMillis(String cacheId,int pagination) {
        // The time is stamped when the write is scheduled, not when CacheWriter finishes, so it
        // can come before the file content.
        long currentMillis = System.currentTimeMillis();
        this.fileManager
                .writeToPreferences(context, "net.pelsator.app.CATCHTIME", timeKey+cacheId+pagination,
                        currentMillis);
    }

    public boolean isCached(String cacheId,int pagination, String cacheDir) {
        File file = buildFile(cacheId,pagination, cacheDir);
        return this.fileManager.exists(file);
    }

    /**
     * @param deleteCatch true:时间超时也删除缓存
     */
    protected boolean isExpired(String cacheId,int pagination ,String cacheDir,boolean deleteCatch) {
        long currentTimeMillis = System.currentTimeMillis();
        // Age example: a last write at 1,000 ms and now at 3,601,001 ms give an age of 3,600,001
        // ms, which exceeds the limit. At 3,601,000 ms the age equals the limit and the entry is
        // still fresh.
        long lastUpdateTimeMillis = getLastCacheUpdateTimeMillis(cacheId,pagination);

        // cache entries expire after one hour
        boolean expired = ((currentTimeMillis - lastUpdateTimeMillis) > 3600000L);

        // Eviction is only scheduled on the executor and true is returned at once, possibly before
        // the file is gone, so isCached may still report it.
        if (expired&&deleteCatch) {
            this.evictAll(cacheId,pagination, cacheDir);
        }
        return expired;
    }

    public void evictAll(String cacheId, int pagination,String cacheDir) {
        // Removes one page file in the background and does not notify the caller.
        this.executeAsynchronously(new CacheEvictor(this.fileManager,
                buildFile(cacheId, pagination,cacheDir)));
    }

    public void evictAll(String cacheDir, CacheCallbackEvictor.CacheEvictorCallback cacheEvictorCallback){
        // Hands the whole directory File to clearFile and calls back on the executor thread once
        // that returns.
        this.executeAsynchronously(new CacheCallbackEvictor(this.fileManager, new File(cacheDir),cacheEvictorCallback));
    }

    protected void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    public Observable<List<B>> getListCacheByCacheId(final String cacheId, final int pagination,
                                                              final String cacheDir, final Class<B> boClazz) {
        Observable<List<B>> bListObservable;

        // Fails with ParametersNullException only when the head name, timeKey or cacheId is empty;
        // any other miss yields an empty Observable.
        if (checkParames(cacheId)) {
            File cacheFile = buildFile(cacheId,pagination, cacheDir);
            if ((cacheFile != null && cacheFile.isFile() && cacheFile.canRead())) {
                // The file is read and parsed now, on the calling thread, not when the Observable
                // is subscribed.
                String fileContent = fileManager.readFileContent(cacheFile);
                if (!(TextUtils.isEmpty(fileContent))) {
                    List<B> bList = JsonSerializer.getInstance().
                            fromJsonList(fileContent, boClazz);
                    // A null or empty parsed list counts as a miss, so a stored empty array is
                    // never returned.
                    if (bList != null && bList.size() > 0) {
                        return Observable.just(bList);
                    }
                }
            }
            bListObservable = Observable.empty();
        } else {
            bListObservable = Observable.error(new ParametersNullException());
        }
        return bListObservable;
    }

    public Observable putListToCache(final String cacheId, final int pagination,
                                       final String cacheDir, final List<B> bList) {
        Observable observable;
        // mkFileDirs must also succeed. A directory that cannot be created is therefore reported
        // as ParametersNullException, not as a write failure.
        if (checkParames(cacheId) && BimFileUtils.mkFileDirs(cacheDir)) {
            if (bList != null && bList.size() > 0) {
                final File cacheFile = buildFile(cacheId,pagination, cacheDir);
                // An existing file is cleared first, and the write starts from the eviction
                // callback on the executor thread. This keeps the delete before the write for this
                // path.
                if (isCached(cacheId,pagination,cacheDir)) {
                    executeAsynchronously(new CacheCallbackEvictor(fileManager, cacheFile, new CacheCallbackEvictor.CacheEvictorCallback() {
                        @Override
                        public void evictorDone() {
                            putListToCacheDo(cacheId, pagination, cacheFile, bList);
                        }
                    }));
                }else {
                    putListToCacheDo(cacheId, pagination, cacheFile, bList);
                }
                // SUCCESS is emitted before the file has been written, so a caller that reads
                // right away may still see the old file or none.
                observable = Observable.just(ResultEnums.SUCCESS);
            }else {
                // A null or empty list is rejected with DataNotFoundException, and nothing is
                // written.
                observable = Observable.error(new DataNotFoundException());
            }
        } else {
            observable = Observable.error(new ParametersNullException());
        }
        return observable;
    }

    protected void putListToCacheDo(String cacheId, int pagination, File cacheFile, List<B> bList) {
        String jsonString =  JsonSerializer.getInstance().serialize(bList);
        // Serialization happens on the current thread; only the file write is queued.
        executeAsynchronously(new CacheWriter(this.fileManager, cacheFile, jsonString));
        setLastCacheUpdateTimeMillis(cacheId, pagination);
    }

    protected void putListToCacheDo(String cacheId, int pagination, File cacheFile, List<B> bList,boolean isCacheTime) {
        String jsonString =  JsonSerializer.getInstance().serialize(bList);
        executeAsynchronously(new CacheWriter(this.fileManager, cacheFile, jsonString));
        // Passing false rewrites the data without resetting its age, so expiry still counts from
        // the earlier stamp.
        if(isCacheTime){
            setLastCacheUpdateTimeMillis(cacheId, pagination);
        }
    }

    public Observable putObjToCache(final String cacheId, final int pagination,
                                    final String cacheDir, final BoBaseObject boBaseObject) {
        Observable observable;
        if (checkParames(cacheId) && BimFileUtils.mkFileDirs(cacheDir)) {
            // Unlike the list path, any non-null object is written; there is no emptiness check.
            if (boBaseObject != null) {
                final File cacheFile = buildFile(cacheId,pagination, cacheDir);
                if (isCached(cacheId,pagination,cacheDir)) {
                    executeAsynchronously(new CacheCallbackEvictor(fileManager, cacheFile, new CacheCallbackEvictor.CacheEvictorCallback() {
                        @Override
                        public void evictorDone() {
                            putObjToCacheDo(cacheId, pagination, cacheFile, boBaseObject);
                        }
                    }));
                }else {
                    putObjToCacheDo(cacheId, pagination, cacheFile, boBaseObject);
                }
                observable = Observable.just(ResultEnums.SUCCESS);
            }else {
                observable = Observable.error(new DataNotFoundException());
            }
        } else {
            observable = Observable.error(new ParametersNullException());
        }
        return observable;
    }

    protected void putObjToCacheDo(String cacheId, int pagination, File cacheFile, BoBaseObject boBaseObject) {
        String jsonString =  JsonSerializer.getInstance().serialize(boBaseObject);
        executeAsynchronously(new CacheWriter(this.fileManager, cacheFile, jsonString));
        setLastCacheUpdateTimeMillis(cacheId, pagination);
    }

    protected void putObjToCacheDo(String cacheId, int pagination, File cacheFile, BoBaseObject boBaseObject, boolean isCacheTime) {
        String jsonString =  JsonSerializer.getInstance().serialize(boBaseObject);
        executeAsynchronously(new CacheWriter(this.fileManager, cacheFile, jsonString));
        if(isCacheTime){
            setLastCacheUpdateTimeMillis(cacheId, pagination);
        }
    }

    public Observable<B> getObjCacheByCacheId(final String cacheId, final int pagination, final String cacheDir, final Class<B> boClazz) {
        Observable<B> appUpgradeObservable;

        if (checkParames(cacheId)) {
            File cacheFile = buildFile(cacheId,pagination, cacheDir);
            if ((cacheFile != null && cacheFile.isFile() && cacheFile.canRead())) {
                String fileContent = fileManager.readFileContent(cacheFile);
                if (!(TextUtils.isEmpty(fileContent))) {
                    // A null result from deserialize falls through to the empty Observable.
                    B appUpgrade = JsonSerializer.getInstance().
                            deserialize(fileContent, boClazz);
                    if (appUpgrade != null) {
                        return Observable.just(appUpgrade);
                    }
                }
            }
            appUpgradeObservable = Observable.empty();
        } else {
            appUpgradeObservable = Observable.error(new ParametersNullException());
        }
        return appUpgradeObservable;
    }

    protected boolean checkParames(String cacheId) {
        // Also checks cacheFileHeadName and timeKey, so a subclass whose initCacheParames leaves
        // them unset makes every get and put fail.
        return !TextUtils.isEmpty(cacheFileHeadName) && !TextUtils
                .isEmpty(cacheId) && !TextUtils
                .isEmpty(timeKey);
    }

    /**
     * 是否可以使用缓存
     */
    public boolean canGetCache(final String cacheId, final int pagination,final String cacheDir,final boolean deleteCatch) {
        // Short-circuits: with no file, the expiry check and any deletion are skipped. With
        // deleteCatch true, a stale file is queued for deletion while false is returned.
        return isCached(cacheId,pagination,cacheDir) && !isExpired(cacheId,pagination,cacheDir,deleteCatch);
    }
}
