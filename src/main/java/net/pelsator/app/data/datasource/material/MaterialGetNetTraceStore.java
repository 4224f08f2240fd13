/*
 * Converts fetched trace materials into stored temp materials and returns the user's current list
 * as business objects. Each fetched item is mapped to a DbTempMaterial, stamped with date, project
 * and user, and given a photo list looked up in up to four optional maps. Photos and jump states
 * from previously stored rows, matched by unique id, then take over. The user's rows in the
 * project that have a code type are deleted, the new rows are inserted or replaced, and the full
 * project and user set is re-read and mapped to BoMaterial.
 */
package net.pelsator.app.data.datasource.material;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.pelsator.app.domain.businessobject.material.BoMaterial;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.database.DbTempMaterial;
import net.pelsator.database.DbTempMaterialDao;
import net.pelsator.net.material.NetMaterialTrace;

import rx.functions.Func1;

class MaterialGetNetTraceStore implements Func1<List<NetMaterialTrace>, List<BoMaterial>> {
    /**
     * Supplies the data operators, the mapper and setState; must be set before call.
     */
    MaterialGetNetTrace owner;

    /**
     * Raw maps from a key to an ArrayList<String> of photo paths, keyed by QR id, QR code, UUID
     * and material id; a null map skips that lookup.
     */
    Map picQrCodeMap;
    Map picQrIdMap;
    Map picUUIDMap;
    Map picMidMap;
    /**
     * Previously stored DbTempMaterial rows whose photos and jump states survive the refresh; null
     * or empty skips the merge.
     */
    List dbTempMaterials;
    @Override
    public List<BoMaterial> call(List<NetMaterialTrace> netMaterialTraces) {
        List<BoMaterial> list;
        // A null or empty fetch returns an empty list and leaves the database untouched.
        if (netMaterialTraces != null && netMaterialTraces.size() > 0) {
            List<DbTempMaterial> dbTempMaterialList = owner.materialDataMapper.transListNetToDb(netMaterialTraces);
            for (DbTempMaterial dbTempMaterial : dbTempMaterialList) {
                // Date.toString gives the "EEE MMM dd HH:mm:ss zzz yyyy" form in the default time
                // zone.
                dbTempMaterial.setDate(new Date().toString());
                dbTempMaterial.setProjectId(owner.appDataOperators.getAppBaseCache().getProjectId());
                dbTempMaterial.setUserId(owner.appDataOperators.getAppBaseCache().getUserId());
                // The maps are checked in order QR id, QR code, UUID, material id, and each
                // non-empty hit overwrites the previous one, so the last match wins. For example,
                // hits under both QR code and material id leave the material-id list.
                if (picQrIdMap != null) {
                    // Map values must be ArrayList<String>; any other type throws a
                    // ClassCastException.
                    ArrayList<String> picList = (ArrayList<String>) picQrIdMap.get(dbTempMaterial.getQrId());
                    if (picList != null && picList.size() > 0) {
                        dbTempMaterial.setPhotoList(picList);
                    }
                }
                if (picQrCodeMap != null) {
                    ArrayList<String> picList = (ArrayList<String>) picQrCodeMap.get(dbTempMaterial.getQrCode());
                    if (picList != null && picList.size() > 0) {
                        dbTempMaterial.setPhotoList(picList);
                    }
                }
                if (picUUIDMap != null) {
                    ArrayList<String> picList = (ArrayList<String>) picUUIDMap.get(dbTempMaterial.getUuid());
                    if (picList != null && picList.size() > 0) {
                        dbTempMaterial.setPhotoList(picList);
                    }
                }
                if (picMidMap != null) {
                    ArrayList<String> picList = (ArrayList<String>) picMidMap.get(dbTempMaterial.getMaterialId());
                    if (picList != null && picList.size() > 0) {
                        dbTempMaterial.setPhotoList(picList);
                    }
                }
            }

            // Carry photos and jump states of already stored materials over to the fetched ones
            if (dbTempMaterials != null && !dbTempMaterials.isEmpty()) {
                // Indexes the stored rows by unique id; with a duplicate unique id, the last row's
                // photos and state are kept.
                Map<String, List<String>> dbPicMap = new HashMap<>();
                Map<String, VoTraceTemplate.StatesBean> dbStateMap = new HashMap<>();
                for (Object o : dbTempMaterials) {
                    DbTempMaterial mDbTempMaterial = (DbTempMaterial) o;
                    dbPicMap.put(mDbTempMaterial.getUniqueId(), mDbTempMaterial.getPhotoList());
                    VoTraceTemplate.StatesBean statesBean = owner.setState(mDbTempMaterial);
                    dbStateMap.put(mDbTempMaterial.getUniqueId(), statesBean);
                }
                // Every fetched row whose unique id matches a stored one takes the stored photo
                // list, even a null one, replacing any list set from the maps above.
                Set<String> dbIds = dbPicMap.keySet();
                for (String dbId : dbIds) {
                    for (DbTempMaterial dbTempMaterial : dbTempMaterialList) {
                        if (dbId.equals(dbTempMaterial.getUniqueId())) {
                            List<String> strings = dbPicMap.get(dbTempMaterial.getUniqueId());
                            dbTempMaterial.setPhotoList((ArrayList<String>) strings);
                            VoTraceTemplate.StatesBean statesBean = dbStateMap.get(dbTempMaterial.getUniqueId());
                            // The jump state is copied only when the stored row has a jump-state
                            // id, so rows without one keep what the mapper produced.
                            if (!TextUtils.isEmpty(statesBean.getId())) {
                                dbTempMaterial.setJumpStateId(statesBean.getId());
                                dbTempMaterial.setJumpStateName(statesBean.getName());
                                dbTempMaterial.setJumpStateOrder(statesBean.getOrder());
                            }
                        }
                    }
                }
            }

            // Clears this user's rows in the current project that have a code type, in one
            // transaction. Rows with a null code type are kept and appear in the result below.
            owner.appDataOperators.getDaoSession().getDbTempMaterialDao().deleteInTx(owner.appDataOperators.getDaoSession().getDbTempMaterialDao().queryBuilder().where(DbTempMaterialDao.Properties.ProjectId.eq(owner.appDataOperators.getAppBaseCache().getProjectId()), DbTempMaterialDao.Properties.UserId.eq(owner.appDataOperators.getAppBaseCache().getUserId()), DbTempMaterialDao.Properties.CodeType.isNotNull()).list());
            // insertOrReplace overwrites rows that share a primary key instead of failing.
            owner.appDataOperators.getDaoSession().getDbTempMaterialDao().insertOrReplaceInTx(dbTempMaterialList);
            // Re-reads all of the user's rows in the project, including those with a null code
            // type, so the result can be larger than the fetch.
            list = owner.materialDataMapper.transListDbToBo(owner.appDataOperators.getDaoSession().getDbTempMaterialDao().queryBuilder().where(DbTempMaterialDao.Properties.ProjectId.eq(owner.appDataOperators.getAppBaseCache().getProjectId()), DbTempMaterialDao.Properties.UserId.eq(owner.appDataOperators.getAppBaseCache().getUserId())).list());
        } else {
            list = Collections.emptyList();
        }
        return list;
    }
}
