/*
 * Local sheet data source that, when built through injection, keeps the DaoSession taken from
 * AppDataOperatorsImpl as its database handle and defines no methods beyond its constructor.
 */
package net.pelsator.app.data.sheet.source.local;

import javax.inject.Inject;

import net.pelsator.app.data.sheet.source.SheetDataSource;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DaoSession;

/**
 * sheet相关的本地数据源
 */
public class SheetLocalDataSource implements SheetDataSource {
    /**
     * sheet 相关的数据库
     */
    private DaoSession daoSession;

    @Inject
    public SheetLocalDataSource(AppDataOperatorsImpl appDataOperators) {
        daoSession = appDataOperators.getDaoSession();
    }
}
