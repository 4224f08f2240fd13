/*
 * Reads and writes string values in a greenDAO-backed cache table, keyed by ids built with
 * DbCache.generateId from a product id and key, or from product id, user id and key for per-user
 * entries. The DaoSession comes from AppDataOperatorsImpl at construction and every method shares
 * it. Methods returning Observable go through the DAO's Rx wrapper and map entities to plain
 * values, while the Sync methods and clearProjectCacheValue hit the database on the calling
 * thread.
 */
package net.pelsator.basebusiness.model.cache;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.DbCache;
import net.pelsator.database.DbCacheDao;

import rx.Observable;
import rx.functions.Func1;

public class CacheRepostory implements CacheDataSource {
    private final DaoSession daoSession;

    @Inject
    public CacheRepostory(AppDataOperatorsImpl appDataOperators ) {
        this.daoSession=appDataOperators.getDaoSession();
    }
    /**
     * 获取产品缓存值
     * @param productId
     * @param key
     * @return
     */
    public Observable<String> getProjectCacheValue(String productId, String key) {
        // Loads by primary key, and a missing row maps to null, so subscribers must handle a null
        // emission rather than an empty one.
        return daoSession.getDbCacheDao().rx().load(DbCache.generateId(productId, key)).map(new Func1<DbCache, String>() {
            @Override
            public String call(DbCache dbCache) {
                return dbCache == null ? null : dbCache.getValue();
            }
        });
    }

    /**
     * 获取产品缓存值
     * @param productId
     * @param keys
     * @return
     */
    public Observable<List<String>> getProjectCacheValues(String productId, List<String> keys) {
        // Null keys leave the id list empty, so nothing is requested from the table.
        List<String> ids=new ArrayList<>();
        if (keys!=null) {
            for (String key : keys) {
                ids.add(DbCache.generateId(productId,key));
            }
        }
        // The ids are matched against the Key column and rows come back in query order, not the
        // order of keys, so callers cannot pair values with keys by position.
        return daoSession.getDbCacheDao().queryBuilder().where(DbCacheDao.Properties.Key.in(ids)).rx().list().map(new Func1<List<DbCache>, List<String>>() {
            @Override
            public List<String> call(List<DbCache> dbCaches) {
                List<String> values=new ArrayList<>();
                if(dbCaches!=null){
                    for (DbCache db : dbCaches) {
                        String value=db.getValue();
                        // Null or empty values are dropped, so the result can be shorter than the
                        // number of matching rows.
                        if (!TextUtils.isEmpty(value)) {
                            values.add(value);
                        }
                    }
                }
                return values;
            }
        });
    }

    /*
    * 产品key匹配
    * */
    public Observable<List<String>> getMatchProjectCacheValue(String productId, String key){
        // SQL LIKE treats % and _ inside the generated id as wildcards, which is how one call can
        // match several entries; with neither present it acts as an exact match.
        return daoSession.getDbCacheDao().queryBuilder().where(DbCacheDao.Properties.Key.like(DbCache.generateId(productId,key))).rx().list().map(new Func1<List<DbCache>, List<String>>() {
            @Override
            public List<String> call(List<DbCache> dbCaches) {
                // Stays null only when the query yields a null list; an empty result gives an
                // empty list, and values are copied unfiltered, nulls included.
                List<String> strings=null;
                if(dbCaches!=null){
                    strings=new ArrayList<>();
                    if (!dbCaches.isEmpty()) {
                        for (DbCache dbCach:dbCaches){
                            strings.add(dbCach.getValue());
                        }
                    }
                }
                return strings;
            }
        });
    }

    /**
     * 获取产品用户缓存值
     * @param productId
     * @param userId
     * @param key
     * @return
     */
    public Observable<String> getProjectUserCacheValue(String productId, String userId, String key) {
        // Same null-on-missing rule as getProjectCacheValue, but with the three-part per-user id.
        return daoSession.getDbCacheDao().rx().load(DbCache.generateId(productId, userId, key)).map(new Func1<DbCache, String>() {
            @Override
            public String call(DbCache dbCache) {
                return dbCache == null ? null : dbCache.getValue();
            }
        });
    }

    /**
     * 获取产品用户值
     * @param productId
     * @param userId
     * @param key
     * @return
     */
    public String getProjectUserCacheValueSync(String productId, String userId, String key) {
        // Blocking load on the caller's thread that returns null when no row exists.
        DbCache dbCache=daoSession.getDbCacheDao().load(DbCache.generateId(productId,userId,key));
        return dbCache != null ? dbCache.getValue() : null;
    }

    public void clearProjectCacheValue(String productId, String userId, String key){
        // Matches with LIKE on the three-part id, so wildcard characters in any part widen the set
        // of rows deleted.
        List<DbCache> dbCaches=daoSession.getDbCacheDao().queryBuilder().where(DbCacheDao.Properties.Key.like(DbCache.generateId(productId,userId,key))).list();
        for (DbCache dbCach : dbCaches) {
            // A null entry or one with an empty key ends the method at once, leaving any later
            // matches in the table.
            if(dbCach==null||TextUtils.isEmpty(dbCach.getKey())) {
                return;
            } else {
                // Each row is deleted in its own transaction.
                daoSession.getDbCacheDao().deleteInTx(dbCach);
            }
        }
    }

    /**
     * 设置产品值
     * @param productId
     * @param key
     * @param value
     * @return
     */
    public String setProjectCacheValueSync(String productId, String key, String value) {
        // insertOrReplace overwrites any row with the same id, so writing null stores a null value
        // rather than removing the entry.
        DbCache dbCache=new DbCache(DbCache.generateId(productId,key),value);
        daoSession.getDbCacheDao().insertOrReplaceInTx(dbCache);
        return value;
    }

    /**
     * 批量设置Project缓存
     * @param productId
     * @param maps
     */
    public void setProjectCachesValueSync(String productId, Map<String, String> maps) {
        if (maps==null||maps.isEmpty()) {
            return;
        }
        List<DbCache> dbs=new ArrayList<>();
        // Each map entry becomes one row under productId, and the whole batch is written in a
        // single transaction.
        for (String key : maps.keySet()) {
            DbCache dbCache=new DbCache(DbCache.generateId(productId,key),maps.get(key));
            dbs.add(dbCache);
        }

        if (!dbs.isEmpty()) {
            daoSession.getDbCacheDao().insertOrReplaceInTx(dbs);
        }

    }

    /**
     * 设置产品用户缓存值
     * @param productId
     * @param userId
     * @param key
     * @param value
     * @return
     */
    public Observable<String> setProjectUserCacheValue(String productId, String userId, String key, String value) {
        // The entity is built now, but the write runs when the returned Observable is subscribed,
        // which then emits the stored value.
        DbCache dbCache=new DbCache(DbCache.generateId(productId,userId,key),value);
        return daoSession.getDbCacheDao().rx().insertOrReplace(dbCache).map(new Func1<DbCache, String>() {
            @Override
            public String call(DbCache dbCache) {
                return dbCache == null ? null : dbCache.getValue();
            }
        });
    }

    /**
     *设置产品用户缓存值
     * @param productId
     * @param userId
     * @param path
     * @param value
     */
    public void setProjectUserCacheValueSync(String productId, String userId, String path, String value) {
        // Uses the same three-part id as the user reads, so getProjectUserCacheValueSync with this
        // path as its key reads the value back.
        DbCache dbCache=new DbCache(DbCache.generateId(productId,userId,path),value);
        daoSession.getDbCacheDao().insertOrReplaceInTx(dbCache);
    }
}
