/*
 * Declares the paired presenter and view interfaces for the sheet screens: the sheet list,
 * per-state counts, per-category lists, detail, approver picking, examination comments, creation
 * and template choice. Each presenter extends ILoadDataPresenter typed with its own view, and each
 * view extends ILoadDataView. This binds every presenter to exactly one view type. The view
 * methods are callbacks that all return void, so results flow one way, from presenter to view.
 */
package net.pelsator.app.phone.modules.sheet;

import com.pelsator.ibim_sheet.model.BoNewSheetInfo;

import java.util.List;

import net.pelsator.app.domain.businessobject.sheet.BoSheetDetailInfo;
import net.pelsator.app.domain.businessobject.sheet.BoSheetExamine;
import net.pelsator.app.domain.businessobject.sheet.BoSheetInfo;
import net.pelsator.app.domain.businessobject.sheet.BoSheetTempShow;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

/**
 * 工作表的Contract接口
 */

public interface ISheetContract {

    /**
     * 工作表列表
     */
    interface ISheetListPresenter extends ILoadDataPresenter<SheetListView> {
    }

    interface SheetListView extends ILoadDataView {
        /**
         * Sheets and forms reach the view through two separate callbacks, as two model types:
         * BoSheetInfo here and BoNewSheetInfo in updateForms.
         */
        void updateSheets(List<BoSheetInfo> sheets);

        void updateForms(List<BoNewSheetInfo> sheets);

        /**
         * Redeclared from ILoadDataView with the same signature, so implementers still provide a
         * single handler that takes the error text.
         */
        @Override
        void showError(String error);
    }


    /**
     * 工作表item计数接口
     */
    interface ISheetCountListPresenter extends ILoadDataPresenter<SheetCountListView> {
    }

    interface SheetCountListView extends ILoadDataView {
        /**
         * Counts arrive as bare integers with no label, so what each one means rests only on its
         * position in the list.
         */
        void showSheetCount(List<Integer> counts);
    }

    /**
     * 工作表按类型列表
     */

    interface ISheetCategoryListPresenter extends ILoadDataPresenter<SheetCategoryListView> {
    }

    interface SheetCategoryListView extends ILoadDataView {
        void showSheets(List<BoNewSheetInfo> sheets, boolean load);
    }

    /**
     * 工作表详情
     */
    interface ISheetDetailPresenter extends ILoadDataPresenter<ISheetDetailView> {
    }

    interface ISheetDetailView extends ILoadDataView {

        /**
         * Detail arrives in two shapes: a parsed BoSheetDetailInfo here, and a sheet id with raw
         * string data through renderSheetDetailData.
         */
        void renderSheetDetail(BoSheetDetailInfo sheetDetailList);

        void saveDraftDone();

        void saveSheetName(String sheetName);

        void operationSheetDone(int actionType, String role);

        void renderSheetDetailData(String sheetId, String sheetInfoData);
    }

    /**
     * 工作表审批人
     */
    interface ISheetApprovalPresenter extends ILoadDataPresenter<ISheetApprovalView> {

    }

    interface ISheetApprovalView extends ILoadDataView {
        void showLatesUsers(List<BoUserMin> users);

        void confirmDone();
    }

    /**
     * 工作表审批意见
     */
    interface ISheetExaminePresenter extends ILoadDataPresenter<ISheetExamineView> {

    }

    interface ISheetExamineView extends ILoadDataView {
        void renderSheetExamineData(List<BoSheetExamine> sheetExamineList);
    }


    /**
     * 工作表创建
     */
    interface ISheetCreatePresenter extends ILoadDataPresenter<ISheetCreateView> {
    }

    interface ISheetCreateView extends ILoadDataView {
        void renderTemplateData(String templateData);

        void saveDraftDone();

    }

    /**
     * 模板或者模板包类型
     */
    interface ISheetTemplatePresenter extends ILoadDataPresenter<ISheetTemplateView> {
    }

    interface ISheetTemplateView extends ILoadDataView {
        void renderTemplatePackageData(boolean isTemplate, List<BoSheetTempShow> boSheetTempShowList);

        void toNewSheet(String boTemplateId, String boTemplateName, String packageId);
    }
}
