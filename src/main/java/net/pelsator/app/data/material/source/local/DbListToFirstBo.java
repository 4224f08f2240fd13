/*
 * Maps a database query result to the business object of its first row; a null or empty list
 * yields null instead of an error.
 */
package net.pelsator.app.data.material.source.local;

import java.util.List;

import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.database.offline.DbMaterial;

import rx.functions.Func1;

class DbListToFirstBo implements Func1<List<DbMaterial>,BoMaterial> {

    @Override
    public BoMaterial call(List<DbMaterial> dbMaterials) {
        if (dbMaterials == null || dbMaterials.isEmpty()) {
            return null;
        }
        return BoMaterial.fromDb(dbMaterials.get(0));
    }
}
