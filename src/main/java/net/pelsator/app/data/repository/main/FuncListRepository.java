/*
 * Serves the user's function list as RxJava observables, reading through an injected data store
 * and saving order changes into the DAO session from AppDataOperatorsImpl. Reads are delegated to
 * the store, while updateFunctions turns the given list into positional DbConverFunction entries,
 * writes them under the cached user id, and reports SUCCESS or ERROR as a one-item observable.
 */
package net.pelsator.app.data.repository.main;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.datasource.projects.function.FuncListDbDataStoreImpl;
import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.app.domain.repository.main.IFuncListRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DbConverFunction;
import net.pelsator.database.DbProjectFunction;

import rx.Observable;

public class FuncListRepository implements IFuncListRepository<BoFunction> {

    private FuncListDbDataStoreImpl funcListDbDataStore;
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public FuncListRepository(AppDataOperatorsImpl appDataOperators,FuncListDbDataStoreImpl funcListDbDataStore) {
        this.funcListDbDataStore = funcListDbDataStore;
        this.appDataOperators = appDataOperators;
    }


    /**
     * The store's observable is returned as is, so its timing and threading apply to callers
     * unchanged.
     */
    @Override public Observable<List<BoFunction>> getAliveFunctionList() {
        return funcListDbDataStore.getFunctionList();
    }

    /**
     * The data store is queried when this method is called, not on subscription, since
     * Observable.just only wraps a value already computed.
     */
    @Override public Observable<List<BoFunction>> getAllFunctions() {
        return Observable.just(funcListDbDataStore.getAllFuncNoMore());
    }

    /**
     * The database write runs at call time, and the returned observable only emits the outcome. A
     * null list writes nothing and gives ERROR.
     */
    @Override public Observable<ResultEnums> updateFunctions(List<BoFunction> funcList) {
        Observable observable;
        if (funcList == null) {
            observable = Observable.just(ResultEnums.ERROR);
        } else {
            ArrayList<DbConverFunction> dbConverFunctions = new ArrayList<>();
            // Each function id is stored with its list index as its position, e.g. [A, B] gives
            // (A,0),(B,1).
            for (int i = 0; i < funcList.size(); i++) {
                dbConverFunctions.add(new DbConverFunction(funcList.get(i).getFunctionId(), i));
            }
            // A FUNCTION_MORE entry always goes last, at index size(); for [A, B] it is
            // (FUNCTION_MORE,2), and an empty list saves only that entry, at 0.
            dbConverFunctions.add(new DbConverFunction("FUNCTION_MORE", funcList.size()));

            DbProjectFunction dbProjectFunction=new DbProjectFunction();
            dbProjectFunction.setUserId(appDataOperators.getAppBaseCache().getUserId());
            dbProjectFunction.setFunctions(dbConverFunctions);
            // insertOrReplace overwrites an existing record with the same key instead of adding a
            // second one.
            appDataOperators.getDaoSession().getDbProjectFunctionDao().insertOrReplace(dbProjectFunction);
            observable = Observable.just(ResultEnums.SUCCESS);
        }
        return observable;
    }
}
