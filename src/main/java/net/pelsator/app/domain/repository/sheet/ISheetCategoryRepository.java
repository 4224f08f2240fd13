package net.pelsator.app.domain.repository.sheet;

import java.util.List;

import net.pelsator.app.domain.businessobject.sheet.BoSheetTempShow;

import rx.Observable;

/**
 * <p>表单模板分类接口</p>
 */
public interface ISheetCategoryRepository {

    /**
     * needRefresh fetches the categories again instead of answering from the ones already
     * loaded.
     */
    Observable<List<BoSheetTempShow>> getSheetTemplateCategorys(boolean needRefresh, String parentCategoryId);

    /**
     * Returns templates of the grade kind for the project, in the same show form.
     */
    Observable<List<BoSheetTempShow>> getGradePaSheetTemplate(String projectId);
}
