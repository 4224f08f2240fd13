/*
 * Loads spreadsheet business objects for the current project and user, reading both ids from the
 * app base cache at call time and passing them to the sheet data repository. One lookup filters by
 * sheet type. The other dispatches on a source type: it either does a lookup by uuid, or does a
 * two-stage lookup that first fetches a selection set and then queries the sheets whose _id is in
 * that set's spreadsheet ids. An empty code value fails with ParametersNullException before any
 * data access.
 */
package net.pelsator.app.data.repository.sheet;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BimSourceCommonEnums;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.app.domain.businessobject.sheet.BoSheetInfo;
import net.pelsator.app.domain.repository.sheet.ISheetInfoRespository;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;
import rx.functions.Func1;

/**
 * Sheet Repository
 */

public class SheetInfoRepository implements ISheetInfoRespository<BoSheetInfo> {

    /**
     * Supplies the project id and user id through getAppBaseCache; they are read inside each
     * method rather than stored in this class.
     */
    private AppDataOperatorsImpl appDataOperators;
    private SelectionSetRepostory setRepostory;
    private SheetDataRepository sheetDataRepository;

    @Inject
    public SheetInfoRepository(AppDataOperatorsImpl appDataOperators, SelectionSetRepostory setRepostory, SheetDataRepository sheetDataRepository){
        this.appDataOperators = appDataOperators;
        this.setRepostory = setRepostory;
        this.sheetDataRepository = sheetDataRepository;
    }

    @Override
    public Observable<List<BoSheetInfo>> getSheetInfoList(int sheetType) {
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String userId = appDataOperators.getAppBaseCache().getUserId();
        return sheetDataRepository.getSpreadSheets(projectId, sheetType, userId);
    }


    @Override
    public Observable<List<BoSheetInfo>> getSheetInfoList(int fromType, String codeValue) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one gives an error
        // Observable instead of a thrown exception.
        if(TextUtils.isEmpty(codeValue)){
            return Observable.error(new ParametersNullException());
        }
        // codeValue is read as a uuid for the uuid source type and as a selection-set id for the
        // selection-set source type.
        if (fromType == BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumType()) {
            return  doGetSheetInfo(codeValue);
        } else if (fromType == BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumType()) {
            return getSheetInfoBySelectionId(codeValue);
        }
        return null;
    }

    private Observable<List<BoSheetInfo>> doGetSheetInfo(String codeValue) {
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        String userId = appDataOperators.getAppBaseCache().getUserId();
        return sheetDataRepository.getSpreadSheetsByUUid(projectId,codeValue,userId);
    }

    private Observable<List<BoSheetInfo>> getSheetInfoBySelectionId(String selectionId) {

        // flatMap turns each emitted selection set into a sheet query. A null set, or a set with
        // no spreadsheet ids, returns an empty list without calling the sheet repository.
        return setRepostory.getSelectionSetsById(selectionId)
                .flatMap(new Func1<BoSelectionSet, Observable<List<BoSheetInfo>>>() {
                    @Override
                    public Observable<List<BoSheetInfo>> call(BoSelectionSet boSelectionSet) {
                        if(boSelectionSet == null){
                            return Observable.just(Collections.<BoSheetInfo>emptyList());
                        }
                        List<String> sheetIds = boSelectionSet.getSpreadsheetIds();
                        if(sheetIds == null || sheetIds.isEmpty()){
                            return Observable.just(Collections.<BoSheetInfo>emptyList());
                        }
                        // The id list is serialized and wrapped in an $in filter on _id; if the
                        // serializer emits ["a","b"], the filter reads {"_id":{"$in":["a","b"]}}.
                        String sheetIdJson = JsonSerializer.getInstance().serialize(sheetIds);
                        String whereString = "{\"_id\":{\"$in\":" + sheetIdJson + "}}";
                        String userId = appDataOperators.getAppBaseCache().getUserId();
                        return sheetDataRepository.getSpreadSheets(appDataOperators.getAppBaseCache().getProjectId(),whereString,userId);
                    }
                });
    }
}
