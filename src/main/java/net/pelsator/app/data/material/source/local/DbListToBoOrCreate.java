/*
 * RxJava map function that picks the one material to use for a single component from its database
 * rows. With no rows it creates and saves a new local material from the uuid, traceTemplate and
 * projectId fields. With rows it keeps one and deletes the surplus local ones through the data
 * source's DAO session.
 */
package net.pelsator.app.data.material.source.local;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.database.offline.DbMaterial;

import rx.functions.Func1;

class DbListToBoOrCreate implements Func1<List<DbMaterial>,BoMaterial> {

    /**
     * These four fields must all be set before call runs: the first three build the new local
     * material, and dataSource saves it and deletes the surplus rows.
     */
    String uuid;
    String traceTemplate;
    String projectId;
    MaterialLocalDataSource dataSource;

    @Override
    public BoMaterial call(List<DbMaterial> dbMaterials) {
        //为构件保存一个本地的材料
        List<BoMaterial> bos = BoMaterial.fromDbs(dbMaterials);
        BoMaterial bo = null;
        if (bos == null || bos.isEmpty()) {
            String id = DbMaterial.generateLocalId();
            bo = new BoMaterial(id, uuid, traceTemplate, projectId);
            dataSource.saveToDataBase(bo);
        } else {
            //检测是否有网络材料Id
            boolean isNet = false;
            List<String> errIds = new ArrayList<String>();
            // The first server row wins. Every local row goes into errIds, whether it comes before
            // or after that row.
            for (BoMaterial material : bos) {
                if (!material.isLocal()) {
                    if (!isNet) {
                        bo = material;
                    }
                    isNet = true;
                } else {
                    errIds.add(material.getId());
                }
            }

            // No server row was found, so the first local row is kept and taken out of errIds, and
            // only the other local rows are deleted. For example, rows [L1, S1, L2] return S1 and
            // delete L1 and L2, while rows [L1, L2] return L1 and delete L2.
            if (!isNet) {
                bo = bos.get(0);
                errIds.remove(bo.getId());
            }

            if (!errIds.isEmpty()) {
                dataSource.daoSession.getDbMaterialDao().deleteByKeyInTx(errIds);
            }
        }
        return bo;
    }
}
