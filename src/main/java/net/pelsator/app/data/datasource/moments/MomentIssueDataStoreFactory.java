/*
 * Hands out the moment data store: every call builds a new network-backed store, and each one
 * shares the single injected AppDataOperatorsImpl.
 */
package net.pelsator.app.data.datasource.moments;

import javax.inject.Inject;

import net.pelsator.base.global.AppDataOperatorsImpl;

/**
 * 项目工程动态数据工厂辅助类
 */

public class MomentIssueDataStoreFactory {

    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public MomentIssueDataStoreFactory(AppDataOperatorsImpl appDataOperators){
        this.appDataOperators = appDataOperators;
    }


    public IMomentIssueDataStore getMomentIssueDataStore(){
        return new MomentIssueNetDataStore(appDataOperators);

    }

}
