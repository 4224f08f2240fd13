package net.pelsator.app.domain.repository.sheet;

import java.util.List;

import net.pelsator.app.domain.businessobject.sheet.BoSheetTempShow;

import rx.Observable;

/**
 * <p>表单模板分类接口</p>
 */
public interface ISheetCategoryRepository {

    /**
     * isAddAdjustSelector controls whether an adjustment selector entry is added to the
     * categories.
     */
    Observable<List<BoSheetTempShow>> getSheetTemplateCategorys(boolean isAddAdjustSelector, String projectId);

    /**
     * Returns templates of the grade kind for the project, in the same show form.
     */
    Observable<List<BoSheetTempShow>> getGradePaSheetTemplate(String projectId);
}
