/*
 * Builds the list of feature entries for a project's function menu as an RxJava stream.
 * getFunctionList loads the current user's stored function record from the database. When that
 * record holds entries, each stored id is turned into a BoFunction through getFucListFromDbList
 * and transDbToBo; otherwise the fixed list from getDefaultFuncList and getAllFuncNoMore is used.
 * Both paths read the premium flag from the app cache at call time, so for non-premium users the
 * sheet, material, topic and task entries come out unavailable, with greyed icons. In both paths
 * the order value follows the list position.
 */
package net.pelsator.app.data.datasource.projects.function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.R;
import net.pelsator.app.domain.businessobject.main.BoFunction;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.database.DbConverFunction;
import net.pelsator.database.DbProjectFunction;

import rx.Observable;
import rx.functions.Func1;

public class FuncListDbDataStoreImpl implements IFuncListDataStore {

    /**
     * Source of the database session and of the app cache, which holds the current user id and the
     * premium flag.
     */
    private AppDataOperatorsImpl appDataOperators;

    @Inject
    public FuncListDbDataStoreImpl(AppDataOperatorsImpl appDataOperators) {
        this.appDataOperators = appDataOperators;
    }

    /**
     * The record is looked up by the current user id, so each user keeps a separate menu, and each
     * load emits one mapped list.
     */
    public Observable<List<BoFunction>> getFunctionList() {
        return appDataOperators.getDaoSession().getDbProjectFunctionDao().rx()
                .load(appDataOperators.getAppBaseCache().getUserId()).map(new Func1<DbProjectFunction, List<BoFunction>>() {
                    @Override
                    public List<BoFunction> call(DbProjectFunction dbProjectFunction) {
                        List<BoFunction> list;
                        // A missing record, a null function list and an empty one all fall back to
                        // the defaults; only a non-empty stored list is converted.
                        if (dbProjectFunction!= null && dbProjectFunction.getFunctions() != null && dbProjectFunction.getFunctions().size() > 0) {
                            list = getFucListFromDbList(dbProjectFunction.getFunctions());
                        } else {
                            list = getDefaultFuncList();
                            if (list != null){
                                // Removes entries not flagged for the main menu through the
                                // iterator itself, since removing from the list inside a for-each
                                // loop would throw ConcurrentModificationException.
                                for (Iterator<BoFunction> iterator = list.iterator(); iterator.hasNext();){
                                    BoFunction bo = iterator.next();
                                    if (!bo.isShowInMainMenu()){
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        return list;
                    }
                });
    }

    /**
     * Appends the More entry after the nine entries from getAllFuncNoMore, giving ten entries
     * whose order values run from 0 to 9 without gaps.
     */
    public List<BoFunction> getDefaultFuncList() {
        List<BoFunction> boFunctionList = getAllFuncNoMore();

        String functionId = "FUNCTION_MORE";
        int funcName = R.string.func_name_more;
        int funcImageUrl = R.drawable.ic_function_more;
        boolean available = true;
        boolean isShowInMainMenu = true;
        BoFunction addFunction = new BoFunction(functionId, funcName, funcImageUrl,
                available, isShowInMainMenu, 9);
        boFunctionList.add(addFunction);
        return boFunctionList;
    }

    /**
     * Builds nine fixed entries in menu order 0 to 8: model, document, sheet, material, topic,
     * task, moment, selection and offline. The premium flag is read once so all gated entries
     * agree. Example: for a non-premium user FUNCTION_SHEET gets ic_function_sheet_disable and
     * available false, while FUNCTION_MODEL stays enabled with its normal icon.
     */
    public List<BoFunction> getAllFuncNoMore() {
        boolean isPremium = appDataOperators.getAppBaseCache().isPremium();
        List<BoFunction> boFunctionList = new ArrayList<>();
        BoFunction modelFunction = null;
        String functionId = "FUNCTION_MODEL";
        int funcName = R.string.func_name_model;
        int funcImageUrl = R.drawable.ic_function_model;
        boolean available = true;
        boolean isShowInMainMenu = true;
        modelFunction = new BoFunction(functionId, funcName, funcImageUrl, available,
                isShowInMainMenu, 0);
        boFunctionList.add(modelFunction);

        functionId = "FUNCTION_DOC";
        funcName = R.string.func_name_document;
        funcImageUrl = R.drawable.ic_function_document;
        available = true;
        isShowInMainMenu = true;
        BoFunction docFunction = new BoFunction(functionId, funcName, funcImageUrl,
                available, isShowInMainMenu, 1);
        boFunctionList.add(docFunction);

        functionId = "FUNCTION_SHEET";
        funcName = R.string.func_name_sheet;
        // Sheet, material, topic and task are the only premium-gated entries, and for each of them
        // both the icon and the available flag follow isPremium.
        funcImageUrl = isPremium
                ? R.drawable.ic_function_sheet
                : R.drawable.ic_function_sheet_disable;
        available = isPremium;
        isShowInMainMenu = true;
        BoFunction sheetFunction = new BoFunction(functionId, funcName, funcImageUrl,
                available, isShowInMainMenu, 2);
        boFunctionList.add(sheetFunction);

        functionId = "FUNCTION_MATERIAL";
        funcName = R.string.func_name_material;
        funcImageUrl = isPremium
                ? R.drawable.ic_function_trace
                : R.drawable.ic_function_trace_disable;
        available = isPremium;
        isShowInMainMenu = true;
        BoFunction traceFunction = new BoFunction(functionId, funcName, funcImageUrl,
                available, isShowInMainMenu, 3);
        boFunctionList.add(traceFunction);

        functionId = "FUNCTION_TOPIC";
        funcName = R.string.func_name_subject;
        funcImageUrl = isPremium
                ? R.drawable.ic_function_topic
                : R.drawable.ic_function_topic_disable;
        available = isPremium;
        isShowInMainMenu = true;
        BoFunction topicFunction = new BoFunction(functionId, funcName, funcImageUrl,
                available, isShowInMainMenu, 4);
        boFunctionList.add(topicFunction);

        functionId = "FUNCTION_TASK";
        funcName = R.string.func_name_task;
        funcImageUrl = isPremium
                ? R.drawable.ic_function_task
                : R.drawable.ic_function_task_disable;
        available = isPremium;
        isShowInMainMenu = true;
        BoFunction taskFunction = new BoFunction(functionId, funcName, funcImageUrl,
                available, isShowInMainMenu, 5);
        boFunctionList.add(taskFunction);

        functionId = "FUNCTION_MOMENT";
        funcName = R.string.func_name_moment;
        funcImageUrl = R.drawable.ic_function_dynamic;
        available = true;
        isShowInMainMenu = true;
        BoFunction momentFunction = new BoFunction(functionId, funcName, funcImageUrl,
                available, isShowInMainMenu, 6);
        boFunctionList.add(momentFunction);

        functionId = "FUNCTION_SELECTION";
        funcName = R.string.func_name_selection;
        funcImageUrl = R.drawable.ic_function_selectionset;
        available = true;
        isShowInMainMenu = true;
        BoFunction selectionSetFunction = new BoFunction(functionId, funcName, funcImageUrl,
                available, isShowInMainMenu, 7);
        boFunctionList.add(selectionSetFunction);

        functionId = "FUNCTION_OFFLINE";
        funcName = R.string.func_name_offline;
        funcImageUrl = R.drawable.ic_function_offline;
        available = true;
        isShowInMainMenu = true;
        BoFunction offlineFunction = new BoFunction(functionId, funcName, funcImageUrl,
                available, isShowInMainMenu, 8);
        boFunctionList.add(offlineFunction);
        return boFunctionList;
    }

    /**
     * Keeps the stored sequence and passes each index as the order value. A stored list of
     * FUNCTION_DOC then FUNCTION_MODEL yields DOC with order 0 and MODEL with order 1, whatever
     * their positions in the default list.
     */
    private List<BoFunction> getFucListFromDbList(List<DbConverFunction> dbProjectFunctions) {
        boolean isPremium = appDataOperators.getAppBaseCache().isPremium();
        List<BoFunction> boFunctionList = new ArrayList<>();

        for (int i = 0; i < dbProjectFunctions.size(); i++) {
            DbConverFunction dbConverFunction = dbProjectFunctions.get(i);
            boFunctionList.add(transDbToBo(dbConverFunction, isPremium, i));
        }
        return boFunctionList;
    }

    /**
     * Maps a stored id to its label and icon resources with the same premium gating as the default
     * list, and keeps the stored id unchanged in the result.
     */
    private BoFunction transDbToBo(DbConverFunction dbConverFunction, boolean isPremium, int order) {
        String fucId = dbConverFunction.getFunctionId();
        int funcName = 0;
        int funcImageUrl = 0;
        boolean available = true;

        // A switch on a String throws NullPointerException when the value is null, so a stored
        // entry with a null id fails the whole mapping.
        switch (dbConverFunction.getFunctionId()) {
            case "FUNCTION_MODEL":
                funcName = R.string.func_name_model;
                funcImageUrl = R.drawable.ic_function_model;
                break;
            case "FUNCTION_DOC":
                funcName = R.string.func_name_document;
                funcImageUrl = R.drawable.ic_function_document;
                break;
            case "FUNCTION_SHEET":
                funcName = R.string.func_name_sheet;
                funcImageUrl = isPremium
                        ? R.drawable.ic_function_sheet
                        : R.drawable.ic_function_sheet_disable;
                available = isPremium;
                break;
            case "FUNCTION_MATERIAL":
                funcName = R.string.func_name_material;
                funcImageUrl = isPremium
                        ? R.drawable.ic_function_trace
                        : R.drawable.ic_function_trace_disable;
                available = isPremium;
                break;
            case "FUNCTION_TOPIC":
                funcName = R.string.func_name_subject;
                funcImageUrl = isPremium
                        ? R.drawable.ic_function_topic
                        : R.drawable.ic_function_topic_disable;
                available = isPremium;
                break;
            case "FUNCTION_TASK":
                funcName = R.string.func_name_task;
                funcImageUrl = isPremium
                        ? R.drawable.ic_function_task
                        : R.drawable.ic_function_task_disable;
                available = isPremium;
                break;
            case "FUNCTION_OFFLINE":
                funcName = R.string.func_name_offline;
                funcImageUrl = R.drawable.ic_function_offline;
                break;
            case "FUNCTION_SELECTION":
                funcName = R.string.func_name_selection;
                funcImageUrl = R.drawable.ic_function_selectionset;
                break;
            case "FUNCTION_MOMENT":
                funcName = R.string.func_name_moment;
                funcImageUrl = R.drawable.ic_function_dynamic;
                break;
            case "FUNCTION_MORE":
                funcName = R.string.func_name_more;
                funcImageUrl = R.drawable.ic_function_more;
                break;
            // An unrecognised id leaves name and icon at 0 and available true, so the entry still
            // appears but carries no resource ids.
            default:

                break;
        }
        // Every converted entry is flagged for the main menu; the flag is not read from the stored
        // record.
        boolean isShowInMainMenu = true;
        return new BoFunction(fucId, funcName, funcImageUrl, available, isShowInMainMenu, order);
    }
}
