package net.pelsator.app.domain.repository.sheet;

import java.util.List;
import java.util.Map;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.domain.businessobject.sheet.BoSheetDetailInfo;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTemplateInfo;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * <p>表单详情接口</p>
 */
public interface ISheetDetailRespository extends IDefaultRepository {

    /**
     * Loads the data of the given sheet template.
     */
    Observable<BoSheetTemplateInfo> getSheetTemplateData(String templateId);

    /**
     * Returns recently used users, in their minimal form.
     */
    Observable<List<BoUserMin>> getLatestUsers();

    /**
     * Submits a sheet given as a field map; the outcome comes back as a ResultEnums value.
     */
    Observable<ResultEnums> submitSheet(Map<String, Object> sheetMap);

    /**
     * Saves a draft and emits a string rather than a result code.
     */
    Observable<String> saveDraftSheet(Map<String, Object> sheetData);

    /**
     * Posts a check of the sheet: isPassed tells whether it passes, remark goes with it.
     */
    Observable<ResultEnums> updateSheetById(String sheetId, String remark, boolean isPassed);

    Observable<BoSheetDetailInfo> getSheetDetailById(String sheetId);
}
