/*
 * Stores project materials in the local database through the DAO session taken from
 * AppDataOperatorsImpl. postProjectMaterial queries the rows for a set of component uuids, deletes
 * local copies that a server row supersedes, and creates local materials for uuids that have none.
 * The saveToDataBase overloads insert or replace rows by key, and the delateLocalMaterial
 * overloads remove only rows whose id contains "Local", splitting large uuid lists into chunks.
 * The helper functions in this package map query results to business objects, and
 * DbListToBoOrCreate uses this class's save method and session.
 */
package net.pelsator.app.data.material.source.local;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.app.data.material.MaterialDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;
import net.pelsator.database.offline.DbMaterial;
import net.pelsator.database.offline.DbMaterialDao;

import rx.Observable;
import rx.functions.Func1;

public class MaterialLocalDataSource implements MaterialDataSource {

    /**
     * Package-visible so DbListToBoOrCreate can reach the DAO through the data source to delete
     * rows.
     */
    final DaoSession daoSession;

    @Inject
    public MaterialLocalDataSource(AppDataOperatorsImpl operators) {
        this.daoSession = operators.getDaoSession();
    }

    @Override
    public Observable<List<BoMaterial>> postProjectMaterial(final String projectId, final Map<String, String> uuidModelMap, final String traceTemplate) {
        // The query runs when the returned Observable is subscribed, and the cleanup and creation
        // inside map also happen then, once per subscription.
        return daoSession.getDbMaterialDao().queryBuilder()
                .where(DbMaterialDao.Properties.EntityUuid.in(uuidModelMap.keySet()), DbMaterialDao.Properties.ProjectId.eq(projectId))
                .rx().list()
                .map(new Func1<List<DbMaterial>, List<BoMaterial>>() {
                    @Override
                    public List<BoMaterial> call(List<DbMaterial> dbMaterials) {
                        //转为Bo
                        List<BoMaterial> materials = BoMaterial.fromDbs(dbMaterials);
                        // A null conversion result becomes an empty list, so the iteration and the
                        // addAll below still work.
                        if (materials == null) {
                            materials = new ArrayList<BoMaterial>();
                        }
                        //做防重复潜逃推送的双重检测
                        //筛选出所有Id为本地Id并且已经在网络材料中存在了
                        List<String> materialIds = new ArrayList<String>();
                        //存放待删除的本地材料
                        List<String> errIds = new ArrayList<String>();
                        // A local row is discarded when a server row for the same uuid exists,
                        // whatever the row order.
                        List<String> serverIds = new ArrayList<String>();
                        for (BoMaterial material : materials) {
                            if (!material.isLocal()) {
                                serverIds.add(material.getEntityUuid());
                            }
                        }
                        // Second pass: server rows are kept and their uuids recorded; a local row
                        // whose uuid also has a server row is queued for deletion and removed from
                        // the result; any other local row is kept. For example, keys {A, B, C}
                        // with rows S(A), L(A), L(B) delete L(A), record [A, B] and leave C to be
                        // created.
                        Iterator<BoMaterial> iterator = materials.iterator();
                        for (; iterator.hasNext(); ) {
                            BoMaterial materail = iterator.next();
                            if (!materail.isLocal()) {
                                materialIds.add(materail.getEntityUuid());
                            } else if (serverIds.contains(materail.getEntityUuid())) {
                                //此时为本地材料
                                //如果之前网络材料中已经招待这个ID了
                                errIds.add(materail.getId());
                                //直接去除此本地对象
                                iterator.remove();
                            } else {
                                materialIds.add(materail.getEntityUuid());
                            }
                        }

                        if (!errIds.isEmpty()) {
                            //删除本地脏材料
                            daoSession.getDbMaterialDao().deleteByKeyInTx(errIds);
                        }

                        // Runs when any requested uuid has no material. Each missing uuid gets a
                        // new local id, is saved and is then added to the result.
                        if (!materialIds.containsAll(uuidModelMap.keySet())) {
                            List<BoMaterial> createMaterials = new ArrayList<>();
                            for (String uuid : uuidModelMap.keySet()) {
                                //检测材料中是否有
                                //如果不存在本地材料，生成本地材料
                                if (!materialIds.contains(uuid)) {
                                    String id = DbMaterial.generateLocalId();
                                    BoMaterial material = new BoMaterial(id, uuid, traceTemplate, projectId);
                                    createMaterials.add(material);
                                }
                            }
                            //保存
                            saveToDataBase(createMaterials);
                            // Newly created materials join the returned list, so the result holds
                            // one entry for every requested uuid.
                            materials.addAll(createMaterials);
                        }
                        //最后返回真正的结果
                        return materials;
                    }
                });
    }


    /**
     * A null list does nothing. insertOrReplaceInTx writes all rows in one transaction and
     * overwrites any row with the same key, so saving a material twice leaves a single row.
     */
    public void saveToDataBase(List<BoMaterial> dbMaterials) {
        if (dbMaterials == null) {
            return;
        }
        List<DbMaterial> materials = BoMaterial.toDbs(dbMaterials);
        if (materials != null && !materials.isEmpty()) {
            daoSession.getDbMaterialDao().insertOrReplaceInTx(materials);
        }
    }

    /**
     * Single-material form: converts through toDb and skips the write when the input or its
     * converted row is null.
     */
    public void saveToDataBase(BoMaterial dbMaterials) {
        if (dbMaterials == null) {
            return;
        }
        DbMaterial material = dbMaterials.toDb();
        if (material != null) {
            daoSession.getDbMaterialDao().insertOrReplaceInTx(material);
        }
    }

    /**
     * Returns without querying when either argument is null or empty; only local rows of that uuid
     * in that project are deleted, and server rows are left alone.
     */
    @Override
    public void delateLocalMaterial(String projectId, String uuid) {
        if (TextUtils.isEmpty(projectId) || TextUtils.isEmpty(uuid)) {
            return;
        }
        // like("%Local%") matches ids that contain "Local".
        List<DbMaterial> dbMaterials = daoSession.getDbMaterialDao().queryBuilder().where(DbMaterialDao.Properties.ProjectId.eq(projectId), DbMaterialDao.Properties.EntityUuid.eq(uuid), DbMaterialDao.Properties.Id.like("%Local%")).list();
        if (dbMaterials == null || dbMaterials.isEmpty()) {
            return;
        }
        daoSession.getDbMaterialDao().deleteInTx(dbMaterials);
    }

    @Override
    public void delateLocalMaterial(String projectId, List<String> uuids) {
        if (TextUtils.isEmpty(projectId) || uuids == null || uuids.isEmpty()) {
            return;
        }
        // Chunks of 990 uuids keep each query's bound parameters, the uuids plus projectId and the
        // like pattern, below 999. For example, 2000 uuids give count = 2000 / 990 + 1 = 3 slices:
        // [0, 990), [990, 1980) and [1980, 2000), the last bound clipped to the list size.
        int maxLimite = 999 - 9;
        if (uuids.size() >= maxLimite) {
            int count = uuids.size() / maxLimite + 1;
            for (int i = 0; i < count; i++) {
                int smallest = maxLimite * (i);
                int large = maxLimite * (i + 1);
                if (large > uuids.size()) {
                    large = uuids.size();
                }
                deleteDataByList(projectId, uuids.subList(smallest, large));
            }
        } else {
            deleteDataByList(projectId, uuids);
        }

    }

    /**
     * Deletes the rows that match projectId, the uuids and an id containing "Local", within one
     * transaction.
     */
    private void deleteDataByList(String projectId, List<String> uuids) {
        List<DbMaterial> dbMaterials = daoSession.getDbMaterialDao().queryBuilder().where(DbMaterialDao.Properties.ProjectId.eq(projectId), DbMaterialDao.Properties.EntityUuid.in(uuids), DbMaterialDao.Properties.Id.like("%Local%")).list();
        if (dbMaterials == null || dbMaterials.isEmpty()) {
            return;
        }
        daoSession.getDbMaterialDao().deleteInTx(dbMaterials);
    }
}
