/*
 * Gives access to the locally stored mixin info. clearMixins empties the mixin table through the
 * DAO session obtained from AppDataOperatorsImpl.
 */
package net.pelsator.app.data.datasource.offline.update;

import javax.inject.Inject;

import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;

public class UpdateMixinsAction {


    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public UpdateMixinsAction(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    public void clearMixins() {
        // deleteAll removes every row with no project or user filter, so mixins of all projects
        // are cleared at once.
        appDataOperators.getDaoSession().getDbMixinInfoDao().deleteAll();
    }

    public Observable<BoProgress> updateMixins() {

        return null;
    }
}
