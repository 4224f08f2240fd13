/*
 * RxJava map function that turns a list of material database rows into business objects through
 * BoMaterial.fromDbs.
 */
package net.pelsator.app.data.material.source.local;

import java.util.List;

import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.database.offline.DbMaterial;

import rx.functions.Func1;

class DbListToBoList implements Func1<List<DbMaterial>,List<BoMaterial>> {

    @Override
    public List<BoMaterial> call(List<DbMaterial> dbMaterials) {
        return BoMaterial.fromDbs(dbMaterials);
    }
}
