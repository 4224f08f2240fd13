/*
 * Supplies shared sheet summaries for the project held in the app cache. The list query passes the
 * state and paging strings straight to the data source. It converts each emitted batch of server
 * records into BoNewSheetInfo objects and tags them with the current user id. The count query
 * returns the data source's observable unchanged.
 */
package net.pelsator.app.data.repository.sheet;

import com.pelsator.ibim_sheet.model.BoNewSheetInfo;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.sheet.source.SheetDataRepository;
import net.pelsator.app.domain.repository.sheet.ISheetCommonInfoRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.sheet.NetSheetBaseInfo;

import rx.Observable;
import rx.functions.Func1;

public class SheetCommonInfoRepository implements ISheetCommonInfoRepository<BoNewSheetInfo> {

    private AppDataOperatorsImpl appDataOperators;
    private SheetDataRepository sheetDataRepository;

    @Inject
    public SheetCommonInfoRepository(AppDataOperatorsImpl appDataOperators, SheetDataRepository sheetDataRepository) {
        this.appDataOperators = appDataOperators;
        this.sheetDataRepository = sheetDataRepository;
    }

    @Override
    public Observable<List<BoNewSheetInfo>> getCommonSheetInfoList(String sheetState, String skip, String limit) {
        // The project id is read once, when the method is called, not when the observable is
        // subscribed.
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return sheetDataRepository.getCommonSheetsList(projectId, sheetState, skip, limit).map(new Func1<List<NetSheetBaseInfo>, List<BoNewSheetInfo>>() {
            @Override
            public List<BoNewSheetInfo> call(List<NetSheetBaseInfo> netSheetBaseInfos) {
                // The user id, by contrast, is read each time a batch is mapped, so it reflects
                // the cache at emission time.
                return BoNewSheetInfo.fromNets(netSheetBaseInfos, appDataOperators.getAppBaseCache().getUserId());
            }
        });
    }

    @Override
    public Observable<List<Integer>> getCommonSheetInfoListCount() {
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return sheetDataRepository.getCommonSheetsCount(projectId);
    }
}
