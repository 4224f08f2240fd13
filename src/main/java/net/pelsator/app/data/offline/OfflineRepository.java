/*
 * Keeps, per project and data type, one DbOffline row that holds a sync time and a JSON object of
 * string values keyed by data key. updateOffline merges one key into that object and writes the
 * row back, getUpdateAt reads one key out of it, and getProjectSyncAt gathers the sync times of a
 * project's rows by type. Rows are found by the id DbOffline.generateId builds from project id and
 * type, so writers and readers must pass the same pair to meet the same row.
 */
package net.pelsator.app.data.offline;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.offline.DbOffline;
import net.pelsator.database.offline.DbOfflineDao;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stores the offline sync state per project and data type.
 */
public class OfflineRepository {

    private AppDataOperatorsImpl appDataOperators;
    /**
     * Taken from AppDataOperatorsImpl once at construction, and used for every later read and
     * write.
     */
    private final DaoSession daoSession;

    @Inject
    public OfflineRepository(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
        daoSession = appDataOperators.getDaoSession();
    }

    /**
     * Only a new row, or one whose JSON is empty, takes the given syncAt. An existing row with
     * JSON keeps its old sync time and only gains or replaces the one key. For example, a row
     * holding {"a":"1"} updated with key b and value 2 becomes {"a":"1","b":"2"}.
     */
    public void updateOffline(String projectId, String type, String dataKey, String dataValue, long syncAt) {
        String offlineId = DbOffline.generateId(projectId, type);

        JSONObject updatedObj = null;
        DbOffline dbOffline = daoSession.getDbOfflineDao().load(offlineId);
        if (dbOffline == null || TextUtils.isEmpty(dbOffline.getUpdatedAt())) {
            try {
                updatedObj = new JSONObject();
                updatedObj.put(dataKey, dataValue);
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                // Built in finally so a row is still created when put fails, in which case the
                // JSON column is null.
                dbOffline = new DbOffline(offlineId, type, updatedObj == null ? null : updatedObj.toString(), syncAt,
                        projectId);
            }
        } else {
            // If the stored text is not valid JSON, parsing throws, updatedObj stays null, and the
            // row is written back with its text unchanged.
            try {
                updatedObj = new JSONObject(dbOffline.getUpdatedAt());
                updatedObj.put(dataKey, dataValue);
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (updatedObj != null) {
                    dbOffline.setUpdatedAt(updatedObj.toString());
                }
            }
        }
        // Replaces any row with the same id in a transaction, so the merged JSON overwrites the
        // old one.
        daoSession.getDbOfflineDao().insertOrReplaceInTx(dbOffline);
    }

    /**
     * Returns null when there is no row, when its JSON is empty or unparsable, or when the key is
     * absent. A stored value comes back as its string.
     */
    public String getUpdateAt(String projectId, String type, String dataKey) {
        String updatedAtKey = null;
        String offlineId = DbOffline.generateId(projectId, type);
        DbOffline dbOffline = daoSession.getDbOfflineDao().load(offlineId);
        if (dbOffline != null) {
            String updateAt = dbOffline.getUpdatedAt();
            if (!TextUtils.isEmpty(updateAt)) {
                try {
                    JSONObject updatedObj = new JSONObject(updateAt);
                    if (updatedObj.has(dataKey)) {
                        updatedAtKey = updatedObj.getString(dataKey);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return  updatedAtKey;
    }

    /**
     * Runs the query through greenDAO's rx support and maps the rows to type and sync time. If two
     * rows share a type, the later one in the list wins. A null list maps to a null map, not an
     * empty one.
     */
    public Observable<Map<String, Long>> getProjectSyncAt(String projectId) {
        return daoSession.getDbOfflineDao().queryBuilder()
                .where(DbOfflineDao.Properties.ProjectId.eq(projectId))
                .rx()
                .list()
                .map(new Func1<List<DbOffline>, Map<String, Long>>() {
                    @Override
                    public Map<String, Long> call(List<DbOffline> dbOfflines) {
                        Map<String, Long> map = null;
                        if (dbOfflines != null) {
                            map = new HashMap<>();
                            for (DbOffline dbOffline : dbOfflines) {
                                map.put(dbOffline.getType(), dbOffline.getSyncAt());
                            }
                        }
                        return map;
                    }
                });
    }



}
