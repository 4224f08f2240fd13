/*
 * RxJava map function that converts one material database row into a business object through
 * BoMaterial.fromDb.
 */
package net.pelsator.app.data.material.source.local;

import net.pelsator.app.data.material.BoMaterial;
import net.pelsator.database.offline.DbMaterial;

import rx.functions.Func1;

class DbToBo implements Func1<DbMaterial, BoMaterial> {

    @Override
    public BoMaterial call(DbMaterial dbMaterial) {
        return BoMaterial.fromDb(dbMaterial);
    }
}
