/*
 * Looks up the forms related to a UUID or a selection set and emits them as a list of new-sheet
 * info objects. The public method chooses a path from the source type. The UUID path queries the
 * entity repository with the cached project id and maps the forms through FormMapper with the
 * cached user id. The selection-set path loads the set and asks the sheet repository for the set's
 * form ids. Both paths return RxJava 1 Observables built from repository calls.
 */
package net.pelsator.app.data.manager.sheet;

import com.pelsator.ibim_sheet.model.BoNewSheetInfo;
import com.pelsator.ibim_sheet.model.SheetRepository;
import com.pelsator.ibim_sheet.model.form.BoForm;
import com.pelsator.ibim_sheet.model.form.FormMapper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.constant.BimSourceCommonEnums;
import net.pelsator.app.data.entity.EntityRepository;
import net.pelsator.app.data.selectionset.SelectionSetRepostory;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.basebusiness.model.user.source.UsersRepository;

import rx.Observable;
import rx.functions.Func1;

public class SheetManager {
    private AppDataOperatorsImpl appDataOperators;
    /**
     * Read only by the UUID path, for the project id and the user id.
     */
    private AppBaseCache appBaseCache;
    private SheetRepository sheetRepository;
    private SelectionSetRepostory selectionSetRepostory;
    private EntityRepository entityRepository;
    private UsersRepository usersRepository;

    @Inject public SheetManager( AppDataOperatorsImpl appDataOperators,
                                 AppBaseCache appBaseCache,
                                 SheetRepository sheetRepository,
                                 SelectionSetRepostory selectionSetRepostory,
                                 EntityRepository entityRepository,
                                 UsersRepository usersRepository) {
        this.appDataOperators = appDataOperators;
        this.appBaseCache = appBaseCache;
        this.sheetRepository = sheetRepository;
        this.selectionSetRepostory = selectionSetRepostory;
        this.entityRepository = entityRepository;
        this.usersRepository = usersRepository;
    }

    /**
     * 根据查询条件获取相关的表单信息
     * @param sourceType    查询表单的来源类型
     * @param codeValue     查询来源的相关编号
     * @return              获取相关表单信息的观察者
     */
    public Observable<List<BoNewSheetInfo>> getRelatedFormBySource(int sourceType, String codeValue) {
        // Source types are compared by their enum's integer value, and the UUID check comes first,
        // so a value matching both would take the UUID path.
        if(sourceType == BimSourceCommonEnums.BIM_SOURCE_COMMON_UUID.getEnumType()) {
            return getFormsByUuId(codeValue);
        }

        if(sourceType == BimSourceCommonEnums.BIM_SOURCE_COMMON_SELECTIONSET.getEnumType()) {
            return getFormsBySelectionId(codeValue);
        }

        return null;
    }


    //////private methods///////
    private Observable<List<BoNewSheetInfo>> getFormsBySelectionId(String selectionId) {
        // flatMap lets each emitted selection set switch to a different inner Observable: either a
        // ready empty list or the sheet repository's query.
        return selectionSetRepostory.getSelectionSetsById(selectionId)
                .flatMap(new Func1<BoSelectionSet, Observable<List<BoNewSheetInfo>>>() {
                    @Override
                    public Observable<List<BoNewSheetInfo>> call(BoSelectionSet boSelectionSet) {
                        // A missing set yields an empty list instead of an error, so callers see
                        // no forms rather than a failure.
                        if(boSelectionSet == null) {
                            return Observable.just(Collections.<BoNewSheetInfo>emptyList());
                        }
                        List<String> formIds = boSelectionSet.getFormIds();
                        // Empty or absent form ids also short-circuit, which avoids a repository
                        // query with an empty id list.
                        if(formIds == null || formIds.isEmpty()) {
                            return Observable.just(Collections.<BoNewSheetInfo>emptyList());
                        }
                        return sheetRepository.getFormsByIds(formIds);
                    }
                });
    }

    private Observable<List<BoNewSheetInfo>> getFormsByUuId(final String uuid) {
        // Project and user ids are read from the cache when this method is called, not when the
        // Observable is subscribed; if the cache changes in between, the old values are used.
        final String projectId = appBaseCache.getProjectId();
        final String userId = appBaseCache.getUserId();
        return entityRepository.getFormsByUuid(projectId, uuid)
                .map(new Func1<List<BoForm>, List<BoNewSheetInfo>>() {
                    @Override public List<BoNewSheetInfo> call(List<BoForm> boForms) {
                        // userId is captured as a final local so the anonymous function can use
                        // it.
                        return FormMapper.toInfos(boForms, userId, usersRepository);
                    }
                });
    }
}
