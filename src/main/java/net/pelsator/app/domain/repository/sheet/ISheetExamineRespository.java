package net.pelsator.app.domain.repository.sheet;

import java.util.List;

import net.pelsator.app.domain.businessobject.sheet.BoSheetExamine;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

/**
 * <p>审批接口</p>
 */
public interface ISheetExamineRespository extends IDefaultRepository {

    /** 获取审批数据 */
    Observable<List<BoSheetExamine>> getSheetExamineById(String sheetId);
}
